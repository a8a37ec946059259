/*
 * Pairs a list of blossom point data with a list of 3D tree models. Both lists must not be null
 * and are kept as the same references the caller passed in.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms.type;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NTCherryBlossomItem {

    private final List<NTCherryBlossomPointData> pointDataList;

    private final List<NTCherryBlossom3DTree> treeModelList;

    public final List<NTCherryBlossomPointData> getPointDataList() {
        return this.pointDataList;
    }

    public final List<NTCherryBlossom3DTree> getTreeModelList() {
        return this.treeModelList;
    }

    /**
     * Stores the references directly, so later changes the caller makes to either list show
     * through the getters.
     */
    public NTCherryBlossomItem(final List<NTCherryBlossomPointData> pointDataList, final List<NTCherryBlossom3DTree> treeModelList) {
        Intrinsics.checkNotNullParameter(pointDataList, "pointDataList");
        Intrinsics.checkNotNullParameter(treeModelList, "treeModelList");
        this.pointDataList = pointDataList;
        this.treeModelList = treeModelList;
    }
}
