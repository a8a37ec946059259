package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordEditSelectMoveTypeFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ui.multilinktimetable.OperationActionListener;

/**
 * Listener for one row of the move-type list. index is this row's position. selectedIndex is the
 * selected row at the time the list was built.
 */
public final class MoveTypeSelectListener implements OperationActionListener {
    public final int index;
    public final int selectedIndex;
    public final MoveRecordEditSelectMoveTypeFragment fragment;

    public MoveTypeSelectListener(int i2, int i3, MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment) {
        this.index = i2;
        this.selectedIndex = i3;
        this.fragment = moveRecordEditSelectMoveTypeFragment;
    }

    @Override // ui.multilinktimetable.OperationActionListener
    public final void onCongestionReportClick(MultiLinkTimetableOperation multiLinkTimetableOperation) {
        Intrinsics.checkNotNullParameter(multiLinkTimetableOperation, "operation");
    }

    @Override // ui.multilinktimetable.OperationActionListener
    public final void onSydeLiaClick(MultiLinkTimetableOperation multiLinkTimetableOperation) {
        Intrinsics.checkNotNullParameter(multiLinkTimetableOperation, "operation");
        int i2 = this.index;
        int i3 = this.selectedIndex;
        // Clicking the row that was selected when the list was built does nothing. Only other rows
        // call selectOperation.
        if (i2 != i3) {
            MoveRecordEditSelectMoveTypeFragment moveRecordEditSelectMoveTypeFragment = this.fragment;
            KProperty<Object>[] propertyReferences = MoveRecordEditSelectMoveTypeFragment.$$delegatedProperties;
            moveRecordEditSelectMoveTypeFragment.getViewModel().selectOperation(multiLinkTimetableOperation);
        }
    }
}
