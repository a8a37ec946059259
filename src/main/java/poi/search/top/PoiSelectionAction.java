/*
 * Callback run when a suggested POI is picked. It selects the POI on the fragment and launches, in
 * the view model's scope, a suggest log carrying the search word, the tapped index, the POI and
 * the full suggestion list. It then marks the view model as having a submitted search.
 */
package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PoiSelectionAction extends Lambda implements Function0 {

    public PoiSelectionAction(PoiSearchTopFragment fragment, Poi poi, int index, PoiSuggestResponse response) {
        super(0);
        this.fragment = fragment;
        this.poi = poi;
        this.index = index;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // Selection happens first, before logging is scheduled.
        this.fragment.selectPoi(this.poi, false);
        PoiSearchTopViewModel vm = this.fragment.getSearchTopViewModel();
        int index = this.index;
        Poi poi = this.poi;
        List<Poi> poiList = this.response.poiItems;
        // The search text is read now, outside the coroutine, so the log records the word shown at
        // the time of the tap.
        String word = (String) app.map.layer.CommonUtils.requireValue(vm.getSearchBox().text);
        // The view-model scope keeps the logging coroutine tied to the view model, not to the
        // fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendLogSuggestPoiContinuationKt.sendLogSuggestPoi(vm, word, index, poi, poiList, (kotlin.coroutines.Continuation) continuation));
        // The flag is set right after launch without waiting for the log call to finish.
        vm.hasSubmittedSearch = true;
        return Unit.INSTANCE;
    }

    public final PoiSearchTopFragment fragment;
    public final Poi poi;
    public final int index;
    public final PoiSuggestResponse response;
}
