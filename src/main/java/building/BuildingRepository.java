/*
 * Declares building lookups that resolve to a CallResult through the continuation. One searches
 * building names by keyword, with match, facility, sort, location and paging options, and the
 * other looks up the building at a position.
 */
package building;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameResponse;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosResponse;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

import search.FacilityType;
import search.MatchType;
import search.SearchTargetType;
import search.SortKey;

import java.util.List;

public interface BuildingRepository {
    /**
     * Offset, limit and radius are boxed Integers, so callers may pass null for any of them.
     */
    Object getBuildingName(String keyword, SearchTargetType searchTargetType, MatchType matchType, List<? extends FacilityType> facilityTypes, SortKey sortKey, NTGeoLocation location, Integer offset, Integer limit, Integer radius, Continuation<? super CallResult<BuildingNameResponse>> continuation);

    Object getBuildingPos(NTGeoLocation location, Continuation<? super CallResult<BuildingPosResponse>> continuation);
}
