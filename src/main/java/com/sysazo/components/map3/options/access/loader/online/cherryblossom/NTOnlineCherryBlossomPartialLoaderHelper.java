/*
 * Loads one mesh-sized piece of cherry-blossom data per request and caches each parsed result
 * under its request parameter. The constructor caps the request helper's queue at 20 entries.
 * makeUrl addresses the piece by serial and mesh name. onSuccessRequest parses the body with the
 * loader's base datum, the shared cherry-blossom datum and the request's language.
 */
package com.sysazo.components.map3.options.access.loader.online.cherryblossom;

import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMainInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTAbstractCherryBlossomParam.NTCherryBlossomPartialRequestParam;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.cherryblossom.internal.NTCherryBlossomUriBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class NTOnlineCherryBlossomPartialLoaderHelper extends NTAbstractOnlineCherryBlossomLoaderHelper<NTCherryBlossomPartialRequestParam, NTCherryBlossomMainInfo> {
    /**
     * Applied once, in the constructor, as the request helper's maximum queue size.
     */
    private static final int MAX_REQUEST_SIZE = 20;
    public static final Companion Companion = new Companion(null);

    public NTOnlineCherryBlossomPartialLoaderHelper(NTOnlineCherryBlossomLoaderHelperData loaderHelperData) {
        super(loaderHelperData);
        Intrinsics.checkNotNullParameter(loaderHelperData, "loaderHelperData");
        getRequestHelper().setMaxQueueSize(MAX_REQUEST_SIZE);
    }

    @Override
    public NTAbstractOnlineLoader.NTRequestResult onSuccessRequest(NTCherryBlossomPartialRequestParam param, String response) {
        Intrinsics.checkNotNullParameter(param, "param");
        // A null body or a null result from createFromJson both report FAILURE and leave the cache
        // untouched; only a parsed result is stored before SUCCESS is returned.
        if (response == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        // The datums and language are all passed into parsing, so the same JSON can produce
        // different results for different loader data or request languages.
        NTCherryBlossomMainInfo mainInfo = NTCherryBlossomMainInfo.Companion.createFromJson(response, getLoaderData().getBaseDatum(), NTAbstractOnlineCherryBlossomLoaderHelper.Companion.getCHERRY_BLOSSOM_DATUM(), param.getLang());
        if (mainInfo == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        getRequestHelper().addCache(param, mainInfo);
        return NTAbstractOnlineLoader.NTRequestResult.SUCCESS;
    }

    @Override
    public String makeUrl(NTCherryBlossomPartialRequestParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // For serial s1 and mesh m1 this yields <base>/partial/s1/m1.json.
        return new NTCherryBlossomUriBuilder(getLoaderData().getBaseUrl()).makePartialUrl(param.getSerial(), param.getMeshName());
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
