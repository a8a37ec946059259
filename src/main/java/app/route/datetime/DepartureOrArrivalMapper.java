/*
 * Maps a RouteTimeBasis to TRUE for DEPARTURE or ARRIVAL and to FALSE for FIRST, LAST or null. It
 * looks up the branch number in DateTimePickerViewModel.WhenMappings.
 */
package app.route.datetime;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import androidx.arch.core.util.Function;

public final class DepartureOrArrivalMapper<I, O> implements Function {
    @Override
    public final Object apply(Object obj) {
        RouteTimeBasis routeTimeBasis = (RouteTimeBasis) obj;
        int i;
        // Null gets -1, which matches no branch and so yields FALSE.
        if (routeTimeBasis == null) {
            i = -1;
        } else {
            i = DateTimePickerViewModel.WhenMappings.$SwitchMap$com$sysazo$local$sysazo$domainmodel$route$constant$RouteTimeBasis[routeTimeBasis.ordinal()];
        }
        if (i == 1 || i == 2) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
