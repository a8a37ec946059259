/*
 * Identifies a roadside-tree main-data request by mesh name alone; equals and hashCode both depend
 * only on that name, so params with equal names are interchangeable as hash keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import kotlin.jvm.internal.Intrinsics;

public final class NTRoadsideTreeMainRequestParam extends NTBaseRequestParams {
    private final String meshName;

    public final String getMeshName() {
        return this.meshName;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else {
            // Any other type, including other request params, is unequal.
            return obj instanceof NTRoadsideTreeMainRequestParam                 ? this.equals((NTRoadsideTreeMainRequestParam) obj)
                : false;
        }
    }

    private final boolean equals(NTRoadsideTreeMainRequestParam info)
    {
        return Intrinsics.areEqual(this.meshName, info.meshName);
    }

    @Override
    public int hashCode()
    {
        return this.meshName.hashCode();
    }

    public NTRoadsideTreeMainRequestParam(String meshName)
    {
        // Rejects a null name, so equals and hashCode always work on a non-null mesh name.
        Intrinsics.checkParameterIsNotNull(meshName, "meshName");
        this.meshName = meshName;
    }
}
