package app.poi.detail2;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;

import app.maptop.around.AroundCategory;

/**
 * Tap callback that passes the category, with the captured fragment and POI detail, to
 * handleCategoryClick.
 */
public final class AroundCategoryTapAction extends t20.k_2 implements s20.l_2 {
    public AroundCategoryTapAction(PoiDetailAroundFragment fragment, PoiDetail poiDetail) {
        super(1);
        this.fragment = fragment;
        this.poiDetail = poiDetail;
    }

    public final PoiDetailAroundFragment fragment;
    public final PoiDetail poiDetail;

    @Override
    public final Object invoke(Object value) {
        // A value that is not an AroundCategory throws ClassCastException at this cast.
        AroundCategory buttonType = (AroundCategory) value;
        PoiDetailAroundFragment.handleCategoryClick(this.fragment, buttonType, this.poiDetail);
        return h20.s_2.a;
    }
}
