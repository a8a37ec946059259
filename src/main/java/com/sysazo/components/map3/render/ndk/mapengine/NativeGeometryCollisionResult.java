/*
 * Wraps a native collision-result object and turns it into a TextAnnotation holding a key string
 * and a nearest point. The only construction route shown is Companion.use. It creates the native
 * object, lends it to a caller-supplied action, then destroys it, so the native handle lives only
 * while that action runs. toCollisionResult reads from the handle and must be called inside the
 * action.
 */
package com.sysazo.components.map3.render.ndk.mapengine;

import android.graphics.PointF;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.DefaultConstructorMarker;

import render.gl.TextAnnotation;
import kotlin.jvm.internal.Intrinsics;

public final class NativeGeometryCollisionResult {
    /**
     * Native handle, set by ndkCreate and reset to 0 by destroy.
     */
    private long instance;

    private NativeGeometryCollisionResult() {
        instance = ndkCreate();
    }

    /**
     * Public route to the private constructor; the marker argument is ignored.
     */
    public NativeGeometryCollisionResult(DefaultConstructorMarker marker) {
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
         * Returns whatever action returns. The result object is destroyed right after, so action
         * must not keep it.
         */
        public final <T> T use(Function1<? super NativeGeometryCollisionResult, ? extends T> action) {
            Intrinsics.checkNotNullParameter(action, "action");
            final NativeGeometryCollisionResult result = new NativeGeometryCollisionResult(null);
            final T ret = action.invoke(result);
            result.destroy();
            return ret;
        }
     }

    private native long ndkCreate();
    private native boolean ndkDestroy(long instance);

    private native String ndkGetKeyString(long instance);
    private native boolean ndkGetNearestLocation(long instance, PointF point);

    public final long getInstance() {
        return instance;
    }

    public final void destroy() {
        ndkDestroy(instance);
        instance = 0L;
    }

    public final TextAnnotation toCollisionResult() {
        final String key = ndkGetKeyString(instance);
        // A new PointF starts at (0, 0) and is filled in place by the native call.
        final PointF point = new PointF();
        ndkGetNearestLocation(instance, point);
        return new TextAnnotation(key, point);
    }
}
