/*
 * Turns transport types and transport link types into fixed string names.
 */
package app.transport2;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

import kotlin.NoWhenBranchMatchedException;

public final class TransportNames {
    public static final String transportTypeName(TransportType transportType) {
        // Each listed constant maps to a fixed name, and BULLET_TRAIN maps to superExpress. Any
        // constant not listed throws NoWhenBranchMatchedException.
        switch (transportType) {
            case TRAIN:
                return "train";
            case BULLET_TRAIN:
                return "superExpress";
            case AIRPLANE:
                return "airplane";
            case BUS:
                return "bus";
            case FERRY:
                return "ferry";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final String transportLinkTypeName(TransportLinkType transportLinkType) {
        // A Transport link uses the name of its type and a Rail link uses its own name. Any other
        // link, and null, gives the empty string.
        return transportLinkType instanceof TransportLinkType.Transport ? transportTypeName(((TransportLinkType.Transport) transportLinkType).getType()) : transportLinkType instanceof TransportLinkType.Rail ? ((TransportLinkType.Rail) transportLinkType).getName() : "";
    }
}
