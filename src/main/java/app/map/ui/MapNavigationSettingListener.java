/*
 * Callback notified with the settings fragment once that fragment has been shown.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

public interface MapNavigationSettingListener {

    public void onMapNavigationSettingShown(MapNavigationSettingFragment fragment);
}
