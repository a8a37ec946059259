/*
 * Marks a renderer for points; it adds no own members.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public interface NativeIPointRenderer extends NativeIRenderer {
}
