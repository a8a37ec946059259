/*
 * Lets an object receive the edit fragment it should work with through a single binding call.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoEditFragment;

public interface LanraZoEditCallback {
    void bindFragment(LanraZoEditFragment lanraZoEditFragment);
}
