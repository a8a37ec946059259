/*
 * Holds the mesh name that identifies one roadside tree request, as an immutable value built on
 * NTBaseRequestParams. Equality and the hash code both depend on the mesh name alone, so two
 * instances built with equal names are interchangeable wherever equals and hashCode are used.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request;

import java.util.Objects;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

/**
 * 路側樹木リクエストパラメータ
 */
public final class NTRoadsideTreeRequestParam extends NTBaseRequestParams {

    /**
     * メッシュの名称
     */
    private final String meshName;

    public NTRoadsideTreeRequestParam(String meshName) {
        this.meshName = meshName;
    }

    public String getMeshName() {
        return meshName;
    }

    @Override
    public boolean equals(Object obj) {
        // Any other type, including null, gives false before the typed overload compares fields.
        return (obj != null && obj instanceof NTRoadsideTreeRequestParam) && equals((NTRoadsideTreeRequestParam) obj);
    }

    private boolean equals(NTRoadsideTreeRequestParam rhs) {
        // 以下、プロパティの同値チェック
        if (!Objects.equals(meshName, rhs.meshName)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the one field that equals compares, so equal objects get equal hashes.
        int result = meshName.hashCode();
        return result;
    }
}
