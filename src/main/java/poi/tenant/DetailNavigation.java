package poi.tenant;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import app.poi.detail.PoiDirections;

import coroutines.d0_2;

import t20.k_2;

public final class DetailNavigation extends k_2 implements s20.l_2 {
    public final PoiDetailInputArg.PoiArg arg;

    public DetailNavigation(PoiDetailInputArg.PoiArg arg) {
        super(1);
        this.arg = arg;
    }

    /**
     * The action comes from the factory's toPoiDetail, with the arg fixed at construction. A
     * receiver of any other type fails the cast.
     */
    @Override
    public final Object invoke(Object navigationActionFactory) {
        PoiDirections.NavigationActionFactory navigate = (PoiDirections.NavigationActionFactory) navigationActionFactory;
        d0_2.S(navigate, "$this$navigate");
        return navigate.toPoiDetail(this.arg);
    }
}
