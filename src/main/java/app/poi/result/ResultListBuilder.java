/*
 * Turns one (CountItems, MembershipPlan, Status) triple into the full row list of a result tab and
 * hands it to the GroupieAdapter in a single update. When the first item is a Poi.Spot, every POI
 * becomes a PoiResultListItem and request rows are placed at page boundaries. That list then ends
 * with a loading row while more pages exist, or otherwise with a closing request row. In every
 * other case, each POI becomes a building row on the BUILDING tab or a PoiResultListItem
 * elsewhere, and the list ends with a loading row. Row callbacks come from the direct parent
 * PoiSearchResultFragment.
 */
package app.poi.result;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.common.CountResponse;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.util.Iterator;
import java.util.List;

import app.result.MembershipPlan;
import app.ui.list.LoadingItem;
import app.ui.listitem.StatusViewModel;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ResultListBuilder extends Lambda implements Function1 {
    public final GroupieAdapter dataSource;
    public final PoiSearchResultListFragment fragment;

    public ResultListBuilder(PoiSearchResultListFragment poiSearchResultListFragment, GroupieAdapter customerListAdapterCallback) {
        super(1);
        this.fragment = poiSearchResultListFragment;
        this.dataSource = customerListAdapterCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        // BUILDING is the tab type that gets building rows and never gets request rows.
        PoiResultType poiResultType = PoiResultType.BUILDING;
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        CountItems countItems = (CountItems) triple.getFirst();
        MembershipPlan membershipPlan = (MembershipPlan) triple.getSecond();
        StatusViewModel.Status status = (StatusViewModel.Status) triple.getThird();
        // A null CountItems is treated as an empty list. That takes the second path and yields a
        // single loading row.
        List list = countItems == null ? null : countItems.items;
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        // The first element alone picks the path, so an empty list never takes the spot path.
        boolean isSpotList = CollectionsKt.firstOrNull(list) instanceof Poi.Spot;
        String simpleName = "null";
        List items;
        if (isSpotList) {
            PoiSearchResultListFragment listFragment = this.fragment;
            // A Spot first item means the list came from countItems, so this check does not fire
            // on this path.
            if (countItems == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            PoiSearchResultListFragment.Companion companionType = PoiSearchResultListFragment.Companion;
            // The search type, route point type and center check are read once here, before the
            // loop. The other path reads them again for every row.
            PoiSearchType searchType = listFragment.getViewModel().inputArg.getSearchType();
            RoutePoiType routePoiType = routePoiTypeOf(this.fragment);
            boolean routeSearchEnabled = hasSpecificCenter(this.fragment);
            ListBuilder builder = new ListBuilder();
            Iterator iterator = countItems.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Guards the index against int overflow. throwIndexOverflow always throws, so the
                // throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Poi poi = (Poi) next;
                Fragment parentFragment = listFragment.getParentFragment();
                // The parent must be an PoiSearchResultFragment; otherwise
                // IllegalArgumentException names its class, or "null" when there is no parent.
                PoiSearchResultFragment parent = (PoiSearchResultFragment) (!(parentFragment instanceof PoiSearchResultFragment) ? null : parentFragment);
                if (parent == null) {
                    if (parentFragment != null) {
                        String parentName = ((ClassReference) Reflection.getOrCreateKotlinClass(parentFragment.getClass())).getSimpleName();
                        if (parentName != null) {
                            simpleName = parentName;
                        }
                    }
                    String message = ("Cast failed " + simpleName + " to " + Reflection.getOrCreateKotlinClass(PoiSearchResultFragment.class))
                            .toString();
                    throw new IllegalArgumentException(message);
                }
                // Each row's callbacks receive its zero-based index together with the whole item
                // list, not just this POI.
                PoiResultCallbacks callbacks = parent.createPoiResultCallbacks(index, countItems.items);
                // membershipPlan is not checked for null, so a null plan throws
                // NullPointerException on the first row.
                Boolean member = membershipPlan.isProOrAbove();
                builder.add(new PoiResultListItem(poi, searchType, routePoiType, member, routeSearchEnabled, callbacks));
                CountResponse response = countItems.count;
                // Example: with limit 20 and total 50, row 20 is a page end and 50 >= 25, so a
                // request row follows, and after row 40, 50 >= 45 still holds. With total 44, row
                // 40 gets no request row because 44 < 45. A limit of 0 makes this modulo throw
                // ArithmeticException.
                boolean isPageEnd = nextIndex % response.limit == 0;
                boolean enoughLeft = response.total >= nextIndex + 5;
                // A request row is placed after each full page while enough results remain
                if (isPageEnd && enoughLeft && listFragment.getTabType() != poiResultType) {
                    builder.add(new NewPoiRequestItem(newPoiRequestAction(listFragment)));
                }
                index = nextIndex;
                // Reset so that a cast failure on the next row again falls back to "null" when no
                // class name is found.
                simpleName = "null";
            }
            // When count.hasMore() is true, the list ends with a loading row bound to the current
            // status. Otherwise a closing request row is added, except on the BUILDING tab.
            if (countItems.count.hasMore()) {
                StatusViewModel statusViewModel = new StatusViewModel(status);
                builder.add(new LoadingItem(statusViewModel));
            } else if (listFragment.getTabType() != poiResultType) {
                builder.add(new NewPoiRequestItem(newPoiRequestAction(listFragment)));
            }
            items = CollectionsKt.build(builder);
        } else {
            PoiSearchResultListFragment listFragment = this.fragment;
            ListBuilder builder = new ListBuilder();
            Iterator iterator = list.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Poi poi = (Poi) next;
                Fragment parentFragment = listFragment.getParentFragment();
                PoiSearchResultFragment parent = (PoiSearchResultFragment) (!(parentFragment instanceof PoiSearchResultFragment) ? null : parentFragment);
                if (parent == null) {
                    String parentName;
                    if (parentFragment == null || (parentName = ((ClassReference) Reflection.getOrCreateKotlinClass(parentFragment.getClass())).getSimpleName()) == null) {
                        parentName = "null";
                    }
                    String message = ("Cast failed " + parentName + " to " + Reflection.getOrCreateKotlinClass(PoiSearchResultFragment.class))
                            .toString();
                    throw new IllegalArgumentException(message);
                }
                // Here list is either countItems.items or the empty list, so each index matches a
                // position in what the parent receives.
                PoiResultCallbacks callbacks = parent.createPoiResultCallbacks(index, list);
                PoiSearchResultListFragment.Companion companionType = PoiSearchResultListFragment.Companion;
                BindableItem item;
                // On the BUILDING tab, every POI must be the subtype cast below. Any other POI, or
                // null, throws IllegalArgumentException naming its class.
                if (listFragment.getTabType() == poiResultType) {
                    Poi.Zenrin zenrin = (Poi.Zenrin) (!(poi instanceof Poi.Zenrin) ? null : poi);
                    if (zenrin == null) {
                        String poiName;
                        if (poi == null || (poiName = ((ClassReference) Reflection.getOrCreateKotlinClass(poi.getClass())).getSimpleName()) == null) {
                            poiName = "null";
                        }
                        String message = ("Cast failed " + poiName + " to " + Reflection.getOrCreateKotlinClass(Poi.Zenrin.class)).toString();
                        throw new IllegalArgumentException(message);
                    }
                    RoutePoiType routePoiType = routePoiTypeOf(listFragment);
                    // These two actions forward to onNewPoiRequestClick and onSearchAgain on this
                    // row's own callbacks.
                    ItemFirstAction firstAction = new ItemFirstAction(callbacks);
                    ItemRetryAction retryAction = new ItemRetryAction(callbacks);
                    item = new ZenrinBuildingItem(zenrin, routePoiType, firstAction, retryAction);
                } else {
                    // Outside BUILDING, the search settings are read from the view model again for
                    // every row.
                    PoiSearchType searchType = listFragment.getViewModel().inputArg.getSearchType();
                    RoutePoiType routePoiType = routePoiTypeOf(listFragment);
                    Boolean member = membershipPlan.isProOrAbove();
                    boolean routeSearchEnabled = hasSpecificCenter(listFragment);
                    item = new PoiResultListItem(poi, searchType, routePoiType, member, routeSearchEnabled, callbacks);
                }
                builder.add(item);
                index = nextIndex;
            }
            // This path always ends with a loading row, whatever count.hasMore() reports, and it
            // never adds request rows.
            StatusViewModel statusViewModel = new StatusViewModel(status);
            builder.add(new LoadingItem(statusViewModel));
            items = CollectionsKt.build(builder);
        }
        // The whole list is replaced in one update, and GroupieAdapter diffs it against the rows
        // already shown.
        this.dataSource.update(items);
        return Unit.INSTANCE;
    }

    /** The route point being chosen, for a route POI search; otherwise null. */
    private static RoutePoiType routePoiTypeOf(PoiSearchResultListFragment listFragment) {
        PoiSearchType searchType = listFragment.getViewModel().inputArg.getSearchType();
        return searchType instanceof PoiSearchType.RoutePoiSearchType ? ((PoiSearchType.RoutePoiSearchType) searchType).getRoutePoiType() : null;
    }

    /** True when the search was made around a chosen spot rather than the current location. */
    private static boolean hasSpecificCenter(PoiSearchResultListFragment listFragment) {
        return listFragment.getViewModel().inputArg.getSearchInput().getCenterLocation() instanceof com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput.CenterLocation.Specific;
    }

    /** A request row asks for a missing POI through the tab's opinion-form event. */
    private static Function0<Unit> newPoiRequestAction(PoiSearchResultListFragment listFragment) {
        // The parent view model is fetched only when the row is clicked, so the event goes to
        // whichever parent view model exists at that moment.
        return () -> {
            EmitEventCoroutineKt.emitEvent(listFragment.getParentViewModel(), new PoiSearchResultListViewModel.ViewEvent.HandleEmptyButtonClick(PoiSearchResultListViewModel.ReturnType.NEW_POI_REQUEST));
            return Unit.INSTANCE;
        };
    }
}
