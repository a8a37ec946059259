/*
 * Injection contract that receives a MultiLinkTimetableLinkSelectFragment to populate.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableLinkSelectFragment;

public interface MultiLinkTimetableLinkSelectFragmentInjector {
    void inject(MultiLinkTimetableLinkSelectFragment fragment);
}
