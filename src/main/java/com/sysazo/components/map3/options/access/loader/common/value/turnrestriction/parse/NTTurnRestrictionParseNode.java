/*
 * Gson target for one node in the response: its mesh ID, its node ID, and the entering links that
 * meet at it, each with its exiting links and restrictions.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * ノードのレスポンス.
 */
public class NTTurnRestrictionParseNode implements Serializable {

    /**
     * Both IDs are ints that read 0 when their keys are absent.
     */
    @SerializedName(value = "id_mesh_route")
    private int mIdMeshRoute;

    @SerializedName(value = "id_node")
    private int mIdNode;

    @SerializedName(value = "in_links")
    private List<NTTurnRestrictionInLinkFeatureCollection> mInLinks;

    /**
     * メッシュIDを取得.
     */
    public int getIdMeshRoute() {
        return mIdMeshRoute;
    }

    /**
     * ノードIDを取得.
     */
    public int getIdNode() {
        return mIdNode;
    }

    /**
     * 進入リンクのリストを取得.
     */
    public List<NTTurnRestrictionInLinkFeatureCollection> getInLinks() {
        return mInLinks;
    }
}
