/*
 * Fluent builder for native polygon geometry. Companion.builder creates the native builder,
 * addLocations appends vertices, and build returns a NativePolygonGeometry or null. build frees
 * the native builder in both cases, so the object must not be used afterwards.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;


public final class NativePolygonGeometryBuilder {
    private long instance;

    private NativePolygonGeometryBuilder() {
        instance = ndkCreate();
    }

    public NativePolygonGeometryBuilder(DefaultConstructorMarker marker) {
        this();
    }

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NativePolygonGeometryBuilder builder() {
            return new NativePolygonGeometryBuilder();
        }
     }

    private native long ndkCreate();

    private native boolean ndkDestroy(final long instance);

    private native boolean ndkAddLocations(final long instance, final double[] geoLocations);

    private native long ndkBuild(final long instance);

    public final long getInstance() {
        return instance;
    }

    public final NativePolygonGeometry build() {
        // Build reads the builder's native state, so it must run before the builder is destroyed.
        final long polygonGeometryInstance = ndkBuild(instance);
        ndkDestroy(instance);

        // A zero handle from the native build means no geometry was produced, so null is returned
        // instead of a wrapper.
        if (polygonGeometryInstance == 0L) {
            return null;
        }
        return new NativePolygonGeometry(polygonGeometryInstance);
    }

    public final NativePolygonGeometryBuilder addLocations(List<? extends NTGeoLocation> geoLocations) {
        Intrinsics.checkNotNullParameter(geoLocations, "locations");

        // Flattens each location to longitude then latitude. For example, (lat 35.0, lon 139.0)
        // and (lat 36.0, lon 140.0) become [139.0, 35.0, 140.0, 36.0]. An empty list sends an
        // empty array.
        final List<Double> doubleList = new ArrayList<>();
        for (final NTGeoLocation geoLocation : geoLocations) {
            CollectionsKt.addAll(doubleList, CollectionsKt.listOf(geoLocation.getLongitude(), geoLocation.getLatitude()));
        }
        final double[] locations = CollectionsKt.toDoubleArray(doubleList);
        ndkAddLocations(instance, locations);
        return this;
    }
}
