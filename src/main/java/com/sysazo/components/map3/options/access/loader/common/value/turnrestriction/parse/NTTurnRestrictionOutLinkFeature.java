/*
 * Gson target for one exiting-link feature inside an entering link's features list. It holds a
 * type string, the link's line-string geometry, and properties that carry the exiting link ID and
 * its restrictions.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import com.sysazo.components.map3.render.manager.common.type.NTLineStringGeometry;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 流出リンクの特徴.
 */
public class NTTurnRestrictionOutLinkFeature implements Serializable {

    @SerializedName(value = "type")
    private String mType;

    /**
     * Each reference field stays null when its key is missing.
     */
    @SerializedName(value = "geometry")
    private NTLineStringGeometry mLineStringGeometry;

    @SerializedName(value = "properties")
    private NTTurnRestrictionOutLinkProperty mProperties;

    /**
     * 特徴のタイプを取得.
     */
    public String getType() {
        return mType;
    }

    /**
     * ラインストリングを取得.
     */
    public NTLineStringGeometry getLineStringGeometry() {
        return mLineStringGeometry;
    }

    /**
     * プロパティを取得.
     */
    public NTTurnRestrictionOutLinkProperty getProperties() {
        return mProperties;
    }
}
