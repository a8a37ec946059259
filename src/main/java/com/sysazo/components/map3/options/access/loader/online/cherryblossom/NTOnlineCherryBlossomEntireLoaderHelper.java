/*
 * Helper for the entire-area cherry blossom request: it builds the URL from the parameter's serial
 * using the shared base URL, parses the JSON body into NTCherryBlossomMainInfo with the loader's
 * base datum, the class datum and Japanese language, and caches the result under the parameter. A
 * null body or a failed parse gives FAILURE and leaves the cache unchanged; a stored result gives
 * SUCCESS and can then be read through getCacheInfo.
 */
package com.sysazo.components.map3.options.access.loader.online.cherryblossom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTAbstractCherryBlossomParam;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.cherryblossom.internal.NTCherryBlossomUriBuilder;

import app.map.constant.LanguageCode;

import kotlin.jvm.internal.Intrinsics;

/**
 * 桜開花状況パラメータ(エンティア)LoaderHelperクラス
 */
public final class NTOnlineCherryBlossomEntireLoaderHelper
        extends NTAbstractOnlineCherryBlossomLoaderHelper<NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam, NTCherryBlossomMainInfo> {


    public NTOnlineCherryBlossomEntireLoaderHelper(@NonNull NTOnlineCherryBlossomLoaderHelperData loaderHelperData) {
        super(loaderHelperData);
        Intrinsics.checkNotNullParameter(loaderHelperData, "loaderHelperData");
    }

    @NonNull
    public String makeUrl(@NonNull NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // A new builder is made per call from the loader data's base URL, so no query state
        // carries over between requests.
        return new NTCherryBlossomUriBuilder(getLoaderData().getBaseUrl()).makeEntireUrl(param.getSerial());
    }

    @NonNull
    public NTAbstractOnlineLoader.NTRequestResult onSuccessRequest(@NonNull NTAbstractCherryBlossomParam.NTCherryBlossomEntireRequestParam param, @Nullable String content) {
        Intrinsics.checkNotNullParameter(param, "param");
        // A missing body counts as failure and nothing is cached.
        if (content == null) return NTAbstractOnlineLoader.NTRequestResult.FAILURE;

        // Arguments are the body, then the loader's base datum, then the fixed cherry blossom
        // datum, then Japanese as the language.
        NTCherryBlossomMainInfo cherryBlossomInfo = NTCherryBlossomMainInfo.Companion.createFromJson(
                content,
                getLoaderData().getBaseDatum(),
                Companion.getCHERRY_BLOSSOM_DATUM(),
                LanguageCode.JA);
        // Null from the parser means the JSON could not be turned into info, reported as failure.
        if (cherryBlossomInfo == null) return NTAbstractOnlineLoader.NTRequestResult.FAILURE;

        // Cached under the same parameter that getCacheInfo is later called with.
        getRequestHelper().addCache(param, cherryBlossomInfo);
        return NTAbstractOnlineLoader.NTRequestResult.SUCCESS;
    }

}
