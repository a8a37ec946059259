/*
 * Maps each top tab of the transportation screen to the string resource for its title.
 */
package app.transportation.support;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.TransportationTopTabType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TransportationTabTitles {
    public static final int titleResId(TransportationTopTabType transportationTopTabType) {
        int resId;
        // A null tab throws here, before the switch.
        Intrinsics.checkNotNullParameter(transportationTopTabType, "<this>");
        // Five tab types are mapped; for example, RAIL_MAP gives R.string.rail_map. Any value
        // outside these five reaches the default and throws NoWhenBranchMatchedException.
        switch (transportationTopTabType) {
            case TIMETABLE:
                resId = R.string.timetable;
                break;
            case SERVICE_INFO:
                resId = R.string.train_service_info;
                break;
            case RAIL_MAP:
                resId = R.string.rail_map;
                break;
            case TRAFFIC_INFO:
                resId = R.string.traffic_info;
                break;
            case TRAIN_CONGESTION_REPORT:
                resId = R.string.train_congestion_report;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resId;
    }
}
