/*
 * Turns a PoiSearchResultUiModel into one PoiResultCardItem per POI and pushes the whole list into
 * the pager's GroupieAdapter in a single update call. Each card combines the POI with the
 * fragment's current search condition: the search type, the route POI type, and whether the center
 * location is Specific. It also takes the tab, member type and premium-icon flag from the UI
 * model, plus callbacks built for its position. Cards keep the order of resultItems, and the
 * update replaces what the adapter held before.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.xwray.groupie.GroupieAdapter;

public final class PoiListUpdater extends Lambda implements Function1 {
    public final PoiSearchResultFragment fragment;

    public PoiListUpdater(PoiSearchResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        final PoiSearchResultUiModel it = (PoiSearchResultUiModel) o;
        Intrinsics.checkNotNullParameter(it, "uiModel");
        final Iterable<Poi> resultItems = it.resultItems;
        final PoiSearchResultFragment fragment1 = this.fragment;
        // The list is presized to the collection's size when resultItems is a Collection, or to 10
        // otherwise.
        final List<PoiResultCardItem> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resultItems, 10));
        int index = 0;
        for (Poi poi : resultItems) {
            // Guards against the item index overflowing
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // The condition is read again for each POI, so every card reflects whatever condition
            // the fragment holds while the loop runs.
            final PoiSearchType searchType = fragment1.getCondition().input.getSearchType();
            final PoiSearchType searchType2 = fragment1.getCondition().input.getSearchType();
            // Only a RoutePoiSearchType carries a route POI type; any other search type gives the
            // card null there.
            PoiSearchType.RoutePoiSearchType routePoiSearchType = (PoiSearchType.RoutePoiSearchType) (!(searchType2 instanceof PoiSearchType.RoutePoiSearchType) ? null : searchType2);
            // createPoiResultCallbacks receives the zero-based index and the full result list, so
            // the third POI gets index 2 with the same list as every other card.
            items.add(new PoiResultCardItem(
                 poi,
                 searchType,
                 routePoiSearchType != null ? routePoiSearchType.getRoutePoiType() : null,
                 it.currentTabType,
                 fragment1.getCondition().input.getSearchInput().getCenterLocation() instanceof PoiSearchInput.CenterLocation.Specific,
                 it.memberType,
                 it.shouldShowPremiumIcon,
                 fragment1.createPoiResultCallbacks(index, it.resultItems)
            ));
             index++;
        }
        final PoiSearchResultFragment this_ = this.fragment;
        final GroupieAdapter customerListAdapterCallback;
        // The adapter must be a GroupieAdapter. Anything else, including no adapter, throws
        // IllegalArgumentException naming the adapter's class, or "null".
        final Object adapter = this_.getBinding().pager.getAdapter();
        if ((customerListAdapterCallback = (GroupieAdapter) (adapter instanceof GroupieAdapter ? adapter : null)) == null) {
            String message;
            // "null" is used both when there is no adapter and when the adapter's class has no
            // qualified name, such as an anonymous class.
            if (adapter == null || (message = ((ClassReference) Reflection.getOrCreateKotlinClass(adapter.getClass())).getQualifiedName()) == null) message = "null";
            message = ("Cast failed " + message + " to " + Reflection.getOrCreateKotlinClass(GroupieAdapter.class)).toString();
            throw new IllegalArgumentException(message);
        }
        customerListAdapterCallback.update(items);
        return Unit.INSTANCE;
    }
}
