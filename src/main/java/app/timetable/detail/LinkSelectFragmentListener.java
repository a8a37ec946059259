package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailLinkSelectFragment;

/**
 * Injects the link-select fragment when it is first attached. The fragment component implements it,
 * as it does TimetableDetailCallback for the detail fragment.
 */
public interface LinkSelectFragmentListener {
    void onLinkSelectFragmentReady(TimetableDetailLinkSelectFragment timetableDetailLinkSelectFragment);
}
