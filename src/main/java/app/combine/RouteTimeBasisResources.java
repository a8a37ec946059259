/*
 * Maps a route time basis, one of departure, arrival, first or last, to the string resource used
 * as its label.
 */
package app.combine;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RouteTimeBasisResources {
    public static final int getTimeBasisLabel(RouteTimeBasis timeBasis) {
        Intrinsics.checkNotNullParameter(timeBasis, "<this>");
        int labelRes;
        // Each of the four constants has a label; any other value throws
        // NoWhenBranchMatchedException, and a null argument is rejected by the check above before
        // the switch runs.
        switch (timeBasis) {
            case DEPARTURE:
                labelRes = R.string.route_time_basis_departure;
                break;
            case ARRIVAL:
                labelRes = R.string.route_time_basis_arrival;
                break;
            case FIRST:
                labelRes = R.string.route_time_basis_first;
                break;
            case LAST:
                labelRes = R.string.route_time_basis_last;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        int id = labelRes;
        return id;
    }
}
