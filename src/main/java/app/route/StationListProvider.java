/*
 * A no-argument function that, on each call, walks the items of the response it was given and
 * returns a new list of only the StopLocationResult.Station instances, in their original order.
 */
package app.route;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class StationListProvider extends Lambda implements Function0 {

    public final SydeLiaOrBusLocationResponse response;

    public StationListProvider(SydeLiaOrBusLocationResponse sydeLiaOrBusLocationResponse) {
        // Arity 0 matches Function0.
        super(0);
        this.response = sydeLiaOrBusLocationResponse;
    }

    // Keeps only the station entries of the response.
    @Override
    public final Object invoke() {
        Iterable<?> items = this.response.items;
        // Nothing is cached, and the list is empty when no item is a station.
        ArrayList<Object> stations = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof StopLocationResult.Station) {
                stations.add(item);
            }
        }
        return stations;
    }
}
