/*
 * Marks a renderer for lines; it adds no own members.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public interface NativeILineRenderer extends NativeIRenderer {
}
