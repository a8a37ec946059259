/*
 * Looks up, by suspending, string-keyed properties of the area at a location for a traffic map
 * selection, returned inside CallResult.
 */
package app.geo;

import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTGeoLocation;

import java.util.Map;

import app.result.CallResult;
import kotlin.coroutines.Continuation;
import trafficmap.model.TrafficMapSelection;

public interface AreaPropertyRepository {
    Object getAreaProperties(@NonNull TrafficMapSelection trafficMapSelection, @NonNull NTGeoLocation location, @NonNull Continuation<? super CallResult<? extends Map<String, String>>> continuation);
}
