/*
 * Declares one suspending call that fetches spot tags for a location, wrapping the list in
 * CallResult.
 */
package app.repository;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import java.util.List;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface SpotTagRepository {
    Object getSpotTags(NTGeoLocation nTGeoLocation, Continuation<? super CallResult<? extends List<SpotTag>>> continuation);
}
