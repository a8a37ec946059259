/*
 * Marks a collidable as a line collidable; it adds no members.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public interface NativeILineCollidable extends NativeICollidable {
}
