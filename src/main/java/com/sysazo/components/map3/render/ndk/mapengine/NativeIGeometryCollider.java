/*
 * Declares the queries a geometry collider adds to NativeICollider. One takes a camera and a
 * screen point and yields a key string. Two take a location and a distance and yield a
 * TextAnnotation.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import app.geometry.Vector2;

import render.gl.TextAnnotation;

public interface NativeIGeometryCollider extends NativeICollider {

    String findCollisionObjectKey(NTNvCamera camera, Vector2 point, float l);

    TextAnnotation findNearestWithExpandLocation(NTGeoLocation location, double distance);
    TextAnnotation intersectsExpandLocation(NTGeoLocation location, double distance);
}
