/*
 * Searches for transport nodes by running a list fetch through safeApiCallBody. searchNode wraps a
 * call to NodeListFetchCoroutineKt.fetchNodeList in a lambda, passing this repository, the search
 * arguments and a fixed page size of 20. It then hands that lambda and the caller's continuation
 * to safeApiCallBody.
 */
package app.transit.api;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;

import kotlin.coroutines.Continuation;

import app.api.SafeApiCallKtKt;

import kotlin.jvm.functions.Function1;

public final class NodeSearchRepository implements app.timetable2.NodeSearchRepository {

    public final NodeListApi nodeListApi;

    public NodeSearchRepository(NodeListApi nodeListApi) {
        this.nodeListApi = nodeListApi;
    }

    @Override
    public final Object searchNode(String keyword, String addressCode, NodeType nodeType, int offset, Continuation continuation) {
        // The lambda uses the continuation c supplied by safeApiCallBody rather than the outer
        // one.
        return SafeApiCallKtKt.safeApiCallBody((Function1<Continuation, Object>) c -> NodeListFetchCoroutineKt.fetchNodeList(this, keyword, addressCode, nodeType, offset, 20, c), continuation);
    }
}
