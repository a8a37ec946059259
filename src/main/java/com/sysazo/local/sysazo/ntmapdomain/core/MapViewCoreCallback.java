/*
 * Adapts an optional Function0 to MapGestureListener, so that it runs only when a camera move
 * completes.
 */
package com.sysazo.local.sysazo.ntmapdomain.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.brasatec.MapViewFacade.MapGestureListener;

public final class MapViewCoreCallback implements MapGestureListener {

    public final Function0<Unit> callback;


    public MapViewCoreCallback(Function0<Unit> function0) {
        this.callback = function0;
    }

    @Override
    public final void onComplete() {
        Function0<Unit> function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Cancel and start do nothing, so a cancelled move never runs the callback.
     */
    @Override
    public final void onCancel() {}

    @Override
    public final void onStart() {}
}
