package app.dress;

import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpResponse;
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem;
import com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse;
import com.sysazo.local.sysazo.domainmodel.dress.DressTopResponse;

import app.coroutine.ApiResponse;

import kotlin.coroutines.Continuation;

import http.FormEncoded;
import http.FormField;
import http.HttpDelete;
import http.HttpGet;
import http.HttpPost;
import http.QueryParam;
import http.RequestUrl;

import okhttp3.ResponseBody;

/**
 * Each call resumes its continuation with an ApiResponse. Product IDs are passed as a single
 * string under the key product-ids.
 */
public interface DressService {

    @HttpGet("dress/top")
    Object getDressTop(Continuation<? super ApiResponse<DressTopResponse>> continuation);

    // 存服飾到使用者收藏夾
    @FormEncoded
    @HttpPost("userdata/mydress")
    Object saveDress(
        @FormField("product-ids") String productIds,
        Continuation<? super ApiResponse<DressBackUpResponse>> continuation
    );

    @HttpGet("dress/detail")
    Object getDressDetail(
        @QueryParam("product-id") String productId,
        Continuation<? super ApiResponse<DressDetailItem>> continuation
    );

    /**
     * The annotation has no path, so the url argument is the whole request target. The body comes
     * back unparsed as a ResponseBody.
     */
    @HttpGet
    Object getDressByUrl(
        @RequestUrl String url,
        Continuation<? super ApiResponse<ResponseBody>> continuation
    );

    /**
     * Query takes the same product-ids string that saveDress sends as a form field.
     */
    @HttpGet("dress/manage")
    Object getDressManage(
        @QueryParam("product-ids") String productIds, Continuation<? super ApiResponse<DressManageResponse>> continuation
    );

    // 從使用者收藏夾刪除
    @HttpDelete("userdata/mydress")
    Object deleteDress(
        @QueryParam("product-ids") String productIds,
        Continuation<? super ApiResponse<DressBackUpResponse>> continuation
    );
}
