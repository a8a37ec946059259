/*
 * Lets an object receive the list-edit fragment it should work with through a single binding call.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListEditFragment;

public interface LanraZoListEditCallback {
    void bindListFragment(LanraZoListEditFragment lanraZoListEditFragment);
}
