/*
 * Flips the selection flag of one route inside the edit list view model's route list state. The
 * route is found by key. The whole list is rebuilt with that entry's flag inverted, and the
 * rebuilt list is stored with compareAndSet in a retry loop. BuildRouteListItemsAction creates one
 * of these for each route row.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey;
import kotlin.jvm.internal.Intrinsics;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class ToggleRouteSelectionAction extends Lambda implements Function0 {
    public final OriginalRouteEditListFragment fragment;
    public final FlaggedValue<OriginalRoute> routeItem;

    @Override
    public final Object invoke() {
        OriginalRouteEditListFragment fragment = this.fragment;
        KProperty<Object>[] bindingProperties = OriginalRouteEditListFragment.bindingProperties;
        OriginalRouteEditListViewModel model = fragment.getViewModel();
        // Matching by key rather than by object identity keeps the toggle working after the state
        // has been replaced by a newer copy of the list.
        OriginalRouteKey routeKey = routeItem.value.getKey();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(routeKey, "originalRouteKey");
        MutableStateFlow routeListState = model.getRouteListState();
        Object oldValue;
        ArrayList newList;
        // Retry until the list with the flipped flag is stored atomically.
        do {
            Object value;
            oldValue = value = routeListState.getValue();
            Iterable iterable = (List) value;
            // A null route list stays null, so the toggle then changes nothing.
            if (iterable != null) {
                newList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (FlaggedValue item : (Iterable<FlaggedValue>) iterable) {
                    // Every entry with an equal key is flipped, so duplicate keys toggle together;
                    // with no match the list is rebuilt unchanged.
                    if (Intrinsics.areEqual(((OriginalRoute) item.value).getKey(), routeKey)) {
                        // A new FlaggedValue replaces the old one instead of changing it, so the
                        // list stored in the state is never modified. For example, [A true, B
                        // false] toggled on B becomes [A true, B true].
                        item = new FlaggedValue<>(item.value, !item.flag);
                    }
                    newList.add(item);
                }
            } else {
                newList = null;
            }
        } while (!routeListState.compareAndSet(oldValue, newList));
        return Unit.INSTANCE;
    }

    public ToggleRouteSelectionAction(OriginalRouteEditListFragment fragment, FlaggedValue<OriginalRoute> routeItem) {
        super(0);
        this.fragment = fragment;
        this.routeItem = routeItem;
    }
}
