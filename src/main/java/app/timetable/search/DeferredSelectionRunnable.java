/*
 * Runnable that holds a multi-link selection and a direction list fragment. When run, it passes
 * the selection to the fragment's onRouteSectionSelected, so the call happens when the runnable
 * executes rather than when it is built.
 */
package app.timetable.search;

import android.view.View;
import app.route.LinkSelection;

public final class DeferredSelectionRunnable implements Runnable {
    public final View $view;
    public final TimetableDirectionListBaseFragment $listener;
    public final LinkSelection.MultiLinkSelection $selection;

    public DeferredSelectionRunnable(View view, TimetableDirectionListBaseFragment timetableDirectionListFragment2, LinkSelection.MultiLinkSelection multiLinkSelection) {
        $view = view;
        $listener = timetableDirectionListFragment2;
        $selection = multiLinkSelection;
    }

    @Override
    public final void run() {
        $listener.onRouteSectionSelected($selection);
    }
}
