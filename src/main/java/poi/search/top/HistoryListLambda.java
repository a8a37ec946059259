/*
 * Turns a list of node history entries into rows for a Groupie adapter on the search history
 * screen. An empty list shows an empty-history status between two margin rows. Otherwise each
 * entry becomes a history row, followed by a single delete-all button. Every row's callbacks point
 * back to the same fragment, and the adapter receives the whole new list on each call.
 */
package poi.search.top;

import com.sysazo.local.sysazo.R;

import com.xwray.groupie.GroupieAdapter;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.list.LoadingItem;
import app.ui.list.MarginListItem;
import app.ui.listitem.CenterIconTextButtonItem;
import app.ui.listitem.StatusViewModel;
import history.NodeHistoryEntry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import status.model.CenterIconTextRectangleButtonUiModel;

import java.util.List;
import java.util.Objects;

public final class HistoryListLambda extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final SearchHistoryFragment fragment;

    public HistoryListLambda(SearchHistoryFragment fragment, GroupieAdapter customerListAdapterCallback) {
        super(1);
        this.fragment = fragment;
        this.adapter = customerListAdapterCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a List of NodeHistoryEntry; the loop below casts each element.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        SearchHistoryFragment searchHistoryFragment = fragment;
        KProperty<Object>[] kPropertyArr = SearchHistoryFragment.delegatedProperties;
        Objects.requireNonNull(searchHistoryFragment);
        List items;
        // With no entries the result is exactly three rows (margin, empty-history status, margin),
        // and no delete-all button is shown.
        if (list.isEmpty()) {
            ListBuilder builder = new ListBuilder<>();
            builder.add(new MarginListItem());
            builder.add(new LoadingItem(new StatusViewModel(new StatusViewModel.Status.Empty(
                    new UiText.Resource(R.string.empty_history)))));
            builder.add(new MarginListItem());
            items = CollectionsKt.build(builder);
        } else {
            ListBuilder builder = new ListBuilder<>();
            // Each entry gets its own select, pin and delete callbacks, each bound to that entry.
            for (NodeHistoryEntry entry : (List<NodeHistoryEntry>) list) {
                builder.add(new PoiNodeHistoryItem(entry, new SelectNodeLambda(searchHistoryFragment, entry),
                        new HistoryItemMenuAction(searchHistoryFragment, entry),
                        new DeleteHistoryAction(searchHistoryFragment, entry)));
            }
            // The delete-all button is added once, after all entries, and its click goes to
            // DeleteHistoryDialogAction for this fragment; three entries therefore give four rows.
            builder.add(new CenterIconTextButtonItem(new CenterIconTextRectangleButtonUiModel(
                    new UiText.Resource(R.string.history_list_delete_all_history),
                    new ColorValue.AttributeColor(R.attr.colorOnBackgroundSecond), null, null, null,
                    R.attr.textAppearanceSubtitle1,
                    new DimensionValue.ResourceDimension(R.dimen.margin_normal),
                    new DimensionValue.ResourceDimension(R.dimen.margin_small),
                    new DimensionValue.ResourceDimension(R.dimen.margin_normal), 28),
                    new DeleteHistoryDialogAction(searchHistoryFragment)));
            items = CollectionsKt.build(builder);
        }
        // update replaces the adapter's contents with this list, so rows from a previous call do
        // not linger.
        adapter.update(items);
        return Unit.INSTANCE;
    }
}
