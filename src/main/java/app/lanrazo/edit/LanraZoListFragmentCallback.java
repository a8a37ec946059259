/*
 * Single-method callback that receives a LanraZoListFragment instance.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;

public interface LanraZoListFragmentCallback {
    void onListFragmentAttached(LanraZoListFragment lanraZoListFragment);
}
