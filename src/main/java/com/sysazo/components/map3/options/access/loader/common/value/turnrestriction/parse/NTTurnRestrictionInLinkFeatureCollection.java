/*
 * Gson target for one entry of a node's in_links array. It holds the entering link's properties
 * and the list of exiting-link features reached from it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 進入リンクの特徴コレクション.
 */
public class NTTurnRestrictionInLinkFeatureCollection implements Serializable {

    @SerializedName(value = "type")
    private String mType;

    @SerializedName(value = "properties")
    private NTTurnRestrictionInLinkProperty mProperties;

    /**
     * Stays null when the JSON lacks the features key or gives it as null.
     */
    @SerializedName(value = "features")
    private List<NTTurnRestrictionOutLinkFeature> mFeatures;

    /**
     * 特徴のタイプを取得.
     */
    public String getType() {
        return mType;
    }

    /**
     * 保持しているプロパティを取得.
     */
    public NTTurnRestrictionInLinkProperty getProperties() {
        return mProperties;
    }

    /**
     * 特徴のリストを取得.
     */
    public List<NTTurnRestrictionOutLinkFeature> getFeatures() {
        return mFeatures;
    }
}
