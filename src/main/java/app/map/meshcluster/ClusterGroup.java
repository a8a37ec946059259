/*
 * Holds the segments of one set of mesh clusters, bucketed by line info, and draws one bucket at a
 * time through a shared multi-segment. render refills that multi-segment with only the requested
 * line info's segments and draws them with the given painter, so the layer can draw a group
 * several times per frame in different styles. Every method locks the group, the same lock the
 * layer's tap search takes. release destroys every segment and then the multi-segment.
 */
package app.map.meshcluster;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.meshcluster.NTMeshClusterData;
import com.sysazo.components.map3.render.manager.meshcluster.NTMeshClusterLineInfo;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvMultiSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import render.gl.GraphicContext;

public final class ClusterGroup {
    /**
     * Reused by every render call, which clears and refills it instead of keeping one per line
     * info.
     */
    public NTNvMultiSegment segments = new NTNvMultiSegment();
    public HashMap<NTMeshClusterLineInfo, List<ClusterSegment>> clusters = new HashMap<>();

    public OnClusterClickListener listener;

    /**
     * Read only by the layer's tap search; render draws whatever its value.
     */
    public boolean visible;

    public interface OnClusterClickListener {
        void onClickMeshCluster(NTMeshClusterData cluster, NTGeoLocation location);
    }

    /**
     * Creates the line info's list on first use; adding the same segment twice keeps it twice.
     */
    public final synchronized void addSegment(NTMeshClusterLineInfo lineInfo, ClusterSegment segment) {
        if (this.clusters.containsKey(lineInfo)) {
            List segList = (List)this.clusters.get(lineInfo);
            segList.add(segment);
        } else {
            ArrayList list = new ArrayList();
            list.add(segment);
            this.clusters.put(lineInfo, list);
        }
    }

    public final synchronized void release() {
        Iterator iterator = this.clusters.entrySet().iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Iterator iterator2 = ((List)((Map.Entry) next).getValue()).iterator();
            while (iterator2.hasNext()) {
                ((ClusterSegment) iterator2.next()).destroy();
            }
        }
        this.clusters.clear();
        this.segments.destroy();
    }

    public final synchronized void render(GraphicContext graphicContext, NTNvProjectionCamera camera, NTMeshClusterLineInfo meshClusterLineInfo, INTNvGLStrokePainter painter) {
        if (camera == null || painter == null) {
            return;
        }
        if (this.clusters.isEmpty() || !this.clusters.containsKey(meshClusterLineInfo)) {
            return;
        }
        this.segments.clear();
        for (ClusterSegment segment : this.clusters.get(meshClusterLineInfo)) {
            this.segments.addSegment(segment);
        }
        this.segments.render(graphicContext, camera, painter);
    }
}
