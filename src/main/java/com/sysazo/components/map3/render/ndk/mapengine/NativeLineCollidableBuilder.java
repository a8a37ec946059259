/*
 * Fluent builder for a native line collidable. Companion.builder creates the native builder,
 * setLocations and setPriority configure it, clear resets it, and build turns it into a
 * NativeLineCollidable. Each setter returns this for chaining. build also destroys the native
 * builder, so the builder object must not be used after build.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;


public final class NativeLineCollidableBuilder {

    /**
     * Native builder handle, created in the constructor and freed by build.
     */
    private long instance;

    private NativeLineCollidableBuilder() {
        instance = ndkCreate();
    }

    public NativeLineCollidableBuilder(DefaultConstructorMarker marker) {
        this();
    }

    public static final Companion Companion = new Companion(null);
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Calls the private constructor directly, which creates the native builder.
         */
        public final NativeLineCollidableBuilder builder() {
            return new NativeLineCollidableBuilder();
        }
     }

    private native long ndkCreate();

    private native boolean ndkDestroy(long instance);

    private native long ndkClear(long instance);

    private native boolean ndkSetLocations(long instance, double[] locations, boolean closed);

    private native long ndkBuild(long instance);
    private native boolean ndkSetPriority(long instance, long priority);

    public final long getInstance() {
        return instance;
    }

    public final NativeLineCollidableBuilder clear() {
        ndkClear(instance);
        return this;
    }

    public final NativeLineCollidableBuilder setLocations(List<Double> geoLocations, boolean closed) {
        Intrinsics.checkNotNullParameter(geoLocations, "locations");
        // Copies the flat list of coordinate values into a double[] for JNI; a null element fails
        // on unboxing. closed is passed through unchanged.
        final double[] locations = CollectionsKt.toDoubleArray(geoLocations);
        ndkSetLocations(instance, locations, closed);
        return this;
    }

    public final NativeLineCollidable build() {
        // Build must run before destroy because it reads the builder's native state.
        final long line2dCollidableInstance = ndkBuild(instance);
        ndkDestroy(instance);
        return new NativeLineCollidable(line2dCollidableInstance);
    }

    public final NativeLineCollidableBuilder setPriority(final long priority) {
        ndkSetPriority(instance, priority);
        return this;
    }
}
