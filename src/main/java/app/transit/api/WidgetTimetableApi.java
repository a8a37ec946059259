/*
 * Retrofit declaration of one suspend GET that loads a widget's timetable data into a
 * TimetableWidgetResponse.
 */
package app.transit.api;

import com.sysazo.local.sysazo.domainmodel.widget.TimetableWidgetResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Query;
import retrofit2.http.GET;

public interface WidgetTimetableApi {

    /**
     * As with the pin endpoint, the leading slash resolves the path from the host root, not from
     * the base URL's path.
     */
    @GET("/widget/diagram")
    Object getTimetableWidget(
        @Query("node-id") String nodeId,
        @Query("link-id") String linkId,
        @Query("up-down") String upDown,
        @Query("date") String date,
        @Query("term") String term,
        Continuation<? super Response<TimetableWidgetResponse>> continuation
    );
}
