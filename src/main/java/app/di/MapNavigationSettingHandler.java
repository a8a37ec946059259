package app.di;

import navigation2.NavigationDirections;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg;

import java.util.Objects;

public final class MapNavigationSettingHandler extends t20.k_2
        implements s20.l_2 {
    public final MainActivity activity;

    public MapNavigationSettingHandler(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MapNavigationSettingInputArg mapNavigationSettingInputArg =
                (MapNavigationSettingInputArg) obj;
        d30.d0_2.S(mapNavigationSettingInputArg, "inputArgShowMapPointAboutMap");
        m1.m_2 navController = activity.navController;
        // A null navController never reaches navigation: this branch always ends in a throw.
        if (navController == null) {
            d30.d0_2.G0("navController");
            throw null;
        }
        Objects.requireNonNull(NavigationDirections.Companion);
        // The input argument travels inside the global action to the map navigation setting
        // screen.
        navController.p(new NavigationDirections.ActionGlobalToMapNavigationSetting(mapNavigationSettingInputArg));
        return h20.s_2.a;
    }
}
