/*
 * Forms a one-argument callback from a fragment and a POI detail. Invoking it with an
 * AroundCategory forwards all three to PoiDetailAroundFragment.onAroundCategoryClick and returns
 * Unit. The argument is cast directly, so any other type throws ClassCastException.
 */
package app.poi.detail2;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;

import app.maptop.around.AroundCategory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AroundCategoryClickAction extends Lambda implements Function1 {
    public AroundCategoryClickAction(PoiDetailAroundFragment fragment, PoiDetail poiDetail) {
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
