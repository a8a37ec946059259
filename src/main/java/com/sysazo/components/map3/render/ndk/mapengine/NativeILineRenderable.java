/*
 * A renderable whose geometry is a native line geometry.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public interface NativeILineRenderable extends NativeIRenderable {

    NativeILineGeometry getGeometry();
}
