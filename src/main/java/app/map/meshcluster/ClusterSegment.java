/*
 * Route segment that keeps its mesh cluster and its points as geo locations, so the tap search can
 * find the nearest point on it and report the cluster.
 */
package app.map.meshcluster;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.meshcluster.NTMeshClusterData;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLocationSegment;

import java.util.ArrayList;
import java.util.List;

public final class ClusterSegment extends NTNvLocationSegment {
    public NTMeshClusterData cluster;
    public List<NTGeoLocation> points;

    public ClusterSegment(NTMeshClusterData cluster) {
        this.cluster = cluster;
        setTolerance(1800);
        setReductZoomLevel(13.0f);
    }

    @Override
    public final void setLocationIntegerList(List<List<Integer>> locationIntegerList) {
        super.setLocationIntegerList(locationIntegerList);
        // points is rebuilt on each call, so it matches the latest list given.
        this.points = new ArrayList<>();
        // Each pair holds longitude first, then latitude
        for (List<Integer> pair : locationIntegerList) {
            this.points.add(new NTGeoLocation(pair.get(1).intValue(), pair.get(0).intValue()));
        }
    }

    @Override
    public final void setLocationList(List<NTGeoLocation> list) {
        super.setLocationList(list);
        // Keeps the caller's list itself, so later changes to that list show in points.
        this.points = list;
    }
}
