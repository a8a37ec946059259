/*
 * A one-argument callback that turns a pair of timetable operations and a selected index into list
 * rows and hands them to a GroupieAdapter. Each operation becomes a
 * MultiLinkTimetableOperationItem, copied without its congestion level and marked selected when
 * its position equals the index. Each item also gets a MoveTypeSelectListener that knows both its
 * own position and that index.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;

import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.multilinktimetable.MultiLinkTimetableOperationItem;

public final class MoveRecordEditOperationListBuilder extends Lambda<Unit> implements Function1<Pair<? extends List<? extends MultiLinkTimetableOperation>, ? extends Integer>, Unit> {
    public final GroupieAdapter adapter;
    public final MoveRecordEditSelectMoveTypeFragment fragment;

    public MoveRecordEditOperationListBuilder(GroupieAdapter customerListAdapterCallback, MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment) {
        super(1);
        this.adapter = customerListAdapterCallback;
        this.fragment = moveRecordEditSelectMoveTypeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Pair<? extends List<? extends MultiLinkTimetableOperation>, ? extends Integer> pair) {
        Pair<? extends List<? extends MultiLinkTimetableOperation>, ? extends Integer> pair2 = pair;
        Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
        List<? extends MultiLinkTimetableOperation> operations = pair2.getFirst();
        int selectedIndex = pair2.getSecond().intValue();
        MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment = this.fragment;
        ListBuilder<MultiLinkTimetableOperationItem> listBuilder = new ListBuilder<>();
        int position = 0;
        // With three operations and selectedIndex 1, rows 0, 1 and 2 are built and only row 1 is
        // marked. An index of -1 or one past the end marks no row, and an empty list gives an
        // empty adapter.
        for (MultiLinkTimetableOperation multiLinkTimetableOperation : operations) {
            int nextPosition = position + 1;
            // position only turns negative after integer overflow, which the Kotlin helper reports
            // by throwing.
            if (position >= 0) {
                listBuilder.add(new MultiLinkTimetableOperationItem(MultiLinkTimetableOperation.copyWithoutCongestionLevel(multiLinkTimetableOperation), position == selectedIndex, true, new MoveTypeSelectListener(position, selectedIndex, moveRecordEditSelectMoveTypeFragment)));
                position = nextPosition;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        List list = CollectionsKt.build(listBuilder);
        // The adapter's whole content is replaced by the new list on every call.
        this.adapter.update(list);
        return Unit.INSTANCE;
    }
}
