package app.poi.detail2;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;

import app.maptop.around.AroundCategory;

/**
 * Click callback that forwards the tapped category to handleCategoryClick, together with the
 * fragment and POI detail captured at construction.
 */
public final class AroundCategoryClickAction extends t20.k_2 implements s20.l_2 {
    public AroundCategoryClickAction(PoiDetailAroundFragment fragment, PoiDetail poiDetail) {
        super(1);
        this.fragment = fragment;
        this.poiDetail = poiDetail;
    }

    public final PoiDetailAroundFragment fragment;
    public final PoiDetail poiDetail;

    @Override
    public final Object invoke(Object value) {
        // The value must be an AroundCategory. Any other type throws ClassCastException.
        AroundCategory buttonType = (AroundCategory) value;
        PoiDetailAroundFragment.handleCategoryClick(this.fragment, buttonType, this.poiDetail);
        return h20.s_2.a;
    }
}
