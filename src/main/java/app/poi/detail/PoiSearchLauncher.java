/*
 * Handles a spot tag filter delivered to the POI detail fragment by opening a POI search around
 * the POI currently shown. It clears the delivered value from saved state, reads the current
 * PoiDetail from the view model's live data, builds a PoiSearchInput from it and sends a
 * PoiSearchNavigation through the fragment.
 */
package app.poi.detail;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import app.spot.tag.SpotTagFilter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.area.AreaUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PoiSearchLauncher extends Lambda implements Function1 {
    public final PoiDetailFragment fragment;
    public final String key;
    public final SavedStateHandle savedStateHandle;

    @Override
    public final Object invoke(Object t11) {
        Intrinsics.checkNotNullParameter(t11, "t");
        SavedStateHandle savedStateHandle2 = this.savedStateHandle;
        if (savedStateHandle2 != null) {
            // Consumes the value so a later read of the key does not trigger a second search;
            // skipped when the handle is null.
            savedStateHandle2.set(this.key, null);
        }
        SpotTagFilter t12 = (SpotTagFilter) t11;
        PoiDetailFragment.Companion unused = PoiDetailFragment.Companion;
        Object value = this.fragment.getViewModel().poiDetailLiveData.getValue();
        // If no PoiDetail has been loaded yet the search has no center, and
        // IllegalArgumentException is thrown below.
        if (value != null) {
            PoiDetail detail = (PoiDetail) value;
            // The query text is empty; the region comes from the POI's country, the center is the
            // POI's own location, and the delivered filter is the only search criterion given.
            PoiSearchInput poiSearchInput = new PoiSearchInput("", AreaUtils.toPoiRegion(detail.getCountry()), new PoiSearchInput.CenterLocation.Specific(detail.getLocation(), false), t12);
            PoiDetailFragment poiDetailFragment = this.fragment;
            // No navigation options are passed.
            poiDetailFragment.sendWithOptions(poiDetailFragment, null, new PoiSearchNavigation(poiDetailFragment, poiSearchInput));
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public PoiSearchLauncher(SavedStateHandle savedStateHandle2, String str, PoiDetailFragment poiDetailFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle2;
        this.key = str;
        this.fragment = poiDetailFragment;
    }
}
