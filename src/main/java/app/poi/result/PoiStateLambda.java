/*
 * Handles a spot tag filter delivered as t. It first clears the saved-state entry under the stored
 * key, then routes the filter to the search view model according to its kind.
 */
package app.poi.result;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.SavedStateHandle;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;


import app.spot.tag.SpotTagFilter;

import kotlin.jvm.internal.Lambda;

public final class PoiStateLambda extends Lambda implements Function1 {
    public final SavedStateHandle $tmp3_rcvr;
    public final String $tmp2_rcvr;
    public final PoiSearchResultFragment this$0;

    public PoiStateLambda(SavedStateHandle savedStateHandle, String str, PoiSearchResultFragment poiSearchResultFragment) {
        super(1);
        this.$tmp3_rcvr = savedStateHandle;
        this.$tmp2_rcvr = str;
        this.this$0 = poiSearchResultFragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle = this.$tmp3_rcvr;
        // A missing SavedStateHandle only skips the clearing; the filter is still applied.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.$tmp2_rcvr, null);
        }
        SpotTagFilter spotTagFilter = (SpotTagFilter) t;
        // A TagOnly filter selects just its tag; every other filter kind replaces the category
        // search type as a whole.
        if (spotTagFilter instanceof SpotTagFilter.TagOnly) {
            PoiSearchResultFragment fragment = this.this$0;
            PoiSearchResultFragment.CompanionType companion = PoiSearchResultFragment.Companion;
            fragment.getSearchViewModel().selectSpotTag(((SpotTagFilter.TagOnly) spotTagFilter).tag);
        } else {
            PoiSearchResultFragment fragment = this.this$0;
            PoiSearchResultFragment.CompanionType companion = PoiSearchResultFragment.Companion;
            fragment.getSearchViewModel().updateCategorySearchType(spotTagFilter);
        }
        return Unit.INSTANCE;
    }
}
