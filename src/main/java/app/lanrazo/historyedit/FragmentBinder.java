/*
 * Lets an implementation attach itself to a history edit fragment through one method.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryEditFragment;

public interface FragmentBinder {
    void attach(LanraZoHistoryEditFragment fragment);
}
