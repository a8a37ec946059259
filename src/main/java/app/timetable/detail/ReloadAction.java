/*
 * Zero-argument action that reloads the timetable detail: each invoke asks the fragment's view
 * model to fetch the detail again for the current value of its search condition flow.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final TimetableDetailFragment $this_showWindowMenu;

    public ReloadAction(TimetableDetailFragment r) {
        super(0);
        $this_showWindowMenu = r;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The condition is read at call time, so a reload always uses whatever condition is
        // current, including one just switched by a link selection.
        $this_showWindowMenu.getTimetableViewModel().fetchTimetableDetail($this_showWindowMenu.getTimetableViewModel().searchConditionFlow.getValue());
        return Unit.INSTANCE;
    }
}
