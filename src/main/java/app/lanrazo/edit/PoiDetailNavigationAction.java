/*
 * Builds the POI detail direction for a saved spot. It runs as the receiver block of a navigate
 * call on LanraZoNavDirections.Companion. createPoiArg$default receives the spot's POI, the search
 * type held in this$0 and the spot itself, plus a run of null and false values and a closing int.
 * The resulting PoiArg is then wrapped in ToPoiDetail.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailNavigationAction extends Lambda<ToPoiDetail> implements Function1<LanraZoNavDirections.Companion, ToPoiDetail> {
    public final LanraZo $spot;
    /**
     * Despite its name, this field holds the PoiSearchType, which is passed on as the detail
     * screen's search type.
     */
    public final PoiSearchType this$0;

    public PoiDetailNavigationAction(LanraZo lanraZo, PoiSearchType poiSearchType) {
        super(1);
        this.$spot = lanraZo;
        this.this$0 = poiSearchType;
    }

    @Override
    public final ToPoiDetail invoke(LanraZoNavDirections.Companion lanraZoNavDirectionsCompanion) {
        // The receiver must be non-null, though only the captured spot and search type feed the
        // result.
        Intrinsics.checkNotNullParameter(lanraZoNavDirectionsCompanion, "$this$navigate");
        PoiDetailInputArg.PoiArg createPoiArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, this.$spot.getPoi(), this.this$0, this.$spot, false, false, null, null, null, null, false, null, null, null, null, null, false, null, null, null, null, 1048056);
        return new ToPoiDetail(createPoiArg);
    }
}
