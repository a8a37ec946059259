/*
 * Observer of the view model's history flow. It rebuilds the whole adapter content on each
 * emission. Every HistoryPoi becomes one PoiListItem carrying remove, open-detail and
 * long-press-delete actions. When the fragment allows deletion, a delete-all button is added after
 * the rows. The built list replaces the GroupieAdapter's content.
 */
package melderia.coroutines;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;

import app.ui.listitem.CenterIconTextButtonItem;

import status.model.CenterIconTextRectangleButtonUiModel;

import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import com.xwray.groupie.GroupieAdapter;

import app.poi.item.PoiListItem;


import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryListHandler extends Lambda implements Function1 {
    public final BaseMeldeRiaFragment $this_apply;
    /**
     * The adapter that onViewCreated attached to the RecyclerView. Every emission updates it in
     * place.
     */
    public final GroupieAdapter $listController;

    public HistoryListHandler(BaseMeldeRiaFragment baseMeldeRiaFragment, GroupieAdapter customerListAdapterCallback) {
        super(1);
        this.$this_apply = baseMeldeRiaFragment;
        this.$listController = customerListAdapterCallback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // The screen skips the null start (no history loaded yet). An empty list is still
        // submitted, and it shows only the delete-all button when deletion is allowed.
        Intrinsics.checkNotNullParameter(list, "it");
        BaseMeldeRiaFragment baseMeldeRiaFragment = this.$this_apply;
        KProperty[] kPropertyArr = BaseMeldeRiaFragment.$$delegatedProperties;
        Objects.requireNonNull(baseMeldeRiaFragment);
        // Rows are added in the flow's order, followed by the optional delete-all button. Example:
        // three entries with deletion allowed give four items, with the button at index 3.
        ListBuilder listBuilder = new ListBuilder();
        for (HistoryPoi historyPoi : (Iterable<HistoryPoi>) list) {
            Poi poi = historyPoi.poi;
            // The cross icon is shown only when deletion is allowed, but the remove action is
            // still attached to every row. The trailing int is a default-argument mask.
            listBuilder.add(new PoiListItem(poi, 1, new PoiListItem.LongClickAction.NormalLongClickAction(new DeleteHistoryPoiDialog(baseMeldeRiaFragment, historyPoi)), null, false, baseMeldeRiaFragment.canDeleteHistory() ? DrawableValue.Companion.create(R.drawable.ic_cross, null) : null, new RemoveHistoryPoiAction(baseMeldeRiaFragment, historyPoi), new OpenPoiDetailAction(baseMeldeRiaFragment, historyPoi), 24));
        }
        // Checked again after the loop. A list with no entries still gets this button, so an empty
        // history can show exactly one item.
        if (baseMeldeRiaFragment.canDeleteHistory()) {
            listBuilder.add(new CenterIconTextButtonItem(new CenterIconTextRectangleButtonUiModel(new UiText.Resource(R.string.history_list_delete_all_history), new ColorValue.AttributeColor(R.attr.colorOnBackgroundSecond), null, null, null, R.attr.textAppearanceSubtitle1, new DimensionValue.ResourceDimension(R.dimen.margin_normal), new DimensionValue.ResourceDimension(R.dimen.margin_small), new DimensionValue.ResourceDimension(R.dimen.margin_normal), 28), new ClearHistoryDialog(baseMeldeRiaFragment)));
        }
        List buildList = CollectionsKt.build(listBuilder);
        // Each emission submits a full list, not a delta, so an entry missing from the new list
        // disappears from the screen.
        this.$listController.update(buildList);
        return Unit.INSTANCE;
    }
}
