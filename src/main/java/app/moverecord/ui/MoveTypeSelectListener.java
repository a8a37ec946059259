/*
 * Row listener for the move type selection list, built by MoveRecordEditOperationListBuilder with
 * the row's own index and the selected index at build time. Only a tap through onSydeLiaClick can
 * change anything, and only on a row other than the selected one.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ui.multilinktimetable.OperationActionListener;

public final class MoveTypeSelectListener implements OperationActionListener {
    public final int index;
    public final int selectedIndex;
    public final MoveRecordEditSelectMoveTypeFragment fragment;

    public MoveTypeSelectListener(int index, int selectedIndex, MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment) {
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.fragment = moveRecordEditSelectMoveTypeFragment;
    }

    @Override // ui.multilinktimetable.OperationActionListener
    public final void onCongestionReportClick(MultiLinkTimetableOperation multiLinkTimetableOperation) {
        // Apart from the non-null check, this handler does nothing.
        Intrinsics.checkNotNullParameter(multiLinkTimetableOperation, "operation");
    }

    @Override // ui.multilinktimetable.OperationActionListener
    public final void onSydeLiaClick(MultiLinkTimetableOperation multiLinkTimetableOperation) {
        Intrinsics.checkNotNullParameter(multiLinkTimetableOperation, "operation");
        int index = this.index;
        int selectedIndex = this.selectedIndex;
        // With selectedIndex 2, a tap on row 2 is ignored, while a tap on row 0 asks the view
        // model to select that row's operation. Both index values stay fixed until the list is
        // rebuilt.
        if (index != selectedIndex) {
            MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment = this.fragment;
            KProperty<Object>[] propertyReferences = MoveRecordEditSelectMoveTypeFragment.$$delegatedProperties;
            moveRecordEditSelectMoveTypeFragment.getViewModel().selectOperation(multiLinkTimetableOperation);
        }
    }
}
