/*
 * Maps a timetable link's transport type to the string resource used to label its stop: airport,
 * bus stop, port or station.
 */
package app.timetable.switchmap;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

public final class TransportLinkTypeLabel {

    public static int getLabelResId(@NonNull TransportLinkType receiver) {
        TransportType transportType = receiver.transportTypeOrNull();
        // An unknown transport type is labelled as a station.
        if (transportType == null) {
            return R.string.station;
        }
        // Types other than airplane, bus and ferry fall through to the station label, as a null
        // type does above.
        switch (transportType) {
            case AIRPLANE:
                return R.string.airport;
            case BUS:
                return R.string.bus_stop;
            case FERRY:
                return R.string.port;
            default:
                return R.string.station;
        }
    }
}
