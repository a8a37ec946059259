/*
 * Keeps a Groupie Section in step with the current search text. Each new string replaces the
 * section's items. Null or empty text leaves the section with no items; any other text gives one
 * SearchWordItem whose action searches for that text.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;

import java.util.List;

import com.xwray.groupie.Section;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SearchWordListAction extends Lambda<Unit> implements Function1<String, Unit> {

    public final Section itemBinder;
    public final TrafficInformationRoadSearchTopFragment fragment;

    public SearchWordListAction(Section itemBinder, TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment) {
        super(1);
        this.itemBinder = itemBinder;
        this.fragment = trafficInformationRoadSearchTopFragment;
    }

    @Override
    public final Unit invoke(String str) {
        updateItems(str);
        return Unit.INSTANCE;
    }

    public final void updateItems(final String str) {
        List list;
        // Example: null or "" clears the section, and " " has length one so it yields one item. A1
        // yields one item that runs SetRoadSearchWordAction with A1.
        if (str == null || str.length() == 0) {
            list = EmptyList.INSTANCE;
        } else {
            list = CollectionsKt.listOf(new SearchWordItem(str, new SetRoadSearchWordAction(this.fragment, str)));
        }
        this.itemBinder.update(list);
    }
}
