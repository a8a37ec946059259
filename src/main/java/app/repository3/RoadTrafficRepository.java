/*
 * Holds a traffic search-area data source and a coroutine dispatcher, and offers a static bridge
 * that fills in defaulted arguments and then runs a TrafficAreaFetch on that dispatcher through
 * withContext. The bridge reads the dispatcher from the repository passed to it.
 */
package app.repository3;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import app.traffic3.TrafficSearchAreaRepository;
import com.sysazo.local.sysazo.network.request.RequestHeader;
import kotlinx.coroutines.BuildersKt;

public final class RoadTrafficRepository {
    public final TrafficSearchAreaRepository dataSource;
    public final CoroutineDispatcher dispatcher;

    public RoadTrafficRepository(TrafficSearchAreaRepository dataSource, CoroutineDispatcher dispatcher) {
        // Only the data source is null-checked; the dispatcher is stored exactly as given.
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
        this.dispatcher = dispatcher;
    }

    // Default-argument bridge: bit 2 clears the area code, bit 8 clears the location.
    public static Object getRoadTrafficInfo(RoadTrafficRepository repository, RoadType roadType, String areaCode, RequestHeader request, NTGeoLocation location, Continuation continuation, int mask) {
        if ((mask & 2) != 0) {
            areaCode = null;
        }
        if ((mask & 8) != 0) {
            location = null;
        }

        // Lambdas can capture only effectively final locals, and areaCode and location may be
        // reassigned above, so they are copied into finals first.
        final String code = areaCode;
        final NTGeoLocation at = location;
        // withContext suspends the caller, runs the block on the repository's dispatcher and
        // resumes with its result; the returned Object is either that result or the coroutine
        // suspension marker.
        return BuildersKt.withContext(repository.dispatcher, (Function2) (scope, cont) -> new TrafficAreaFetch(repository, roadType, code, request, at).invoke((Continuation) cont), continuation);
    }
}
