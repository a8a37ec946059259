/*
 * Deferred action bound to one fragment and one Poi. Invoking it calls
 * PoiSearchResultFragment.selectPoi with both and returns Unit. PoiListBuilder creates one for
 * each bus-stop row.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class PoiActionLambda extends Lambda implements Function0 {
    public final PoiSearchResultFragment owner;
    public final Poi poi;

    @Override
    public final Object invoke() {
        PoiSearchResultFragment.selectPoi(this.owner, this.poi);
        return Unit.INSTANCE;
    }

    public PoiActionLambda(PoiSearchResultFragment fragment, Poi poi) {
        super(0);
        this.owner = fragment;
        this.poi = poi;
    }
}
