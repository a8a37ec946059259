/*
 * Orders mesh cluster line infos by ascending priority, returning the difference of the two
 * priorities.
 */
package app.map.meshcluster;

import com.sysazo.components.map3.render.manager.meshcluster.NTMeshClusterLineInfo;

import java.util.Comparator;

public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return ((NTMeshClusterLineInfo)o1).getPriority() - ((NTMeshClusterLineInfo)o2).getPriority();
    }
}
