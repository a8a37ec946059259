/*
 * Handles a SpotTagFilter chosen for the POI search top screen and read from saved state. It sets
 * the saved entry back to null, then starts a search in the fragment. The search input combines
 * the chosen filter, the area currently held by the search top view model and the default centre
 * location.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import app.spot.tag.SpotTagFilter;
import app.map.layer.CommonUtils;
import kotlin.Unit;

public final class SpotTagSelectionHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String key;
    public final PoiSearchTopFragment fragment;

    public SpotTagSelectionHandler(SavedStateHandle $savedStateHandle, String $key, PoiSearchTopFragment $fragment) {
        super(1);
        this.savedStateHandle = $savedStateHandle;
        this.key = $key;
        this.fragment = $fragment;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // A null handle only skips the clearing; the search still starts.
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        if (savedStateHandle != null) {
            savedStateHandle.set(this.key, null);
        }

        var result = (SpotTagFilter) t;
        // The area is read through requireValue on the view model's areaState at the moment the
        // result arrives, so it reflects the current area selection.
        PoiSearchInput.Area area = CommonUtils.requireValue(this.fragment.getSearchTopViewModel().areaState);
        PoiSearchInput.CenterLocation.Default centerLocation = PoiSearchInput.CenterLocation.Default.INSTANCE;
        // The tag filter becomes the search's category filter, with the default centre location.
        this.fragment.startSearch(new PoiSearchInput("", area, centerLocation, result));
        return Unit.INSTANCE;
    }
}
