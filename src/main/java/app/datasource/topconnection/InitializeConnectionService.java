/*
 * Retrofit suspend call that POSTs to the relative path initialize and yields the whole HTTP
 * Response wrapping the parsed body.
 */
package app.datasource.topconnection;

import com.sysazo.local.sysazo.domainmodel.top.InitializeConnectionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.POST;

public interface InitializeConnectionService {
    @POST("initialize")
    Object initializeConnection(Continuation<? super Response<InitializeConnectionResponse>> continuation);
}
