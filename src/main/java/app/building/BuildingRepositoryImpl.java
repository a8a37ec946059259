/*
 * Implements the app-level BuildingRepository by handing each call to a data source of the same
 * simple name in package building, with the arguments and continuation unchanged. No mapping or
 * caching happens here.
 */
package app.building;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameResponse;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosResponse;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

import search.FacilityType;
import search.MatchType;
import search.SearchTargetType;
import search.SortKey;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BuildingRepositoryImpl implements BuildingRepository {
    /**
     * Fully qualified because it shares its simple name with the interface this class implements.
     */
    public final building.BuildingRepository dataSource;

    public BuildingRepositoryImpl(building.BuildingRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object fetchBuildingPosition(NTGeoLocation geoLocation, Continuation<? super CallResult<BuildingPosResponse>> continuation) {
        // Passing the caller's continuation on means this call suspends and resumes with the data
        // source's call.
        return this.dataSource.getBuildingPos(geoLocation, continuation);
    }

    @Override
    public final Object fetchBuildingName(String query, SearchTargetType searchTargetType, MatchType matchType, List<? extends FacilityType> types, SortKey sortKey, NTGeoLocation geoLocation, Integer limit, Integer page, Integer radius, Continuation<? super CallResult<BuildingNameResponse>> continuation) {
        // Null filters and paging values are forwarded as null; no defaults are applied here.
        return this.dataSource.getBuildingName(query, searchTargetType, matchType, types, sortKey, geoLocation, limit, page, radius, continuation);
    }
}
