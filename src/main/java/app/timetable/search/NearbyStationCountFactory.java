/*
 * A zero-argument Kotlin function that builds a NearbyStationCountUiModel from the count it
 * captured; NearbyStationCountItem uses it as its lazy initializer.
 */
package app.timetable.search;

import app.text.UiText;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NearbyStationCountFactory extends Lambda implements Function0 {

    public final int count;

    @Override
    public final Object invoke() {
        int count = this.count;
        // The count fills the format argument of the nearby-station-count string resource.
        return new NearbyStationCountUiModel(UiText.Companion.format(R.string.transportation_timetable_nearby_station_count, count));
    }

    public NearbyStationCountFactory(int count) {
        // Zero is this lambda's arity.
        super(0);
        this.count = count;
    }
}
