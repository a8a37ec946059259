package math;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;

/**
 * Node-type helpers for the timetable screens.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * The means of transport that serves a node of the given type: trains stop at stations,
     * ferries at ports, buses at bus stops and airplanes at airports.
     */
    public static TransportType toTransportType(NodeType nodeType) {
        switch (nodeType) {
            case PORT:
                return TransportType.FERRY;
            case BUS_STOP:
                return TransportType.BUS;
            case AIRPORT:
                return TransportType.AIRPLANE;
            case STATION:
            default:
                return TransportType.TRAIN;
        }
    }
}
