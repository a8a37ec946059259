package app.transportation.support;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

/**
 * Maps a node type to the string resource that names it.
 */
public final class NodeTypeLabels {

    public static int getResId(NodeType nodeType) {
        switch (nodeType) {
            case PORT:
                return R.string.port;
            case BUS_STOP:
                return R.string.bus_stop;
            case AIRPORT:
                return R.string.airport;
            default:
                return R.string.station;
        }
    }
}
