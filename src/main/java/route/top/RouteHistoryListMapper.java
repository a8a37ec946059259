/*
 * Maps a list of RouteHistoryItemUiModel into Groupie rows and replaces the adapter's contents
 * with them. Each row gets a route-search icon, the item's title and subtext, and a
 * depart-at-current-time button with a sync icon. Each row also gets a RouteHistoryActionHandler
 * for the row and a RouteHistoryKey built from the item's source key.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryKey;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.CollectionsKt;
import app.route.contents.DraveTiaClickListener;
import app.ui.listitem.IconTextSubtextButtonItem;
import app.ui.listitem.IconTextSubtextButtonUiModel;
import app.routehistory.ui.RouteHistoryItemUiModel;
import status.model.ButtonStateViewModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class RouteHistoryListMapper extends Lambda implements Function1 {
    public final GroupieAdapter historyStore;
    public final RouteHistoryFragment fragment;

    public RouteHistoryListMapper(GroupieAdapter historyStore, RouteHistoryFragment routeHistoryFragment) {
        super(1);
        this.historyStore = historyStore;
        this.fragment = routeHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable<RouteHistoryItemUiModel> it = (List) obj;
        // A null list fails here, before the adapter is touched.
        Intrinsics.checkNotNullParameter(it, "it");
        RouteHistoryFragment routeHistoryFragment = this.fragment;
        // Uses the real size when the input is a Collection and 10 otherwise. This only presizes
        // the ArrayList.
        int size = CollectionsKt.collectionSizeOrDefault(it, 10);
        ArrayList listItems = new ArrayList(size);
        for (RouteHistoryItemUiModel item : it) {
            KProperty<Object>[] bindingProperties = RouteHistoryFragment.bindingProperties;
            Objects.requireNonNull(routeHistoryFragment);
            // A new icon value is created for every item rather than shared across rows.
            DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_route_search, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
            // The button's click goes to DraveTiaClickListener bound to this fragment and item.
            // The row itself is handled by RouteHistoryActionHandler for the same item.
            listItems.add(new IconTextSubtextButtonItem(new IconTextSubtextButtonUiModel(icon, item.title, item.subtext, new ButtonStateViewModel(new UiText.Resource(R.string.route_search_depart_current_time), DrawableValue.Companion.create(R.drawable.ic_sync, new ColorValue.AttributeColor(R.attr.colorIconPrimary)), new ColorValue.AttributeColor(R.attr.colorPrimary), false, false, new DraveTiaClickListener(routeHistoryFragment, item, 1)::onClick, 24), new RouteHistoryActionHandler(routeHistoryFragment, item)), new RouteHistoryKey(item.source.key)));
        }
        // Replaces the adapter's items with the new list, so an empty input leaves the list empty.
        this.historyStore.update(listItems);
        return Unit.INSTANCE;
    }

}
