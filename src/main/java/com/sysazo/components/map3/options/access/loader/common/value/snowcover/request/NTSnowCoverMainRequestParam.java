package com.sysazo.components.map3.options.access.loader.common.value.snowcover.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 積雪情報の要求パラメータ. The snow cover is one nationwide data set, so the request has no
 * fields and all requests are equal.
 */
public class NTSnowCoverMainRequestParam extends NTBaseRequestParams {

    @Override
    public boolean equals(Object o) {
        return o instanceof NTSnowCoverMainRequestParam;
    }

    @Override
    public int hashCode() {
        return NTSnowCoverMainRequestParam.class.hashCode();
    }
}
