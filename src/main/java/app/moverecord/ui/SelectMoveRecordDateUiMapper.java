/*
 * Turns a list of year header models into Groupie rows and pushes them into the adapter in one
 * update. Each year gets a header text and a small margin, then either an empty-state row or one
 * icon row per date. Each date row's save and selection actions are bound to the fragment and that
 * date. An empty input list yields only an empty-state row and a margin.
 */
package app.moverecord.ui;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.record.SelectMoveRecordDateFragment;

import java.util.List;

import app.text.DimensionValue;
import app.text.DrawableValue;
import app.ui.list.MarginListItem;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.TextListItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;

public final class SelectMoveRecordDateUiMapper extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final SelectMoveRecordDateFragment fragment;

    public SelectMoveRecordDateUiMapper(GroupieAdapter adapter, SelectMoveRecordDateFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        List<SelectMoveRecordDateHeaderUiModel> uiModels = (List<SelectMoveRecordDateHeaderUiModel>) o;
        Intrinsics.checkNotNullParameter(uiModels, "uiModels");
        SelectMoveRecordDateFragment fragment = this.fragment;
        ListBuilder items = new ListBuilder<>();
        // With no years at all, the list holds only the empty state plus a margin, and the loop
        // below adds nothing.
        if (uiModels.isEmpty()) {
            items.add(SelectMoveRecordDateFragment.buildEmptyState(fragment));
            items.add(new MarginListItem(R.dimen.margin_normal));
        }
        for (SelectMoveRecordDateHeaderUiModel headerUiModel : uiModels) {
            // The year header uses margin_xlarge as its dimension and textAppearanceBody1 as its
            // text style.
            items.add(new TextListItem(headerUiModel.yearHeader, new DimensionValue.ResourceDimension(R.dimen.margin_xlarge), R.attr.textAppearanceBody1, null, 0, 24));
            items.add(new MarginListItem(R.dimen.margin_small));

            // A year without dates still shows its header, followed by an empty-state row.
            if (headerUiModel.dateUiModelList.isEmpty()) {
                items.add(SelectMoveRecordDateFragment.buildEmptyState(fragment));
                items.add(new MarginListItem(R.dimen.margin_normal));
            }

            for (SelectMoveRecordDateItemUiModel dateUiModel : headerUiModel.dateUiModelList) {
                // Each date row carries two callbacks built from the fragment and that date's
                // model: a SelectMoveRecordDateSaveAction and a
                // SelectMoveRecordDateSelectionAction.
                items.add(new IconTextListItem(dateUiModel.targetDateText, dateUiModel.dateColor, 0, dateUiModel.expiredDateText, null, null, dateUiModel.saveIcon, null, null, null, new DrawableValue.ResourceDrawable(R.drawable.ic_disclosure_right), null, new SelectMoveRecordDateSaveAction(fragment, dateUiModel), null, null, new SelectMoveRecordDateSelectionAction(fragment, dateUiModel), 112500));
            }
        }

        // The built list is read-only. update then replaces the adapter's whole content in one
        // step and lets Groupie diff the old and new items.
        List list = CollectionsKt.build(items);
        this.adapter.update(list);
        return Unit.INSTANCE;
    }
}
