/*
 * Zero-argument callback attached to a search word item. Invoking it asks the road search top
 * fragment's view model to search for the word captured when the item was built.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class SetRoadSearchWordAction extends Lambda<Unit> implements Function0<Unit> {

    public final TrafficInformationRoadSearchTopFragment fragment;
    public final String searchWord;

    public SetRoadSearchWordAction(TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment, String str) {
        super(0);
        this.fragment = trafficInformationRoadSearchTopFragment;
        this.searchWord = str;
    }

    @Override
    public final Unit invoke() {
        search();
        return Unit.INSTANCE;
    }

    /**
     * The word is fixed at construction, while the view model is looked up through the fragment
     * only when the callback runs.
     */
    public final void search() {
        TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment = this.fragment;
        KProperty<Object>[] properties = TrafficInformationRoadSearchTopFragment.properties;
        trafficInformationRoadSearchTopFragment.getViewModel().search(this.searchWord);
    }
}
