/*
 * Wraps a location and an integer into a LandmarkMarkerData, passing the integer through
 * unchanged; one stateless instance is shared.
 */
package guidance;

import com.sysazo.components.common.location.NTGeoLocation;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.map4.MarkerData;

public final class LocationIndexMapper extends Lambda<MarkerData.LandmarkMarkerData> implements Function1<Pair<NTGeoLocation, Integer>, MarkerData.LandmarkMarkerData> {
    public static final LocationIndexMapper INSTANCE = new LocationIndexMapper();

    public LocationIndexMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final MarkerData.LandmarkMarkerData invoke(Pair<NTGeoLocation, Integer> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        NTGeoLocation component1 = pair.component1();
        // The integer is unboxed here, so a null second component throws instead of producing a
        // marker.
        return new MarkerData.LandmarkMarkerData(component1, ((Number) pair.component2()).intValue());
    }
}
