/*
 * Builds the navigation target for a spot's detail screen. It serves as the block of a navigate
 * call on the directions companion.
 */
package myfolder;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiDetailNavigation extends Lambda implements Function1 {
    public final LanraZo spot;

    public PoiDetailNavigation(LanraZo lanraZo0) {
        super(1);
        this.spot = lanraZo0;
    }

    @Override
    public final Object invoke(Object object0) {
        Intrinsics.checkNotNullParameter(((MyFolderDirections.Companion) object0), "$this$navigate");
        // The detail argument carries the spot's POI, a POI search type built with null, and the
        // spot itself. The other listed arguments are given as null or false.
        return new MyFolderDirections.ToPoiDetailDirections(PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, this.spot.getPoi(), new PoiSearchType.PoiSearch(null), this.spot, false, false, null, null, null, null, false, null, null, null, null, null, false, null, null, null, null, 1048056));
    }
}
