/*
 * Request parameter for detailed congestion, identified by a mesh name alone. equals and hashCode
 * both use only that string, so two params for the same mesh are interchangeable as map keys or
 * set members.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficfine.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 詳細渋滞のリクエスト情報.
 * 
 */
public class NTTrafficFineMainRequestParam extends NTBaseRequestParams {

    /** メッシュ名を表す文字列 */
    private String mMeshName;

    /**
     * コンストラクタ.
     *
     * @param meshName MeshCode
     */
    public NTTrafficFineMainRequestParam(String meshName) {
        mMeshName = meshName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NTTrafficFineMainRequestParam) {
            return equals((NTTrafficFineMainRequestParam) obj);
        }
        return false;
    }

    /**
     * Overload reached only from equals(Object) after the type check; it compares mesh names
     * case-sensitively.
     */
    private boolean equals(NTTrafficFineMainRequestParam param) {
        return mMeshName.equals(param.getMeshName());
    }

    /**
     * メッシュ名を取得.
     *
     * @return　メッシュ名
     */
    public String getMeshName() {
        return mMeshName;
    }

    @Override
    public int hashCode() {
        return mMeshName.hashCode();
    }
}
