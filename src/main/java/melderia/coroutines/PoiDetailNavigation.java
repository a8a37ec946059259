/*
 * Navigation lambda that MeldeRiaFragment.openPoiDetail passes to the send helper. It turns a
 * MapTopFragmentDirections.Companion into the poi-detail destination for the captured place.
 */
package melderia.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import maptop.MapTopFragmentDirections;

public final class PoiDetailNavigation extends Lambda implements Function1 {
    public final Poi $poi;

    public PoiDetailNavigation(Poi poi) {
        super(1);
        this.$poi = poi;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        MapTopFragmentDirections.Companion companion = (MapTopFragmentDirections.Companion) obj;
        // The argument must be the Companion; any other type fails the cast in the line above.
        Intrinsics.checkNotNullParameter(companion, "$this$navigate");
        // The place is wrapped as a PoiSearch with a null argument. The trailing int is the Kotlin
        // default-argument mask, which fills the defaults of the other slots.
        return companion.toPoiDetail(PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, this.$poi, new PoiSearchType.PoiSearch(null), null, false, true, null, null, null, null, false, null, null, null, null, null, false, null, null, null, null, 1048556));
    }
}
