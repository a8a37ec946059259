package app.transit.api;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.coroutines.Continuation;

import app.api.SafeApiCallKt;

import app.timetable2.NodeSearchDataSource;

public final class NodeSearchRepository implements NodeSearchDataSource {

    public final NodeListApi nodeListApi;

    public NodeSearchRepository(NodeListApi nodeListApi) {
        this.nodeListApi = nodeListApi;
    }

    /**
     * Page size is fixed at 20 here, so callers move through results only by offset. The request
     * runs through safeApiCallBody.
     */
    @Override
    public final Object searchNode(String keyword, String addressCode, NodeType nodeType, int offset, Continuation continuation) {
        return SafeApiCallKt.safeApiCallBody(new NodeListFetchCoroutine(this, keyword, addressCode, nodeType, offset, 20, null), continuation);
    }
}
