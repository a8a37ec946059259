/*
 * Describes a start, via or goal spot by name, node id, coordinates and optional provider and spot
 * ids, with address, indoor area, building and floor data. copyInstance duplicates it, and isEmpty
 * tells whether it has a name and some way to locate the spot. getProvId and getSpotId return the
 * separate id when it is set. When that id is empty, they split the combined spot string on "-"
 * and return the needed part.
 */
package com.sysazo.ui.routesearch.model;

import android.text.TextUtils;

import com.sysazo.database.model.PoiMapRect;

import java.io.Serializable;

/**
 * 出発地/途中地/目的地の情報を保持する
 */
public class SpotParameter implements Serializable {

    /**
     * Fixed so that serialized instances keep matching this class.
     */
    private static final long serialVersionUID = 1L;

    /** 名称 */
    public String name = null;
    /** ノードID */
    public String node = null;
    /** 経度 */
    public String lon = null;
    /** 緯度 */
    public String lat = null;
    /** モード */
    public String mode = null;

    /** 住所 */
    public String address = null;
    /** 電話番号 */
    public String tel = null;
    /** プロバイダID */
    public String provId = "";
    /** スポットID */
    public String spotId = "";
    /** スポット(プロバイダIDとスポットIDを"-"でつないだもの) */
    public String spot = "";
    /** 広告ID */
    public String advId = "";
    /** カテゴリーコード. */
    public String categoryCode = null;
    /** 地区 */
    public String area = null;
    /** 建物 */
    public String building = null;
    /** フロア */
    public String floor = null;
    /** 屋内シーム用フラッグ */
    public String isIndoorKeyUse = "false";
    /** スポットの範囲 */
    public PoiMapRect mPoiMapRect = null;
    /** スポットの種類 */
    public String type = "";
    /** チケットが購入可能かどうか */
    public boolean hasTicket = false;

    /**
     * Returns null for null input, and otherwise copies all nineteen fields into a new instance.
     * mPoiMapRect is copied as a reference, so both instances point at the same PoiMapRect object.
     */
    public static SpotParameter copyInstance(SpotParameter copyFrom) {
        if (copyFrom == null) {
            return null;
        }

        SpotParameter copyTo = new SpotParameter();
        copyTo.name = copyFrom.name;
        copyTo.node = copyFrom.node;
        copyTo.lon = copyFrom.lon;
        copyTo.lat = copyFrom.lat;
        copyTo.mode = copyFrom.mode;
        copyTo.address = copyFrom.address;
        copyTo.tel = copyFrom.tel;
        copyTo.provId = copyFrom.provId;
        copyTo.spotId = copyFrom.spotId;
        copyTo.spot = copyFrom.spot;
        copyTo.advId = copyFrom.advId;
        copyTo.categoryCode = copyFrom.categoryCode;
        copyTo.area = copyFrom.area;
        copyTo.floor = copyFrom.floor;
        copyTo.building = copyFrom.building;
        copyTo.isIndoorKeyUse = copyFrom.isIndoorKeyUse;
        copyTo.mPoiMapRect = copyFrom.mPoiMapRect;
        copyTo.type = copyFrom.type;
        copyTo.hasTicket = copyFrom.hasTicket;
        return copyTo;
    }

    /**
     * @return 名称がないか、ノードも緯度経度もない場合はtrue
     */
    public boolean isEmpty() {
        // TextUtils.isEmpty treats null and "" alike. A spot with name "A" and only lat set counts
        // as non-empty, because one of the three location fields is enough. A spot with a node but
        // no name counts as empty.
        return TextUtils.isEmpty(name) || (TextUtils.isEmpty(node) && TextUtils.isEmpty(lon) && TextUtils.isEmpty(lat));
    }

    /**
     * プロバイダIDを取得する。
     * プロバイダIDが存在しない場合スポットを分解して取得する。
     *
     * @return プロバイダID
     */
    public String getProvId() {
        // The split runs only when provId is empty and spot is not. For example, provId "" with
        // spot "p1-s9" yields "p1".
        if (TextUtils.isEmpty(provId) && !TextUtils.isEmpty(spot)) {
            // IDが存在しない場合、スポットを分解して取得する。
            String[] spotIds = spot.split("-");
            // Exactly two parts are needed. "p1-s9-x" gives three parts and "-s9" gives an empty
            // first part, so both fall through and return the empty provId.
            if (spotIds.length == 2 && !TextUtils.isEmpty(spotIds[0])) {
                return spotIds[0];
            }
        }
        return provId;
    }

    /**
     * スポットIDを取得する。
     * スポットIDが存在しない場合スポットを分解して取得する。
     *
     * @return スポットID
     */
    public String getSpotId() {
        // Mirrors getProvId but takes the second part, so spot "p1-s9" yields "s9".
        if (TextUtils.isEmpty(spotId) && !TextUtils.isEmpty(spot)) {
            // IDが存在しない場合、スポットを分解して取得する。
            String[] spotIds = spot.split("-");
            // String.split drops trailing empty strings, so "p1-" gives one part and falls
            // through, returning the empty spotId.
            if (spotIds.length == 2 && !TextUtils.isEmpty(spotIds[1])) {
                return spotIds[1];
            }
        }
        return spotId;
    }
}
