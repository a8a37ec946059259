/*
 * Creates a native builder from two corner locations, bottom-left and top-right, then turns it
 * into a NativeRectPolygonGeometry. The public entry point is Companion.builder, which checks both
 * corners for null and calls the private constructor. That constructor sends the four coordinates,
 * latitude before longitude, to ndkCreate at once. build gets the geometry handle and then
 * destroys the builder, so one builder yields one geometry.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NativeGL3RectPolygonGeometryBuilder {
    public static final Companion Companion = new Companion(null);

    private final native long ndkBuild(long instance);

    private final native long ndkCreate(double bottomLeftLatitude, double bottomLeftLongitude, double topRightLatitude, double topRightLongitude);

    private final native boolean ndkDestroy(long instance);

    /**
     * Builder handle from ndkCreate, read by build and getInstance.
     */
    private long instance;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both corners must be non-null; construction creates the native builder immediately.
         */
        public final NativeGL3RectPolygonGeometryBuilder builder(NTGeoLocation bottomLeft, NTGeoLocation topRight) {
            Intrinsics.checkNotNullParameter(bottomLeft, "bottomLeft");
            Intrinsics.checkNotNullParameter(topRight, "topRight");
            return new NativeGL3RectPolygonGeometryBuilder(bottomLeft, topRight, null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private NativeGL3RectPolygonGeometryBuilder(NTGeoLocation bottomLeft, NTGeoLocation topRight) {
        // Example: bottomLeft (35.0, 139.0) and topRight (36.0, 140.0) are passed as 35.0, 139.0,
        // 36.0, 140.0.
        this.instance = ndkCreate(bottomLeft.getLatitude(), bottomLeft.getLongitude(), topRight.getLatitude(), topRight.getLongitude());
    }

    /**
     * The marker only gives this public constructor a signature distinct from the private one;
     * Companion.builder passes null.
     */
    public NativeGL3RectPolygonGeometryBuilder(NTGeoLocation bottomLeft, NTGeoLocation topRight, DefaultConstructorMarker marker) {
        this(bottomLeft, topRight);
    }

    public final long getInstance() {
        return this.instance;
    }

    // Builds the geometry and releases the native builder.
    public final NativeRectPolygonGeometry build() {
        // Build has to run before destroy because the geometry handle comes from the builder. The
        // result is wrapped without a check for 0.
        long ndkBuild = ndkBuild(this.instance);
        ndkDestroy(this.instance);
        return new NativeRectPolygonGeometry(ndkBuild);
    }
}
