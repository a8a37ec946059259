/*
 * Declares one suspending lookup: given a traffic-map selection and a geographic location, it
 * produces a CallResult holding a map of string keys to string values.
 */
package app.location5;

import com.sysazo.components.common.location.NTGeoLocation;

import app.result.CallResult;

import java.util.Map;

import kotlin.coroutines.Continuation;

import trafficmap.model.TrafficMapSelection;

public interface LocationInfoSource {
    Object fetchLocationInfo(TrafficMapSelection trafficMapSelection, NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends Map<String, String>>> continuation);
}
