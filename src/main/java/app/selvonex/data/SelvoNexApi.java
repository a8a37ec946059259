/*
 * Retrofit declarations for two suspending requests: the SelvoNex settings list from a fixed
 * relative path, and a zip file fetched from a URL given with each call.
 */
package app.selvonex.data;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexSettingInfo;
import com.sysazo.local.sysazo.infra.net.response.Items;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Streaming;
import retrofit2.http.Headers;
import retrofit2.http.Url;
import retrofit2.http.GET;

/**
 * 路線図のAPIクエリを定義するインターフェース
 */
public interface SelvoNexApi {

    /**
     * 地図リストを取得
     */
    @GET("selvonex/list")
    public Object getSelvoNexList(Continuation<? super Response<Items<SelvoNexSettingInfo>>> continuation);

    /**
     * Streaming hands the body over unbuffered, so a large zip is read from the ResponseBody
     * stream, which the caller must close.
     */
    @Streaming
    @retrofit2.http.GET
    @Headers({
            "Content-Type: application/zip",
            "accept-encoding: gzip",
            "x-up-accept-encoding: gzip",
            "accept-charset: utf-8"
    })
    public Object downloadZip(@Url String url, Continuation<? super Response<ResponseBody>> continuation);
}
