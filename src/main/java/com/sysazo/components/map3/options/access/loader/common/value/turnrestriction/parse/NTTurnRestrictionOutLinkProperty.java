/*
 * Gson target for an exiting link's properties: its ID and the list of restrictions that apply on
 * it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 流出リンクのプロパティ.
 */
public class NTTurnRestrictionOutLinkProperty implements Serializable {

    @SerializedName(value = "id_link_out")
    private int mIdLinkOut;

    /**
     * Null, not empty, when restrictions is absent from the JSON.
     */
    @SerializedName(value = "restrictions")
    private List<NTTurnRestrictionOutLinkRestriction> mRestrictions;

    /**
     * 流出リンクのIDを取得.
     */
    public int getIdLinkOut() {
        return mIdLinkOut;
    }

    /**
     * 規制のリストを取得.
     */
    public List<NTTurnRestrictionOutLinkRestriction> getRestrictions() {
        return mRestrictions;
    }
}
