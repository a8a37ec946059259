/*
 * Declares one suspending lookup that delivers, through CallResult, the SpotTag list for a given
 * NTGeoLocation.
 */
package app.repository2;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import app.result.CallResult;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SpotTagRepository {
    Object getSpotTags(NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends List<SpotTag>>> continuation);
}
