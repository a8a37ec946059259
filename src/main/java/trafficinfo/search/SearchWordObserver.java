/*
 * Receives a search word delivered through a SavedStateHandle entry, clears that entry and then
 * runs the search in the result fragment's view model.
 */
package trafficinfo.search;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchResultFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SearchWordObserver extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final String resultKey;
    public final TrafficInformationRoadSearchResultFragment fragment;

    public SearchWordObserver(SavedStateHandle savedStateHandle, String str, TrafficInformationRoadSearchResultFragment trafficInformationRoadSearchResultFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.resultKey = str;
        this.fragment = trafficInformationRoadSearchResultFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // With no handle, nothing is cleared but the search still runs.
        if (savedStateHandle != null) {
            // The entry is cleared before the search, so it is gone even if search throws.
            savedStateHandle.set(this.resultKey, null);
        }
        // The value was checked non-null above; anything other than a String throws
        // ClassCastException here.
        String str = (String) obj;
        TrafficInformationRoadSearchResultFragment trafficInformationRoadSearchResultFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = TrafficInformationRoadSearchResultFragment.$$delegatedProperties;
        trafficInformationRoadSearchResultFragment.getViewModel().search(str);
        return Unit.INSTANCE;
    }
}
