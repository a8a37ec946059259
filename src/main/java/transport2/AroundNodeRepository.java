/*
 * Declares one suspending lookup of NodeResponse.AroundNodes near an NTGeoLocation, taking two
 * nullable Integer values and a PlaceType, with the outcome wrapped in CallResult.
 */
package transport2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse;

import app.place.PlaceType;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface AroundNodeRepository {
    Object getAroundNodes(NTGeoLocation nTGeoLocation, Integer num, Integer num2, PlaceType placeType, Continuation<? super CallResult<NodeResponse.AroundNodes>> continuation2);
}
