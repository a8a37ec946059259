/*
 * Declares three Retrofit GET endpoints. Each sends the caller's position, an advertising id and a
 * language as query parameters, plus station and rail codes where the request needs them.
 */
package welsanix;

import retrofit2.Response;

import kotlin.coroutines.Continuation;

import retrofit2.http.Query;

import okhttp3.ResponseBody;
import retrofit2.http.GET;

/**
 * Each call returns the raw body as a ResponseBody wrapped in Response. The continuation is
 * always the last parameter.
 */
public interface TotalNaviApi {
  /**
   * Paths have no leading slash, so Retrofit resolves them against the base URL's path. A null
   * String argument leaves that query parameter out of the URL.
   */
  @GET("data/app/totalnavi/diagram")
  Object fetchDiagram(
    @Query("curLat") double curLat,
    @Query("curLon") double curLon,
    @Query("adId") String adId,
    @Query("lng") String lng,
     Continuation<? super Response<ResponseBody>> continuation
  );

  @GET("data/app/totalnavi/diagram/result")
  Object fetchDiagramResult(
    @Query("station_code") String stationCode,
    @Query("rail_code") String railCode,
    @Query("curLat") double curLat,
    @Query("curLon") double curLon,
    @Query("adId") String adId,
    @Query("lng") String lng,
     Continuation<? super Response<ResponseBody>> continuation
  );

  /**
   * Query names are sent exactly as written: this method sends adid in lower case, while the other
   * two send adId. It also adds carrier and the departure station and rail codes.
   */
  @GET("data/app/totalnavi/searchresult")
  Object fetchSearchResult(
    @Query("dep_station_code") String depStationCode,
    @Query("dep_rail_code") String depRailCode,
    @Query("station_code") String stationCode,
    @Query("rail_code") String railCode,
    @Query("curLat") double curLat,
    @Query("curLon") double curLon,
    @Query("carrier") String carrier,
    @Query("adid") String adId,
    @Query("lng") String lng,
     Continuation<? super Response<ResponseBody>> continuation
  );
}
