/*
 * Serializable parameters for one route-search point: name, node, string coordinates and
 * coordinate mode, address, phone, facility and indoor identifiers, and optional time windows.
 * Defaults differ by field: provId, spotId, spot, advId and type start as empty strings,
 * isIndoorKeyUse as the string "false", and the rest as null. Checks on these fields must
 * therefore tell empty apart from null.
 */
package com.elteren.sysazo.legacyapp.migration.database.route.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * 経路検索に渡す地点情報のパラメータクラス。
 */
@Keep
public class LegacySpotParameter implements Serializable {

    public String name = null;          // 地点名称
    public String node = null;          // 地点ノードID
    public String lon = null;           // 経度
    public String lat = null;           // 緯度
    public String mode = null;          // 座標系
    public String address = null;       // 住所
    public String tel = null;           // 施設の電話番号
    public String provId = "";          // 施設の提供元ID
    public String spotId = "";          // 施設ID
    public String spot = "";            // 施設ID/提供元ID
    public String advId = "";           // 広告ID
    public String categoryCode = null;  // 施設のカテゴリーコード
    public String area = null;          // エリア
    public String building = null;           // 屋内施設IDのパラメータ
    public String floor = null;         // 屋内施設のフロアIDのパラメータ
    public String isIndoorKeyUse = "false";      // 屋内施設の認証状況
    public String type = "";            // ポイントの種類
    public String country = null;     // 国

    /**
     * Under Gson, the hyphenated JSON keys open-time, close-time and stay-time map onto these
     * camel-case fields.
     */
    @SerializedName("open-time")
    public String openTime = null;            // オプション：営業開始時間
    @SerializedName("close-time")
    public String closeTime = null;           // オプション：営業終了時間

    @SerializedName("stay-time")
    public String stayTime = null;            // オプション：滞在時間

}
