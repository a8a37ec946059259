/*
 * Pairs the request parameters, handed up to NTBaseRequestResult, with the roadside tree
 * information loaded for them; both are set once in the constructor, and the information is read
 * back through getMainInfo.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestResult;
import com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.NTRoadsideTreeInfo;

/**
 * 路側樹木リクエスト結果
 */
public final class NTRoadsideTreeRequestResult extends NTBaseRequestResult<NTRoadsideTreeRequestParam> {

    /**
     * 路側樹木の情報
     */
    private final NTRoadsideTreeInfo mainInfo;

    public NTRoadsideTreeRequestResult(NTRoadsideTreeRequestParam requestParam, NTRoadsideTreeInfo mainInfo) {
        super(requestParam);
        this.mainInfo = mainInfo;
    }

    public NTRoadsideTreeInfo getMainInfo() {
        return mainInfo;
    }
}
