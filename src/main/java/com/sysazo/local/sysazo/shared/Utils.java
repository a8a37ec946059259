package com.sysazo.local.sysazo.shared;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    /**
     * Ids of the wear nodes connected now. Blocks until the node API answers, so it runs off the
     * main thread with a connected client.
     */
    public static List<String> getNodes(GoogleApiClient client) {
        List<String> results = new ArrayList<>();
        NodeApi.GetConnectedNodesResult nodes = Wearable.NodeApi.getConnectedNodes(client).await();
        for (Node node : nodes.getNodes()) {
            results.add(node.getId());
        }
        return results;
    }
}
