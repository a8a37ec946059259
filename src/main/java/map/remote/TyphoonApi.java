package map.remote;

import com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonResponse;
import com.sysazo.local.sysazo.infra.net.response.Items;

import app.coroutine.y;

import n40.f;
import n40.t_2;

import okhttp3.ResponseBody;
import kotlin.coroutines.Continuation;

public interface TyphoonApi {
    /**
     * Both calls take the same serial query value; the image call returns the raw ResponseBody.
     */
    @f("/weather/typhoon")
    Object fetchTyphoon(@t_2("serial") String serial, Continuation<? super y<Items<TyphoonResponse>>> continuation);

    @f("/weather/typhoon/image")
    Object fetchTyphoonImage(@t_2("serial") String serial, Continuation<? super ResponseBody> continuation);
}
