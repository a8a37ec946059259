package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapPartsFragment;

/**
 * OK action of the house layer change confirmation. The house map layer is switched only when the
 * user accepts.
 */
public final class MapPartsRefreshAction extends t20.k_2 implements s20.a_2 {
    public final MapPartsFragment fragment;

    public MapPartsRefreshAction(MapPartsFragment mapPartsFragment) {
        super(0);
        this.fragment = mapPartsFragment;
    }

    @Override
    public final Object invoke() {
        MapPartsFragment mapPartsFragment = this.fragment;
        z20.j_2<Object>[] kPropertyArr = MapPartsFragment.$$delegatedProperties;
        mapPartsFragment.getMapPartsViewModel().switchHouseMapLayer();
        return h20.s_2.a;
    }
}
