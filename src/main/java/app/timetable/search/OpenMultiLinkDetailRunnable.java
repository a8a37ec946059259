/*
 * Runnable that holds a multi-link timetable detail input and a direction list fragment. When run,
 * it passes the input to the fragment's onMultiLinkDetailSelected; run reads only those two
 * fields.
 */
package app.timetable.search;

import android.view.View;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;

public final class OpenMultiLinkDetailRunnable implements Runnable {
    public final View $view;
    public final TimetableDirectionListBaseFragment $listener;
    public final MultiLinkTimetableDetailInput $input;

    public OpenMultiLinkDetailRunnable(View view, TimetableDirectionListBaseFragment timetableDirectionListFragment2, MultiLinkTimetableDetailInput multiLinkTimetableDetailInput) {
        $view = view;
        $listener = timetableDirectionListFragment2;
        $input = multiLinkTimetableDetailInput;
    }

    @Override
    public final void run() {
        $listener.onMultiLinkDetailSelected($input);
    }
}
