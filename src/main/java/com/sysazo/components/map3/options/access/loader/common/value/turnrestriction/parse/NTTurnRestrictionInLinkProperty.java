/*
 * Gson target for the properties of an entering link: its ID, plus the coordinates, type and angle
 * of an icon drawn for it.
 */
package com.sysazo.components.map3.options.access.loader.common.value.turnrestriction.parse;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 進入リンクのプロパティ.
 */
public class NTTurnRestrictionInLinkProperty implements Serializable {

    /**
     * Primitive int fields read 0 when their key is absent, so a 0 here cannot be told apart from
     * a missing value.
     */
    @SerializedName(value = "id_link_in")
    private int mIdLinkIn;

    @SerializedName(value = "icon_coord")
    private List<Integer> mIconCoord;

    @SerializedName(value = "icon_type")
    private int mIconType;

    @SerializedName(value = "icon_angle")
    private int mIconAngle;

    /**
     * 流入リンクのIDを取得.
     */
    public int getIdLinkIn() {
        return mIdLinkIn;
    }

    /**
     * アイコン座標を取得.
     */
    public List<Integer> getIconCoord() {
        return mIconCoord;
    }

    /**
     * アイコンタイプを取得.
     */
    public int getIconType() {
        return mIconType;
    }

    /**
     * アイコンの表示角度を取得.
     */
    public int getIconAngle() {
        return mIconAngle;
    }
}
