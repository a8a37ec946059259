/*
 * Fetches confusable groups for several group ids in one call, and every id travels in the single
 * group-ids string, so the caller joins them.
 */
package api;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ConfusableGroupApi {
    @GET("transport/node/confusable")
    Object getConfusableGroups(@Query("group-ids") String groupIds,
                               Continuation<? super Response<Items<ConfusableGroupResponse>>> continuation);
}
