/*
 * Retrofit endpoints keyed by a serial query parameter. fetchTyphoon returns the whole Response
 * with its HTTP status, while fetchTyphoonImage returns only the raw body. Leading slashes resolve
 * the paths from the host root.
 */
package map.remote;

import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse;
import com.sysazo.local.sysazo.infra.net.response.Items;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

public interface TyphoonApi {
    @GET("/weather/typhoon")
    Object fetchTyphoon(@Query("serial") String serial, Continuation<? super Response<Items<TyphoonResponse>>> continuation);

    @GET("/weather/typhoon/image")
    Object fetchTyphoonImage(@Query("serial") String serial, Continuation<? super ResponseBody> continuation);
}
