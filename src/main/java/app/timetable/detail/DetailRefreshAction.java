/*
 * Zero-argument action bound to a timetable detail fragment. Each invoke asks the fragment's
 * timetable view model to toggle its floating card and returns Unit.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailRefreshAction extends Lambda implements Function0 {
    public final TimetableDetailFragment $this_showWindowMenu;

    public DetailRefreshAction(TimetableDetailFragment r) {
        super(0);
        $this_showWindowMenu = r;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        $this_showWindowMenu.getTimetableViewModel().toggleFloatingCard();
        return Unit.INSTANCE;
    }
}
