/*
 * Receives the two popup-menu choices of a timetable row, each with the operation that row shows.
 */
package ui.multilinktimetable;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;

public interface OperationActionListener {
    public abstract void onCongestionReportClick(MultiLinkTimetableOperation operation);
    public abstract void onSydeLiaClick(MultiLinkTimetableOperation operation);
}
