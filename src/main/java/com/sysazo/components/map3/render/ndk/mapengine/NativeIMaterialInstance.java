/*
 * Describes a native-backed material instance that takes a mesh and world, view and projection
 * matrices, is drawn, and is later disposed.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import app.geometry.Matrix4;

public interface NativeIMaterialInstance {

    long getInstance();

    void draw();

    void dispose();

    void setMesh(NativeIMesh mesh);

    void setMatrix(Matrix4 worldMatrix, Matrix4 viewMatrix, Matrix4 projectionMatrix);

    void setStencilTestEnable(boolean enabled);

}
