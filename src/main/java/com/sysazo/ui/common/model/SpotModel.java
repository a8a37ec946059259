/*
 * Describes one spot, station or bus stop with names, IDs, address, details, categories, contact
 * data, ad, image, indoor, favorite and history data. Its coordinate is private and goes through
 * setCoord and getCoord, which tie it to the indoor coordinate when the indoor data carries one.
 * spotType marks which of the three kinds the spot is and defaults to SPOT. The constructor
 * creates coord, details, categories, mainCategory and spotTag, and leaves most other references
 * null.
 */
package com.sysazo.ui.common.model;

import com.sysazo.ui.routesearch.model.mocha.CategoryMocha;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * スポット
 */
public class SpotModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * スポットタイプ
     */
    public enum SpotType {
        /** 駅 */
        STATION("station"),
        /** バス停 */
        BUS_STOP("busstop"),
        /** スポット */
        SPOT("spot");

        /**
         * Lower-case string for each kind, so BUS_STOP maps to busstop; getTypeStr returns it.
         */
        final String mTypeStr;

        SpotType(String typeStr) {
            this.mTypeStr = typeStr;
        }

        public String getTypeStr() {
            return mTypeStr;
        }
    }

    /**
     * 座標の設定（屋内座標がある場合はそちらも更新する）
     */
    public void setCoord(CoordinateModel coord) {
        // An indoor coordinate is replaced only when it already exists; with indoor or its coord
        // null, only the outdoor field changes. Both fields then share the same object, so
        // mutating it through one changes the other.
        if (indoor != null && indoor.coord != null) {
            indoor.coord = coord;
        }
        this.coord = coord;
    }

    /**
     * 座標の取得（屋内座標がある場合はそちらを優先する）
     */
    public CoordinateModel getCoord() {
        // Indoor wins when present: with indoor coord A and outdoor coord B this returns A, and B
        // only once indoor or its coord is null.
        if (indoor != null && indoor.coord != null) {
            return indoor.coord;
        } else {
            return coord;
        }
    }

    /** スポット名 */
    public String name;
    /**
     * Kept private so reads and writes go through getCoord and setCoord.
     */
    private CoordinateModel coord;
    /** フリガナ */
    public String ruby;
    /** 住所コード */
    public String code;
    /** スポットID */
    public String spotId;
    /** プロバイダID */
    public String provId;

    /** 距離 */
    public String distance;

    /** 住所名 */
    public String addressName;
    /** 詳細住所 */
    public List<SpotAddressModel> addressLevel;
    /** 詳細住所(都道府県) */
    public String addressCode;

    /** 郵便番号 */
    public String postalCode;
    /** スポット詳細情報 */
    public List<SpotDetailModel> details;
    /** 追加情報 */
    public ExtraInfoModel extraInformation;
    /** カテゴリ一覧 */
    public List<CategoryMocha> categories;
    /** メインカテゴリ */
    public CategoryMocha mainCategory;
    /** ホテル予約URL */
    public String hotelReservationUrl;
    /** 電話番号 */
    public String phone;
    /** 表示用電話番号 */
    public String displayPhone;
    /** 予約用電話番号 */
    public String reservationPhoneNumber;
    /** 看板情報 */
    public AdModel ad;
    /** メインイメージ */
    public SpotImageModel mainImage;

    /** 分類種別 */
    public String type;
    /** POI提供元 */
    public String poiProvider;
    /** 地図提供元 */
    public String mapProvider;

    /** 屋内情報 */
    public SpotIndoorModel indoor;
    /** スポットの親子関係（屋内連動） */
    public PartnershipsInformationModel partnershipsInformation;

    /** お気に入り順位 */
    public int rank;
    /** お気に入り作成日時 */
    public String info;
    /** お気に入りフォルダID */
    public String folderid;
    /** お気に入りフォルダ名称 */
    public String folderName;

    /**
     * お気に入り表示順ID
     */
    public String key;

    /** 外出メモ */
    public String note;

    /** 履歴管理用のkey */
    public String spotHistoryKey;

    public boolean isWndLogin;
    /**
     * スポットタイプ<br>
     * デフォルトはスポットタイプ
     */
    public SpotType spotType;
    /**
     * 周辺ナビの看板広告をクリックしたか
     */
    public boolean isAroundNaviAdClick;

    /**
     * スポットタグ
     */
    public final SpotTag spotTag;

    /**
     * Empty serializable marker type; spotTag is final and created once per spot in the
     * constructor.
     */
    public static class SpotTag implements Serializable {
        private static final long serialVersionUID = 1L;
    }


    public SpotModel() {
        name = null;
        coord = new CoordinateModel();
        ruby = null;
        code = null;
        spotId = null;
        provId = null;
        distance = null;
        addressName = null;
        addressLevel = null;
        addressCode = null;
        postalCode = null;
        details = new ArrayList<SpotDetailModel>();
        extraInformation = null;
        categories = new ArrayList<CategoryMocha>();
        mainCategory = new CategoryMocha();
        hotelReservationUrl = null;
        phone = null;
        displayPhone = null;
        reservationPhoneNumber = null;
        ad = null;
        mainImage = null;
        // nodeId is declared below the constructor; its position does not affect this assignment.
        nodeId = null;
        type = null;
        poiProvider = null;
        mapProvider = null;
        partnershipsInformation = null;
        indoor = null;
        rank = 0;
        info = null;
        folderid = null;
        folderName = null;
        note = null;
        key = null;
        spotHistoryKey = null;
        // A new spot counts as a generic spot until code sets STATION or BUS_STOP.
        spotType = SpotType.SPOT;
        isAroundNaviAdClick = false;
        spotTag = new SpotTag();
    }

    /** ノード */
    public String nodeId;
}
