package com.sysazo.components.map3.render.manager.meshcluster.type;

import app.map.meshcluster.ClusterGroup;

/**
 * The cluster group built for one mesh.
 */
public class NTMeshClusterItem {

    private ClusterGroup mMeshClusterMultiSegment;

    /**
     * Releases the group once. The group is then set to null, so repeated calls do nothing until a
     * new group is set.
     */
    public synchronized void destroy() {
        ClusterGroup group = mMeshClusterMultiSegment;
        if (group != null) {
            group.release();
            mMeshClusterMultiSegment = null;
        }
    }

    public ClusterGroup getMeshClusterMultiSegment() {
        return mMeshClusterMultiSegment;
    }

    public void setMeshClusterMultiSegment(ClusterGroup group) {
        mMeshClusterMultiSegment = group;
    }
}
