/*
 * Handles the two row actions of one bus platform operation in the timetable. A congestion report
 * tap sends a CongestionReportNavigation and a stop-station tap sends a SydeLiaNavigation, both
 * built from the same captured fragment and operation. Neither passes navigation options.
 */
package app.poi.detail;

import app.fragment.result.FragmentValueSender;
import app.timetable.ui.PoiBusOperationItem;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformOperation;

public final class BusPlatformActionHandler implements PoiBusOperationItem.BusOperationActions {
    public final TimetableFragment presenter;
    public final TimetableBusPlatformOperation operation;

    public BusPlatformActionHandler(TimetableFragment timetableFragment, TimetableBusPlatformOperation timetableBusPlatformOperation) {
        this.presenter = timetableFragment;
        this.operation = timetableBusPlatformOperation;
    }

    @Override
    public final void onCongestionReportClick() {
        TimetableFragment timetableFragment = this.presenter;
        // The lambda reads the timetable view model only when it runs, so any fallback values
        // reflect the view model's state at that time.
        timetableFragment.sendWithOptions(timetableFragment, null, new CongestionReportNavigation(timetableFragment, this.operation));
    }

    @Override
    public final void onSydeLiaClick() {
        TimetableFragment timetableFragment = this.presenter;
        timetableFragment.sendWithOptions(timetableFragment, null, new SydeLiaNavigation(timetableFragment, this.operation));
    }
}
