/*
 * Wraps a native geometry collider whose handle is created when the object is constructed. Its
 * lifecycle runs through initialize and dispose with a graphic context, and setDataSource supplies
 * its data. destroy frees the native object and sets the handle to 0. The two location queries
 * borrow a native result object from NativeGeometryCollisionResult.Companion.use, let native code
 * fill it by handle, and convert it to a TextAnnotation. The screen query returns the hit object's
 * key or null.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Vector2;

import render.gl.TextAnnotation;

public final class NativeGeometryCollider implements NativeIGeometryCollider {
    /**
     * Created by a native call during field initialization, so every instance owns a native
     * collider from the start; destroy releases it and zeroes this field.
     */
    private long instance = ndkCreate();

    private final native long ndkCreate();

    private final native boolean ndkDestroy(long instance);

    private final native boolean ndkDispose(long instance, long graphicContext);

    private final native String ndkFindCollisionObjectKey(long instance, long camera, float x, float y, float f);

    private final native boolean ndkFindNearestWithExpandLocation(long instance, double latitude, double longitude, double expand, long result);

    private final native boolean ndkInitialize(long instance, long graphicContext);

    private final native boolean ndkIntersectsExpandLocation(long instance, double latitude, double longitude, double expand, long result);

    private final native boolean ndkSetDataSource(long instance, long dataSource);

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometryCollider
    public void destroy() {
        ndkDestroy(getInstance());
        // Zeroed after the native destroy, so later calls pass 0 rather than the freed handle.
        this.instance = 0;
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometryCollider
    public void dispose(NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkDispose(getInstance(), graphicContext.getInstance());
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometryCollider
    public TextAnnotation findNearestWithExpandLocation(NTGeoLocation location, double expand) {
        Intrinsics.checkNotNullParameter(location, "location");
        // The native result object comes from use and is filled in place by its handle. The
        // boolean from the native query is ignored, so toCollisionResult runs whatever the
        // outcome.
        return NativeGeometryCollisionResult.Companion.use(nativeCollisionResult -> {
            Intrinsics.checkNotNullParameter(nativeCollisionResult, "nativeCollisionResult");
            ndkFindNearestWithExpandLocation(getInstance(), location.getLatitude(),
                    location.getLongitude(), expand, nativeCollisionResult.getInstance());
            return nativeCollisionResult.toCollisionResult();
        });
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometryCollider
    public String findCollisionObjectKey(NTNvCamera camera, Vector2 clientTarget, float f) {
        Intrinsics.checkNotNullParameter(camera, "camera");
        Intrinsics.checkNotNullParameter(clientTarget, "clientTarget");
        // Passes the camera's native handle and the client point as x and y, with f forwarded
        // unchanged.
        String ndkFindCollisionObjectKey = ndkFindCollisionObjectKey(getInstance(), camera.getNative(), clientTarget.x, clientTarget.y, f);
        // An empty key means that nothing was hit
        if (ndkFindCollisionObjectKey.length() == 0) {
            return null;
        }
        return ndkFindCollisionObjectKey;
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometryCollider
    public long getInstance() {
        return this.instance;
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometryCollider
    public void initialize(NativeGraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        ndkInitialize(getInstance(), graphicContext.getInstance());
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometryCollider
    public TextAnnotation intersectsExpandLocation(NTGeoLocation location, double expand) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Works like findNearestWithExpandLocation but runs the native intersection query; the
        // result is converted the same way even when the native call returns false.
        return NativeGeometryCollisionResult.Companion.use(nativeCollisionResult -> {
            Intrinsics.checkNotNullParameter(nativeCollisionResult, "nativeCollisionResult");
            ndkIntersectsExpandLocation(getInstance(), location.getLatitude(),
                    location.getLongitude(), expand, nativeCollisionResult.getInstance());
            return nativeCollisionResult.toCollisionResult();
        });
    }

    @Override // com.sysazo.components.map3.render.ndk.mapengine.NativeIGeometryCollider
    public void setDataSource(NativeIDataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        // Only the data source's native handle is passed; the Java object is not kept here.
        ndkSetDataSource(getInstance(), dataSource.getInstance());
    }
}
