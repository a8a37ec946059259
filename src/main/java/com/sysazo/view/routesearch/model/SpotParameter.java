/*
 * Describes one search point: name, node code, coordinates, address, provider and spot IDs, indoor
 * and ticket data, and opening times. It fills each spot slot in RouteSearchParameter.
 * copyInstance duplicates it field by field, getProvId and getSpotId fall back to the two halves
 * of the combined spot string, and isEmpty decides whether a via slot may be filled.
 */
package com.sysazo.view.routesearch.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.sysazo.domain.constant.CountryCode;
import com.sysazo.domain.model.SpotAutoCompleteItemModel;
import com.sysazo.infrastructure.database.model.PoiMapRect;

import java.io.Serializable;

/**
 * 探索地点を表すパラメータ。
 */
public class SpotParameter implements Serializable {

    public String name = null;
    public String node = null;
    public String lon = null;
    public String lat = null;
    public String mode = null;
    public String address = null;
    public String tel = null;
    /**
     * These fields default to empty strings rather than null, so getProvId and getSpotId return an
     * empty string when nothing is set.
     */
    public String provId = "";
    public String spotId = "";
    public String spot = "";
    public String advId = "";
    public String categoryCode = null;
    public String area = null;
    public String building = null;
    public String floor = null;
    /**
     * Held as the string "false", not as a boolean.
     */
    public String isIndoorKeyUse = "false";
    public PoiMapRect mPoiMapRect = null;
    public boolean hasTicket = false;
    public String type = "";
    public String country = null;
    /**
     * Gson maps this field to the hyphenated JSON key "open-time"; the next two fields do the same
     * for close time and stay time.
     */
    @SerializedName("open-time")
    public String openTime = null;
    @SerializedName("close-time")
    public String closeTime = null;
    @SerializedName("stay-time")
    public String stayTime = null;

    /**
     * コピーインスタンスの取得
     *
     * @param param 元データ
     * @return コピーインスタンス
     */
    public static SpotParameter copyInstance(SpotParameter param) {
        if (param == null) {
            return null;
        }

        SpotParameter location = new SpotParameter();
        location.name = param.name;
        location.node = param.node;
        location.lon = param.lon;
        location.lat = param.lat;
        location.mode = param.mode;
        location.address = param.address;
        location.tel = param.tel;
        location.provId = param.provId;
        location.spotId = param.spotId;
        location.spot = param.spot;
        location.advId = param.advId;
        location.categoryCode = param.categoryCode;
        location.area = param.area;
        location.floor = param.floor;
        location.building = param.building;
        location.isIndoorKeyUse = param.isIndoorKeyUse;
        // The map rectangle object is shared, not copied, so changes made through it affect both
        // instances.
        location.mPoiMapRect = param.mPoiMapRect;
        location.type = param.type;
        location.hasTicket = param.hasTicket;
        location.country = param.country;
        location.openTime = param.openTime;
        location.closeTime = param.closeTime;
        location.stayTime = param.stayTime;
        return location;
    }

    /**
     * プロバイダIDの取得
     *
     * @return プロバイダID
     */
    public String getProvId() {
        // Used only when provId is empty: spot must split on "-" into exactly two parts, the first
        // non-empty. Example: "ab-12" gives "ab", while "ab-12-x" has three parts and falls back
        // to provId.
        if (TextUtils.isEmpty(provId) && !TextUtils.isEmpty(spot)) {
            String[] split = spot.split("-");
            if (split.length == 2 && !TextUtils.isEmpty(split[0])) {
                return split[0];
            }
        }
        return provId;
    }

    /**
     * spotIdの取得
     *
     * @return スポットID
     */
    public String getSpotId() {
        // Same split as getProvId, but returns the second part: "ab-12" gives "12". "ab-" splits
        // into one part, because String.split drops trailing empty strings, so spotId is returned.
        if (TextUtils.isEmpty(spotId) && !TextUtils.isEmpty(spot)) {
            String[] split = spot.split("-");
            if (split.length == 2 && !TextUtils.isEmpty(split[1])) {
                return split[1];
            }
        }
        return spotId;
    }

    /**
     * 緯度・経度を持っているか
     *
     * @return 緯度・経度を持っている場合はtrue、持っていない場合はfalse
     */
    public boolean hasCoord() {
        return (!TextUtils.isEmpty(lat)) && (!TextUtils.isEmpty(lon));
    }

    /**
     * 設定しているものがバス停か否か。<br/>
     * nodeがあり、バス停コードにtypeが含まれている場合にバス停とする
     *
     * @return バス停の場合はtrue
     */
    public boolean isBusStop() {
        // Needs a non-empty node and a type listed in the BUS_STOP category values; type defaults
        // to an empty string until set.
        return !TextUtils.isEmpty(node) && SpotAutoCompleteItemModel.CategoryType.BUS_STOP.getValues().contains(type);
    }

    /**
     * 何も入っていないか否か
     *
     * @return 何も入っていない場合はtrue
     */
    public boolean isEmpty() {
        if (TextUtils.isEmpty(name)) {
            return true;
        }

        // 名前があってもnodeと緯度経度がすべて空なら空とみなす
        if ((TextUtils.isEmpty(node)) && (TextUtils.isEmpty(lon)) && TextUtils.isEmpty(lat)) {
            return true;
        }

        // Any one of node, lat or lon is enough: a named spot with only lat set counts as filled,
        // even though hasCoord returns false for it.
        return false;
    }

    /**
     * 日本以外の場所か否か。
     *
     * @return 日本以外の場合はtrue, 日本の場合はfalse
     */
    public boolean isOtherCountry() {
        return CountryCode.isOverseas(country);
    }
}
