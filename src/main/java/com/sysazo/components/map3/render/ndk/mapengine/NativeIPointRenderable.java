/*
 * A renderable whose geometry is a native point geometry.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public interface NativeIPointRenderable extends NativeIRenderable {

    NativeIPointGeometry getGeometry();
}
