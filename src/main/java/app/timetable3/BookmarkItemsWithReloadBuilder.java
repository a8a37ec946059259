/*
 * Builds the same rows as BookmarkItemsBuilder, writing into a Section from a
 * TimetableTopAroundAndMyStationUiModel. A loading status other than Hidden yields only a
 * LoadingItem bound to the model's loadingUiModel. A Hidden status yields fragment-made rows for
 * fixedSizeResult, in order, followed by an optional TransportationMoreItem. The only difference
 * is the TimetableStateWaiter mode given to the expand row.
 */
package app.timetable3;

import com.xwray.groupie.Section;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.list.LoadingItem;
import app.ui.listitem.StatusViewModel;
import transportation.more.TransportationMoreItem;
import app.util.UtilsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;

public final class BookmarkItemsWithReloadBuilder extends Lambda implements Function1 {
    public final Section sink;
    public final TimetableTopFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        TimetableTopAroundAndMyStationUiModel timetableTopAroundAndMyStationUiModel = (TimetableTopAroundAndMyStationUiModel) obj;
        // A null model throws here before any state is read.
        Intrinsics.checkNotNullParameter(timetableTopAroundAndMyStationUiModel, "uiModel");
        TimetableTopFragment timetableTopFragment = this.fragment;
        Section itemBinder = this.sink;
        TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
        Objects.requireNonNull(timetableTopFragment);
        ListBuilder arrayListBuilder = new ListBuilder();
        // Only the Hidden status shows results; every other status, whatever its subtype, falls
        // through to the loading row.
        if (BindingAdapters.currentValue(timetableTopAroundAndMyStationUiModel.loadingUiModel.getStatus()) instanceof StatusViewModel.Status.Hidden) {
            List<Poi.Node> nodes = timetableTopAroundAndMyStationUiModel.fixedSizeResult;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(nodes, 10));
            for (Poi.Node node : nodes) {
                arrayList.add(timetableTopFragment.createNodeItem(node));
            }
            arrayListBuilder.addAll(arrayList);
            if (timetableTopAroundAndMyStationUiModel.showExpandItem) {
                // Mode 1 here versus 0 in BookmarkItemsBuilder; the expand row is otherwise built
                // from the same text and icon resources.
                arrayListBuilder.add(new TransportationMoreItem(timetableTopAroundAndMyStationUiModel.expandTextRes, timetableTopAroundAndMyStationUiModel.expandIconRes, new TimetableStateWaiter(timetableTopFragment, 1)));
            }
        } else {
            arrayListBuilder.add(new LoadingItem(timetableTopAroundAndMyStationUiModel.loadingUiModel));
        }
        // build seals the builder into a read-only list before Section.update replaces the
        // section's rows with it.
        itemBinder.update(CollectionsKt.build(arrayListBuilder));
        return Unit.INSTANCE;
    }

    public BookmarkItemsWithReloadBuilder(TimetableTopFragment timetableTopFragment, Section itemBinder) {
        super(1);
        this.fragment = timetableTopFragment;
        this.sink = itemBinder;
    }
}
