/*
 * Declares the Retrofit endpoints for building search in suspend style: each method takes a
 * Continuation last and returns Object, and the result arrives as a Response that wraps the name
 * or position search result.
 */
package api.building;

import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingNameResponse;
import com.sysazo.local.sysazo.domainmodel.zenrin.BuildingPosResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * searchByPosition has a fixed sortAttribute in its URL, and Retrofit appends the position query
 * after it, so callers cannot change that sort order.
 */
public interface BuildingSearchApi {
    /**
     * 建物検索
     */
    @GET("/zenrin/building/name")
    Object searchByName(@Query("word") String word,
                        @Query("type") String type,
                        @Query("word_match_type") Integer wordMatchType,
                        @Query("building_type") String buildingType,
                        @Query("sort") String sort,
                        @Query("proximity") String proximity,
                        @Query("limit") String limit,
                        Continuation<? super Response<BuildingNameResponse>> continuation);

    /**
     * 位置指定の建物検索
     */
    @GET("/zenrin/building/pos?sortAttribute=floor_sort,tenant_room_name,name")
    Object searchByPosition(@Query("position") String position,
                            Continuation<? super Response<BuildingPosResponse>> continuation);
}
