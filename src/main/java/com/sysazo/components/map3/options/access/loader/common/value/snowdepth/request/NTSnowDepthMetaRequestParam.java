package com.sysazo.components.map3.options.access.loader.common.value.snowdepth.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 積雪深メタデータの要求パラメータ. There is one meta data set, so the request has no fields and
 * all requests are equal.
 */
public class NTSnowDepthMetaRequestParam extends NTBaseRequestParams {

    @Override
    public boolean equals(Object o) {
        return o instanceof NTSnowDepthMetaRequestParam;
    }

    @Override
    public int hashCode() {
        return NTSnowDepthMetaRequestParam.class.hashCode();
    }
}
