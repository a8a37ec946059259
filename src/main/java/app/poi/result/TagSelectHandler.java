/*
 * Receives a selected spot tag, clears the saved-state entry stored under the given key, then
 * passes the tag to the search view model's selectSpotTag.
 */
package app.poi.result;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


public final class TagSelectHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final PoiSearchResultFragment fragment;

    public TagSelectHandler(SavedStateHandle savedStateHandle, String key, PoiSearchResultFragment poiSearchResultFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.key = key;
        this.fragment = poiSearchResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle handle = this.savedStateHandle;
        // The handle is optional. When present, setting the key to null leaves no tag stored there
        // for a later read.
        if (handle != null) {
            handle.set(this.key, null);
        }
        // The value must be a SpotTag; any other type throws ClassCastException.
        this.fragment.getSearchViewModel().selectSpotTag((SpotTag) obj);
        return Unit.INSTANCE;
    }
}
