package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

/**
 * Navigation callback for navigateWithPopUpTo. It passes an already built LocationArg to the POI
 * detail destination unchanged.
 */
public final class NavigatePopUpToPoiDetailAction extends t20.k_2 implements s20.l_2 {
    public final PoiDetailInputArg.LocationArg $inputArg;

    public NavigatePopUpToPoiDetailAction(PoiDetailInputArg.LocationArg locationArg) {
        super(1);
        this.$inputArg = locationArg;
    }

    @Override
    public final Object invoke(Object value) {
        NavDirections.NavigationActionFactory navigationActionFactory = (NavDirections.NavigationActionFactory) value;
        d30.d0_2.S(navigationActionFactory, "$this$navigateWithPopUpTo");
        return navigationActionFactory.toPoiDetail(this.$inputArg);
    }
}
