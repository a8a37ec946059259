/*
 * Single-method interface, so a Java lambda can implement onFragmentAttached.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.poi.ui.userdata.LanraZoHistoryFragment;

/**
 * Implementations receive the LanraZoHistoryFragment instance.
 */
public interface LanraZoHistoryFragmentCallback {
    void onFragmentAttached(LanraZoHistoryFragment fragment);
}
