package app.originalroute.remote;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemoUploadImage;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRegistrationResponse;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.coroutine.y;

import n40.c_2;
import n40.e_2;
import n40.f;
import n40.l_2;
import n40.o_2;
import n40.p;
import n40.q_2;
import n40.t_2;

import okhttp3.MultipartBody;

/**
 * Every call targets userdata/customroute or a path below it, and each takes a trailing
 * continuation parameter.
 */
public interface OriginalRouteApi {
    /**
     * limit is a boxed Integer, so callers may pass null.
     */
    @f("userdata/customroute")
    Object fetchRoutes(@t_2("limit") Integer num, Continuation<? super y<Items<OriginalRoute>>> continuation);

    @o_2("userdata/customroute/image/check")
    @l_2
    Object uploadMemoImage(@q_2 MultipartBody.Part part, Continuation<? super y<OriginalRouteMemoUploadImage>> continuation);

    @n40.b_2("userdata/customroute")
    Object deleteRoute(@t_2("key") String str, Continuation<? super y<Unit>> continuation);

    /**
     * Register and update send the same title, start-time and route-data fields. Update also sends
     * key, the name delete uses.
     */
    @e_2
    @o_2("userdata/customroute")
    Object registerRoute(@c_2("title") String str, @c_2("start-time") String str2, @c_2("route-data") String str3, Continuation<? super y<OriginalRouteRegistrationResponse>> continuation);

    @e_2
    @p("userdata/customroute")
    Object updateRoute(@c_2("title") String str, @c_2("start-time") String str2, @c_2("route-data") String str3, @c_2("key") String str4, Continuation<? super y<Unit>> continuation);
}
