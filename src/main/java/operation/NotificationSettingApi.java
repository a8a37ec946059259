/*
 * Declares a Retrofit API that reads and writes the rail operation push notification setting on
 * one path: GET returns it, and POST sends it as the request body.
 */
package operation;

import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationSetting;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NotificationSettingApi {
    @GET("userdata/railoperation/push")
    Object fetchNotificationSetting(Continuation<? super Response<NotificationSetting>> continuation);

    /**
     * The response carries Unit, so success can only be read from the Response status.
     */
    @POST("userdata/railoperation/push")
    Object saveNotificationSetting(@Body NotificationSetting notificationSetting, Continuation<? super Response<Unit>> continuation);
}
