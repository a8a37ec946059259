/*
 * Asks the search view model to show folder selection for one POI, then logs that selection. Both
 * calls go through the host fragment's view model.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PoiAddedLambda extends Lambda implements Function0 {
    public final PoiSearchResultFragment host;
    public final int index;
    public final Poi poi;
    public final List<Poi> pois;

    public PoiAddedLambda(PoiSearchResultFragment host, Poi poi, int index, List<? extends Poi> pois) {
        super(0);
        this.host = host;
        this.poi = poi;
        this.index = index;
        this.pois = (List<Poi>) pois;
    }

    @Override
    public final Object invoke() {
        PoiSearchResultFragment poiSearchResultFragment = this.host;
        PoiSearchResultFragment.CompanionType companion = PoiSearchResultFragment.Companion;
        poiSearchResultFragment.getSearchViewModel().showMyFolderSelect(this.poi);
        // Logs after the folder request, using the index and list captured at construction.
        this.host.getSearchViewModel().sendLogSelectedPoi(this.index, this.pois);
        return Unit.INSTANCE;
    }
}
