/*
 * Fetches the cherry-blossom status JSON for one serial, parses it and caches the result under its
 * request parameter. makeUrl derives the address from the loader's base URL and the serial.
 * onSuccessRequest turns the response body into status info.
 */
package com.sysazo.components.map3.options.access.loader.online.cherryblossom;

import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.NTCherryBlossomStatusInfo;
import com.sysazo.components.map3.options.access.loader.common.value.cherryblossom.request.NTAbstractCherryBlossomParam.NTCherryBlossomStatusRequestParam;
import com.sysazo.components.map3.options.access.loader.online.NTAbstractOnlineLoader;
import com.sysazo.components.map3.options.access.loader.online.cherryblossom.internal.NTCherryBlossomUriBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class NTOnlineCherryBlossomStatusLoaderHelper extends NTAbstractOnlineCherryBlossomLoaderHelper<NTCherryBlossomStatusRequestParam, NTCherryBlossomStatusInfo> {
    public NTOnlineCherryBlossomStatusLoaderHelper(NTOnlineCherryBlossomLoaderHelperData loaderHelperData) {
        super(loaderHelperData);
        Intrinsics.checkNotNullParameter(loaderHelperData, "loaderHelperData");
    }

    @Override
    public NTAbstractOnlineLoader.NTRequestResult onSuccessRequest(NTCherryBlossomStatusRequestParam param, String response) {
        Intrinsics.checkNotNullParameter(param, "param");
        // A missing body and JSON that createFromJson cannot parse both end in FAILURE with
        // nothing cached.
        if (response == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        NTCherryBlossomStatusInfo statusInfo = NTCherryBlossomStatusInfo.Companion.createFromJson(response);
        if (statusInfo == null) {
            return NTAbstractOnlineLoader.NTRequestResult.FAILURE;
        }
        // The cache write happens before SUCCESS is returned, so a successful result is always
        // stored first.
        getRequestHelper().addCache(param, statusInfo);
        return NTAbstractOnlineLoader.NTRequestResult.SUCCESS;
    }

    @Override
    public String makeUrl(NTCherryBlossomStatusRequestParam param) {
        Intrinsics.checkNotNullParameter(param, "param");
        // For serial s1 this produces <base>/status/s1/status.json.
        return new NTCherryBlossomUriBuilder(getLoaderData().getBaseUrl()).makeStatusUrl(param.getSerial());
    }
}
