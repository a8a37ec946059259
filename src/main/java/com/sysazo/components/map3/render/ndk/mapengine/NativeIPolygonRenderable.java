/*
 * A renderable whose geometry is a native polygon geometry.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public interface NativeIPolygonRenderable extends NativeIRenderable {

    NativeIPolygonGeometry getGeometry();
}
