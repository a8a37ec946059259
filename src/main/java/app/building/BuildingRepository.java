/*
 * Declares building lookups, each returning a CallResult: a name search with filters, sort,
 * location and paging, and a position lookup at a coordinate. DefaultImpls lets callers leave out
 * the trailing optional arguments by passing a bit mask instead.
 */
package app.building;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameResponse;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosResponse;

import app.result.CallResult;

import search.FacilityType;
import search.MatchType;
import search.SearchTargetType;
import search.SortKey;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BuildingRepository {
    Object fetchBuildingName(String query, SearchTargetType searchTargetType, MatchType matchType, List<? extends FacilityType> types, SortKey sortKey, NTGeoLocation geoLocation, Integer limit, Integer page, Integer radius, Continuation<? super CallResult<BuildingNameResponse>> continuation);

    Object fetchBuildingPosition(NTGeoLocation geoLocation, Continuation<? super CallResult<BuildingPosResponse>> continuation);


    /**
     * Static helper that nulls the arguments whose bits are set in mask and then calls the
     * repository's own fetchBuildingName.
     */
    final class DefaultImpls {
        // Arguments flagged in mask fall back to null; matchType is passed through as given.
        public static Object fetchBuildingName(BuildingRepository $this, String query, SearchTargetType searchTargetType, MatchType matchType, List list, SortKey sortKey, NTGeoLocation geoLocation, Integer limit, Integer page, Integer radius, Continuation continuation, int mask, Object handler) {
            // Each bit stands for a parameter position counted from 0: 8 is list, 16 sortKey, 32
            // geoLocation, 64 limit, 128 page and 256 radius. For example, mask 72 (8 + 64) passes
            // list and limit as null and keeps the rest.
            if ((mask & 8) != 0) {
                list = (List) null;
            }
            if ((mask & 16) != 0) {
                sortKey = (SortKey) null;
            }
            if ((mask & 32) != 0) {
                geoLocation = (NTGeoLocation) null;
            }
            if ((mask & 64) != 0) {
                limit = (Integer) null;
            }
            if ((mask & 128) != 0) {
                page = (Integer) null;
            }
            if ((mask & 256) != 0) {
                radius = (Integer) null;
            }
            return $this.fetchBuildingName(query, searchTargetType, matchType, list, sortKey, geoLocation, limit, page, radius, continuation);
        }
    }
}
