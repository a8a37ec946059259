package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

/**
 * Switch callback for the navigation voice setting. It receives the switch's new state.
 */
public final class MapNavigationVoiceToggle extends t20.k_2 implements s20.l_2 {
    public final MapNavigationSettingFragment fragment;

    public MapNavigationVoiceToggle(MapNavigationSettingFragment mapNavigationSettingFragment) {
        super(1);
        this.fragment = mapNavigationSettingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null one throws
        // NullPointerException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        MapNavigationSettingFragment mapNavigationSettingFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = MapNavigationSettingFragment.$$delegatedProperties;
        MapNavigationSettingViewModel settingViewModel = mapNavigationSettingFragment.getSettingViewModel();
        // The new state goes to a NavigationVoiceClickJob built with the settings view model. The
        // setting is not changed here.
        bb.n_2.j0(androidx.activity.l_2.u(settingViewModel), null, 0, new NavigationVoiceClickJob(settingViewModel, booleanValue, null), 3);
        return h20.s_2.a;
    }
}
