package com.sysazo.components.map3.options.access.loader.common.value;

/**
 * Base of the loaders' request results: the request a result answers.
 */
public abstract class NTBaseRequestResult<T extends NTBaseRequestParams> {
    private final T mRequestParam;

    public NTBaseRequestResult(T requestParam) {
        mRequestParam = requestParam;
    }

    public T getRequestParam() {
        return mRequestParam;
    }
}
