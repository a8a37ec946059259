/*
 * Single-method callback that receives the edit-filter fragment it should bind to.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableEditFilterFragment;

public interface EditFilterFragmentCallback {
    void bindFragment(MultiLinkTimetableEditFilterFragment fragment);
}
