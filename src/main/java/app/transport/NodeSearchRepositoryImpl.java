package app.transport;

import app.datasource.NodeSearchDataSource;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import coroutines.d0_2;

import l20.d_2;

public final class NodeSearchRepositoryImpl implements NodeSearchRepository {
    public final NodeSearchDataSource dataSource;

    public NodeSearchRepositoryImpl(NodeSearchDataSource dataSource) {
        d0_2.S(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final Object searchNodes(String str, String str2, NodeType nodeType, int i, d_2 continuation) {
        // All five arguments are forwarded in the same order, and the result is returned
        // unchanged.
        return dataSource.searchNodes(str, str2, nodeType, i, continuation);
    }
}
