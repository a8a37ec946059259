/*
 * Fluent builder for native point geometry. Companion.builder creates the native builder,
 * addLocation appends one latitude/longitude pair per call, clear resets it, and build returns a
 * NativePointGeometry. build frees the native builder, so the object must not be used afterwards.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NativePointGeometryBuilder {
    private long instance;

    private NativePointGeometryBuilder() {
        instance = ndkCreate();
    }

    public NativePointGeometryBuilder(DefaultConstructorMarker marker) {
        this();
    }

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NativePointGeometryBuilder builder() {
            return new NativePointGeometryBuilder();
        }
     }

    private native long ndkCreate();
    private native boolean ndkDestroy(long instance);
    private native long ndkClear(long instance);
    private native long ndkAddLocation(long instance, double latitude, double longitude);

    public final long getInstance() {
        return instance;
    }

    public final NativePointGeometryBuilder clear() {
        ndkClear(instance);
        return this;
    }

    public final NativePointGeometryBuilder addLocation(NTGeoLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");
        // Latitude is passed before longitude, whereas NativePolygonGeometryBuilder packs
        // longitude first.
        ndkAddLocation(instance, location.getLatitude(), location.getLongitude());
        return this;
    }

    private native long ndkBuild(long instance);

    public final NativePointGeometry build() {
        // Build reads the builder's native state, so it must run before the builder is destroyed.
        final long nativePointGeometryInstance = ndkBuild(instance);
        ndkDestroy(instance);
        return new NativePointGeometry(nativePointGeometryInstance);
    }
}
