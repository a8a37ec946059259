/*
 * Zero-argument click callback that runs a road search for the word captured at construction. It
 * calls search on the road search top fragment's view model at the moment of the click.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SearchWordClickAction extends Lambda<Unit> implements Function0<Unit> {

    public final TrafficInformationRoadSearchTopFragment fragment;
    public final String searchWord;

    public SearchWordClickAction(TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment, String str) {
        super(0);
        this.fragment = trafficInformationRoadSearchTopFragment;
        this.searchWord = str;
    }

    @Override
    public final Unit invoke() {
        TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment = this.fragment;
        KProperty<Object>[] properties = TrafficInformationRoadSearchTopFragment.properties;
        // The view model is looked up on each invocation rather than stored, so the callback holds
        // only the fragment and the word.
        trafficInformationRoadSearchTopFragment.getViewModel().search(this.searchWord);
        return Unit.INSTANCE;
    }
}
