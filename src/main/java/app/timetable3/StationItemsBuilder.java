/*
 * Fills the my-station section from a TimetableTopAroundAndMyStationUiModel that may be null. A
 * null model clears the section. Otherwise a my_station header always comes first. It is followed
 * either by a LoadingItem while the loading status is not Hidden, or by one icon-and-text row per
 * node in fixedSizeResult plus an optional expand row. Unlike the bookmark builders, rows are
 * built here rather than by createNodeItem, and a null model is accepted rather than rejected.
 */
package app.timetable3;

import com.xwray.groupie.Section;
import kotlin.collections.builders.ListBuilder;
import app.callback.CallbackDispatcher;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.list.LoadingItem;
import app.ui.listitem.IconTextListItem;
import app.ui.listitem.StatusViewModel;
import transportation.more.TransportationMoreItem;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import text.search.BindingAdapters;

public final class StationItemsBuilder extends Lambda implements Function1 {
    public final Section sink;
    public final TimetableTopFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TimetableTopAroundAndMyStationUiModel timetableTopAroundAndMyStationUiModel = (TimetableTopAroundAndMyStationUiModel) obj;
        TimetableTopFragment timetableTopFragment = this.fragment;
        Section itemBinder = this.sink;
        TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
        Objects.requireNonNull(timetableTopFragment);
        // Null means there is nothing to show; the section is emptied below rather than left with
        // stale rows.
        if (timetableTopAroundAndMyStationUiModel != null) {
            ListBuilder arrayListBuilder = new ListBuilder();
            // The header is added before the status check, so it stays visible while loading.
            arrayListBuilder.add(timetableTopFragment.createHeader(R.string.my_station, null, null));
            if (BindingAdapters.currentValue(timetableTopAroundAndMyStationUiModel.loadingUiModel.getStatus()) instanceof StatusViewModel.Status.Hidden) {
                List<Poi.Node> nodes = timetableTopAroundAndMyStationUiModel.fixedSizeResult;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
                for (Poi.Node node : nodes) {
                    // Each row shows the node's name as raw text with a train icon tinted by the
                    // theme's colorIconSecondary attribute, and carries an OpenDirectionListAction
                    // bound to that node.
                    UiText uiText = UiText.Companion.raw(node.name);
                    DrawableValue.DrawableValueFactory drawableCompanion = DrawableValue.Companion;
                    ColorValue.AttributeColor attributeColor = new ColorValue.AttributeColor(R.attr.colorIconSecondary);
                    arrayList.add(new IconTextListItem(uiText, null, 0, null, null, null, drawableCompanion.create(R.drawable.ic_train_front, attributeColor), null, null, null, null, null, null, null, null, new OpenDirectionListAction(timetableTopFragment, node), 130942));
                }
                arrayListBuilder.addAll(arrayList);
                if (timetableTopAroundAndMyStationUiModel.showExpandItem) {
                    // The expand row's action is CallbackDispatcher with 20, not
                    // TimetableStateWaiter as in the bookmark builders.
                    arrayListBuilder.add(new TransportationMoreItem(timetableTopAroundAndMyStationUiModel.expandTextRes, timetableTopAroundAndMyStationUiModel.expandIconRes, new CallbackDispatcher(timetableTopFragment, 20)));
                }
            } else {
                arrayListBuilder.add(new LoadingItem(timetableTopAroundAndMyStationUiModel.loadingUiModel));
            }
            itemBinder.update(CollectionsKt.build(arrayListBuilder));
            return Unit.INSTANCE;
        }
        // EmptyList is the shared immutable empty list, so clearing allocates nothing.
        kotlin.collections.EmptyList emptyList = EmptyList.INSTANCE;
        itemBinder.update(emptyList);
        return Unit.INSTANCE;
    }

    public StationItemsBuilder(TimetableTopFragment timetableTopFragment, Section itemBinder) {
        super(1);
        this.fragment = timetableTopFragment;
        this.sink = itemBinder;
    }
}
