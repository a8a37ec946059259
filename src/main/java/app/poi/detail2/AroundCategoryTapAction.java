/*
 * Forwards a tapped AroundCategory, together with the fragment and POI detail captured at
 * construction, to PoiDetailAroundFragment.onAroundCategoryClick. This is the same handler
 * AroundCategoryClickAction calls. The result is always Unit, and a non-AroundCategory argument
 * fails the cast.
 */
package app.poi.detail2;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;

import app.maptop.around.AroundCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AroundCategoryTapAction extends Lambda implements Function1 {
    public AroundCategoryTapAction(PoiDetailAroundFragment fragment, PoiDetail poiDetail) {
        super(1);
        this.fragment = fragment;
        this.poiDetail = poiDetail;
    }

    public final PoiDetailAroundFragment fragment;
    public final PoiDetail poiDetail;

    @Override
    public final Object invoke(Object value) {
        AroundCategory buttonType = (AroundCategory) value;
        PoiDetailAroundFragment.onAroundCategoryClick(this.fragment, buttonType, this.poiDetail);
        return Unit.INSTANCE;
    }
}
