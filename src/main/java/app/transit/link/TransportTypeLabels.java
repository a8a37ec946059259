/*
 * Maps each transport type to the string resource that names its kind of stop: bus stop, station,
 * airport or port.
 */
package app.transit.link;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import kotlin.NoWhenBranchMatchedException;

public final class TransportTypeLabels {

    public static final int labelResFor(TransportType transportType) {
        int labelRes;
        switch (transportType) {
            case BUS:
                labelRes = R.string.bus_stop;
                break;
            // Trains and bullet trains share the station label.
            case TRAIN:
            case BULLET_TRAIN:
                labelRes = R.string.station;
                break;
            case AIRPLANE:
                labelRes = R.string.airport;
                break;
            case FERRY:
                labelRes = R.string.port;
                break;
            // Reached only by an enum constant not listed above; a null argument throws
            // NullPointerException at the switch instead.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return labelRes;
    }

}
