/*
 * Fetches the cherry-blossom meta JSON, parses it, caches it under its request parameter and
 * remembers the most recent successful result. makeUrl builds the fixed meta address from the
 * loader's base URL. onSuccessRequest turns the response body into meta info. isLatestMeta lets
 * callers compare a serials value with what the last successful parse held.
 */
package com.sysazo.components.map3.options.access.loader.online.cherryblossom;

import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomMetaInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.parse.NTCherryBlossomSerialsInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTAbstractCherryBlossomParam.NTCherryBlossomMetaRequestParam;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.cherryblossom.internal.NTCherryBlossomUriBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class NTOnlineCherryBlossomMetaLoaderHelper extends NTAbstractOnlineCherryBlossomLoaderHelper<NTCherryBlossomMetaRequestParam, NTCherryBlossomMetaInfo> {
    /**
     * Written only by onSuccessRequest after a successful parse, so a null body or unparsable JSON
     * leaves the previous value in place; null until the first success.
     */
    private NTCherryBlossomMetaInfo latestInfo;

    public NTOnlineCherryBlossomMetaLoaderHelper(NTOnlineCherryBlossomLoaderHelperData loaderHelperData) {
        super(loaderHelperData);
        Intrinsics.checkNotNullParameter(loaderHelperData, "loaderHelperData");
    }

    @Override
    public NTAbstractOnlineLoader.NTRequestResult onSuccessRequest(NTCherryBlossomMetaRequestParam param, String response) {
        Intrinsics.checkNotNullParameter(param, "param");
        // A missing body, or JSON that createFromJson rejects, yields FAILURE without touching the
        // cache or latestInfo.
        if (response == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        NTCherryBlossomMetaInfo metaInfo = NTCherryBlossomMetaInfo.Companion.createFromJson(response);
        if (metaInfo == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        getRequestHelper().addCache(param, metaInfo);
        this.latestInfo = metaInfo;
        return NTAbstractOnlineLoader.NTRequestResult.SUCCESS;
    }

    @Override
    public String makeUrl(NTCherryBlossomMetaRequestParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // The parameter plays no part in the address: every meta request resolves to
        // <base>/meta.json.
        return new NTCherryBlossomUriBuilder(getLoaderData().getBaseUrl()).makeMetaUrl();
    }

    /**
     * Uses null-safe equality, so before any successful load this returns true only for a null
     * argument.
     */
    public final boolean isLatestMeta(NTCherryBlossomSerialsInfo info) {
        NTCherryBlossomMetaInfo latestInfo = this.latestInfo;
        return Intrinsics.areEqual(info, latestInfo != null ? latestInfo.getSerialsInfo() : null);
    }
}
