/*
 * Observer that receives the operation list for the use-section selection screen and rebuilds the
 * screen's indexed list. It reads the screen's navigation input and has createItems turn the
 * operations into rows, section data and a start position. It then installs a new adapter and
 * scrolls to that position. Each emission replaces the adapter instead of updating the old one, so
 * the list always reflects the latest list passed in.
 */
package app.timetable.multilink;

import app.timetable.detail.TimetableSectionAdapter;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailPagerItemFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableUseSectionSelectFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableUseSectionSelectInputArg;
import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperationListObserver extends Lambda implements Function1 {
    public final MultiLinkTimetableUseSectionSelectFragment $this_apply;

    public OperationListObserver(MultiLinkTimetableUseSectionSelectFragment multiLinkTimetableUseSectionSelectFragment) {
        super(1);
        this.$this_apply = multiLinkTimetableUseSectionSelectFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "operationList");
        // navArgs is read on every emission and supplies the specified time, the sort type and the
        // input passed to the row callback.
        MultiLinkTimetableUseSectionSelectInputArg input = ((UseSectionSelectFragmentArgs) this.$this_apply.navArgs.getValue()).input;
        // The ordering flag is true only for the ARRIVAL_TIME sort; every other sort type passes
        // false.
        Triple items = MultiLinkTimetableDetailPagerItemFragment.Companion.createItems(list, input.getSpecifiedTime(), input.getSortType() == TimetableSortType.ARRIVAL_TIME, new UseSectionSelectCallback(input, this.$this_apply));
        List rows = (List) items.component1();
        // The adapter is built from the second component and then filled with the rows from the
        // first.
        TimetableSectionAdapter timetableSectionAdapter = new TimetableSectionAdapter((List) items.component2());
        timetableSectionAdapter.update(rows);
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = this.$this_apply.getBinding().indexList;
        indexFastScrollRecyclerView.setAdapter(timetableSectionAdapter);
        // The third component is an int, scrolled to only after the adapter is attached.
        indexFastScrollRecyclerView.scrollToPosition(((Number) items.component3()).intValue());
        return Unit.INSTANCE;
    }
}
