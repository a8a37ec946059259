/*
 * Marks a collidable as a point collidable; it adds no members.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

public interface NativeIPointCollidable extends NativeICollidable {
}
