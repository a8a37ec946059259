/*
 * Handles a SpotTagFilter result read from saved state. It sets the entry under its key back to
 * null and then starts a category search in the map top view model with that filter.
 */
package maptop;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import app.spot.tag.SpotTagFilter;
import kotlin.Unit;

public final class RouteSearchResultHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;

    public final String key;

    public final MapTopFragment fragment;

    public RouteSearchResultHandler(SavedStateHandle $savedStateHandle, String $key, MapTopFragment $fragment) {
        super(1);
        this.savedStateHandle = $savedStateHandle;
        this.key = $key;
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }

        // The key is cleared before the cast, so a value of the wrong type is removed from saved
        // state and then throws ClassCastException.
        var result = (SpotTagFilter) t;
        MapTopFragment fragment = this.fragment;
        fragment.getViewModel().searchByCategory(result);
        return Unit.INSTANCE;
    }
}
