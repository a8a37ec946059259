package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;

/**
 * Receives the detour setting fragment whose settings are to be shown.
 */
public interface RouteDetourSettingListener {
    void showDetourSetting(RouteDetourSettingFragment routeDetourSettingFragment);
}
