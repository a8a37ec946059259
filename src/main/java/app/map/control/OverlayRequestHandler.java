/*
 * Handles a MapLayerFragmentResult in two steps. It first clears the entry under tag in the saved
 * state handle, when one was given, and then applies the result's overlay layer type through the
 * fragment with the flag set to true.
 */
package app.map.control;

import androidx.lifecycle.SavedStateHandle;

import app.maplayer.MapLayerFragmentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayRequestHandler
extends Lambda implements Function1 {
    public final SavedStateHandle callback;
    public final String tag;
    public final ShowMapFragment owner;

    public OverlayRequestHandler(SavedStateHandle savedStateHandle, String string, ShowMapFragment showMapFragment) {
        super(1);
        this.callback = savedStateHandle;
        this.tag = string;
        this.owner = showMapFragment;
    }

    @Override
    public final Object invoke(Object t) {
        // A null argument throws here, before the saved state is touched.
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.callback;
        if (savedStateHandle != null) {
            // The entry is cleared before the overlay change, so it is already null even if that
            // change throws.
            savedStateHandle.set(this.tag, null);
        }
        MapLayerFragmentResult result = (MapLayerFragmentResult) t;
        this.owner.changeMapOverlayLayerAndUpdateCache(result.overlayLayerType, true);
        return Unit.INSTANCE;
    }
}
