/*
 * A navigation lambda that opens POI detail for a point the user long-pressed on the map, rather
 * than for a known POI. It builds a location argument through the PoiDetailInputArg factory with a
 * plain PoiSearch type. A map display parameter is attached so the detail map starts at that
 * point.
 */
package maptop;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.maplayer.MapLongPressedLocation;
import app.map4.ZoomLevel;

public final class PoiDetailNavigation extends Lambda implements Function1 {
    public final MapLongPressedLocation location;

    public PoiDetailNavigation(MapLongPressedLocation $location) {
        super(1);
        this.location = $location;
    }

    @Override
    public final Object invoke(Object t) {
        MapTopFragmentDirections.Companion directions = (MapTopFragmentDirections.Companion) t;
        Intrinsics.checkNotNullParameter(directions, "$this$navigate");
        MapLongPressedLocation location = this.location;
        // The long-pressed point is used twice, as the detail target and as the map centre. The
        // map also gets the press floor and ZoomLevel.ZOOM_10's level, boxed as a Float zoom.
        return directions.toPoiDetail(PoiDetailInputArg.PoiDetailInputArgFactory.createLocationArg$default(PoiDetailInputArg.Companion, null, location.location,
                new PoiSearchType.PoiSearch(null),
                new MapDisplayParameter(location.location, location.floor, Float.valueOf(ZoomLevel.ZOOM_10.level), null, null, null), null, null, false, null, 1008));
    }
}
