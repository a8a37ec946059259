package com.sysazo.components.map3.options.access.loader.common.value.thunder.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 雷メタデータの要求パラメータ. There is one meta data set, so the request has no fields and
 * all requests are equal.
 */
public class NTThunderMetaRequestParam extends NTBaseRequestParams {

    @Override
    public boolean equals(Object o) {
        return o instanceof NTThunderMetaRequestParam;
    }

    @Override
    public int hashCode() {
        return NTThunderMetaRequestParam.class.hashCode();
    }
}
