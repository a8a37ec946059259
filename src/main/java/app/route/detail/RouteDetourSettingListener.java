package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetourSettingFragment;

/**
 * The detour settings fragment's injector: implemented by the fragment component, which sets the
 * fragment's view-model factory once on attach (HiltFragmentBase).
 */
public interface RouteDetourSettingListener {
    void showDetourSetting(RouteDetourSettingFragment routeDetourSettingFragment);
}
