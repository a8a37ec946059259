/*
 * Retrofit declarations for two GET endpoints that both decode into SydeLiaOrBusLocationResponse:
 * a bus location search by train, time and route identifiers, and a train's stop list. From Java
 * each is a Kotlin suspend function, so the trailing Continuation receives the result. The Object
 * return value is either the Response or the suspension marker.
 */
package app.transit.api;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.SydeLiaOrBusLocationResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Query;
import retrofit2.http.GET;

public interface BusLocationApi {

    /**
     * With encoded = true, Retrofit sends dateTime as given, so the caller must percent-encode any
     * reserved characters; Retrofit encodes the other parameters itself.
     */
    @GET("buslocation/search")
    Object searchBusLocation(
        @Query("train-id") String trainId,
        @Query(value = "datetime", encoded = true) String dateTime,
        @Query("from-node-id") String fromNodeId,
        @Query("rail-id") String railId,
        @Query("company-id") String companyId,
        Continuation<? super Response<SydeLiaOrBusLocationResponse>> continuation
    );

    @GET("transport/stops")
    Object getTrainStops(
        @Query("node-id") String nodeId,
        @Query("train-id") String trainId,
        @Query("date") String dateTime,
        @Query("destination-id") String destinationId,
        @Query("train-name") String trainName,
        @Query("train-type") String trainType,
        @Query("getting-off-node-id") String gettingOffNodeId,
        Continuation<? super Response<SydeLiaOrBusLocationResponse>> continuation
    );
}
