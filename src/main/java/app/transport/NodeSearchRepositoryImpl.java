/*
 * Forwards node searches to the app.timetable2 NodeSearchRepository of the same simple name,
 * passing all five arguments in the same order.
 */
package app.transport;


import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class NodeSearchRepositoryImpl implements NodeSearchRepository {
    public final app.timetable2.NodeSearchRepository dataSource;

    public NodeSearchRepositoryImpl(app.timetable2.NodeSearchRepository dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object searchNodes(String str, String str2, NodeType nodeType, int i, Continuation continuation) {
        // The result or the suspension marker comes back unchanged, and no argument is checked
        // here.
        return dataSource.searchNode(str, str2, nodeType, i, continuation);
    }
}
