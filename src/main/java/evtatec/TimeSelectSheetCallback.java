/*
 * Declares one callback method that takes the time select sheet fragment and returns nothing.
 */
package evtatec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecTimeSelectSheetFragment;

public interface TimeSelectSheetCallback {
    void onTimeSelected(EvtaTecTimeSelectSheetFragment sheet);
}
