package com.sysazo.components.map3.options.access.loader.common.value.pollen.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 花粉メタデータの要求パラメータ. There is one meta data set, so the request has no fields and
 * all requests are equal.
 */
public class NTPollenMetaRequestParam extends NTBaseRequestParams {

    @Override
    public boolean equals(Object o) {
        return o instanceof NTPollenMetaRequestParam;
    }

    @Override
    public int hashCode() {
        return NTPollenMetaRequestParam.class.hashCode();
    }
}
