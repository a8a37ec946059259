/*
 * Serializable spot record carrying search-result, detail, indoor and user-saved data, plus
 * helpers that interpret its raw strings. The type string maps to the SpotType enum and falls back
 * to SPOT. addressLevel entries are compared by their parsed level to judge administrative spots.
 * The coordinate getter prefers an indoor coordinate, and the callable phone number switches to
 * the international number only for a non-Japanese country code. The constructor creates coord,
 * details, categories and mainCategory, so those four start non-null.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.view.routesearch.model.mocha.CategoryMocha;
import com.squareup.moshi.Json;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * SPOT情報ノードのリスト要素.
 */
public class SpotModel implements Serializable {

    /** スポット名. */
    public String name;

    /** 緯度経度座標. */
    private CoordinateModel coord;

    /** 通常の入力（カナ・英字等）で検索した際のよみ.*/
    public String ruby;

    /** コード（地点に応じたIDの情報）. **/
    public String code;

    /** スポットを識別する情報. **/
    public String spotId;

    /** データプロバイダを識別する情報. **/
    public String provId;

    /** 中心座標からの距離. **/
    public String distance;

    /** データに含まれる住所名. **/
    public String addressName;

    /** 住所の形式. **/
    public List<SpotAddressModel> addressLevel;

    /** 住所コード. **/
    public String addressCode;

    /** 郵便番号. **/
    public String postalCode;

    /** スポット詳細情報. **/
    public List<SpotDetailModel> details;

    /** 追加情報. **/
    public ExtraInfoModel extraInformation;

    /** 営業時間情報. **/
    @SerializedName("opening_hours")
    @Json(name = "opening_hours")
    public OpeningHoursModel openingHours;

    /** ジャンル情報. **/
    public List<CategoryMocha> categories;

    /** メインジャンル情報. **/
    public CategoryMocha mainCategory;

    /** 宿泊予約サイトURL.  */
    public String hotelReservationUrl;

    /** 電話番号. **/
    public String phone;

    /** スポット詳細予約詳細用電話番号.**/
    public String reservationPhoneNumber;

    /** 広告情報.**/
    public AdModel ad;

    /** アイコン用画像情報.**/
    public SpotImageModel mainImage;

    /** アクセスポイントIDを識別する情報. **/
    public String nodeId;

    /** スポットタイプ. **/
    public String type;

    /** 国内外判定情報. **/
    public String division;

    /** 国内外判定対象国コード. **/
    private String country;

    /** エリア込み混雑ページアクセス情報. **/
    public boolean enableAreaCongestionLink;

    /** 混雑情報. **/
    public SpotCongestionModel congestionInfo;

    /** 新型ウイルス感染拡大防止のためのWebページURL. **/
    public String infectionPreventionUrl;

    /** 屋内マップ情報. **/
    public SpotIndoorModel indoor;

    /** 国際電話番号.**/
    private String internationalPhone;

    /** 提携情報. **/
    public PartnershipsInformationModel partnershipsInformation;

    /**
     * エクストラ情報.
     */
    public SpotExtraModel extra;

    /** ランク. */
    public int rank = 0;

    /** 付加情報. */
    public String info = null;

    /** スポットのタイプのリスト */
    public List<String> types = null;

    /** POIプロバイダ. **/
    public String poiProvider;

    /** スポットのタグ情報. */
    public final SpotTag spotTag = new SpotTag();

    /** スポットのフォルダID. */
    public String folderid = null;

    /** スポットのフォルダ名. */
    public String folderName = null;

    /** スポットのメモ. */
    public String note = null;

    /** スポットのキー. */
    public String key = null;

    /** スポット履歴のキー. */
    public String spotHistoryKey = null;
    /** ログインしているかを表すフラグ. */
    public boolean isWndLogin = false;

    /** SpotType. */
    public SpotType spotType = SpotType.SPOT;

    /** 周辺ナビ広告をクリックしたかどうかを表すフラグ. */
    public boolean isAroundNaviAdClick = false;

    /** スポットの件数. */
    public int spotCount = -1;
    /**
     * 基準点かどうかのフラグ true:基準点である false:基準地点ではない
     */
    public boolean isReferencePoint = false;

    /**
     * スポットの登録時刻.
     */
    @SerializedName("register_time")
    public String registerTime = null;

    /**
     * スポットのタグ情報.
     */
    public static class SpotTag implements Serializable {
    }

    /**
     * スポットタイプ
     */
    public enum SpotType {

        /** 駅スポット. */
        STATION("station"),

        /** バススポット. */
        BUS_STOP("busstop"),

        /** 巡回路線スポット. */
        SHUTTLE_BUS_STOP("shuttle_busstop"),

        /** 高速バススポット. */
        HIGHWAY_BUS_STOP("highway_busstop"),

        /** その他スポット. */
        SPOT("spot"),

        /** 住所スポット. */
        ADDRESS("address"),

        /** 港. */
        PORT("port"),

        /** 空港. */
        AIRPORT("airport");

        /** スポットタイプの文字列.*/
        final String mTypeStr;

        SpotType(String typeStr) {
            mTypeStr = typeStr;
        }

        /**
         * Scans every constant and compares type strings with TextUtils.equals. A null or unknown
         * string such as "train" falls through to SPOT, so the result is never null.
         */
        public static SpotType from(String typeStr) {
            for (SpotType value : values()) {
                if (TextUtils.equals(value.getTypeStr(), typeStr)) {
                    return value;
                }
            }
            return SPOT;
        }

        public String getTypeStr() {
            return mTypeStr;
        }
    }

    /**
     * @return このスポットが指定のタイプかどうか
     */
    public boolean hasSpotType(SpotType spotType) {
        // Checks the types list rather than the single type field, and returns false when that
        // list is null or empty.
        if (types != null) {
            for (final String type : types) {
                if (TextUtils.equals(type, spotType.getTypeStr())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * このSpotが何市何区など、行政区分のスポットかどうかを判定する.
     * @return true:行政区分, false:行政区分以外
     */
    public boolean isAdministrativeSpot() {
        // Only ADDRESS spots can qualify. Any other type, including a null type, which maps to
        // SPOT, returns false.
        if (SpotType.from(type) != SpotType.ADDRESS) {
            return false;
        }
        final SpotAddressModel model = getMaxLevelAddressModel();
        // The deepest entry must have a code and a level of at most CITY_BLOCK (4). A deepest
        // level of "3" (TOWN) passes, while "5" (BLOCK) fails. A null or non-numeric level makes
        // parseInt throw NumberFormatException.
        if (model == null || model.code == null || Integer.parseInt(model.level) > SpotAddressModel.LevelType.CITY_BLOCK.getValue()) {
            return false;
        }
        return true;
    }

    /**
     * AddressLevelのなかでlevelの数値が最も大きいものを返す.
     */
    @Nullable
    public SpotAddressModel getMaxLevelAddressModel() {
        // A null or empty list returns null here, because Collections.max would throw
        // NoSuchElementException on an empty collection.
        if (addressLevel == null || addressLevel.isEmpty()) {
            return null;
        }

        // Orders entries by their parsed levels, returning the left level minus the right. Levels
        // "2", "4" and "3" therefore yield the entry with "4", and any null or non-numeric level
        // throws while comparing.
        return Collections.max(addressLevel, new Comparator<SpotAddressModel>() {
            @Override
            public int compare(SpotAddressModel lhs, SpotAddressModel rhs) {
                final int rl = Integer.parseInt(lhs.level);
                final int ll = Integer.parseInt(rhs.level);
                return rl - ll;
            }
        });
    }

    /**
     * Only coord, details, categories and mainCategory are created; addressLevel and types stay
     * null.
     */
    public SpotModel() {
        coord = new CoordinateModel();
        details = new ArrayList<>();
        categories = new ArrayList<>();
        mainCategory = new CategoryMocha();
    }

    /**
     * Uses the same mapping as SpotType.from, so the result is SPOT rather than null when type is
     * null or unknown.
     */
    @NonNull
    public SpotType findType() {
        return SpotType.from(type);
    }

    /**
     * 国コードを設定する.
     * @param countryCode 国コード
     */
    public void setCountryCode(@Nullable String countryCode) {
        country = countryCode;
    }

    /**
     * 国コードを取得する.
     */
    @Nullable
    public String getCountryCode() {
        return country;
    }

    /**
     * 座標を設定する。
     * @param coord 座標
     */
    public void setCoord(CoordinateModel coord) {
        // When an indoor coordinate already exists it is replaced too, and both fields then point
        // at the same object. If indoor or its coord is null, only the outer coord changes.
        if (this.indoor != null && this.indoor.coord != null) {
            this.indoor.coord = coord;
        }
        this.coord = coord;
    }

    /**
     * 屋内マップ位置情報があればそこから、無ければスポットの座標を取得する.
     * @return 緯度経度座標
     */
    public CoordinateModel getCoord() {
        // The indoor coordinate wins whenever it is present, so the outer coord is only returned
        // when indoor or indoor.coord is null.
        if (this.indoor != null && this.indoor.coord != null) {
            return indoor.coord;
        } else {
            return this.coord;
        }
    }

    /**
     * 国際電話番号を設定する.
     * @param intPhone 国際電話番号
     */
    public void setInternationalPhone(@Nullable String intPhone) {
        internationalPhone = intPhone;
    }

    /**
     * 国際電話番号を使うべきか.
     * @return true:国際電話番号を使う false:国際電話番号を使わない
     */
    public boolean shouldUseInternationalPhoneNumber() {
        // Needs both a non-empty international number and a country code other than Japan's. A
        // null or empty country code keeps the domestic number.
        return !TextUtils.isEmpty(internationalPhone) && isOtherCountry();
    }

    /**
     * 他国の国コードがあるか.
     * @return true:他国の国コードがある false:他国の国コードがない
     */
    public boolean isOtherCountry() {
        // A null or empty country counts as no other country's code.
        return !TextUtils.isEmpty(country) && !CountryCode.JAPAN.code.equals(country);
    }

    /**
     * 発信用に必要な電話番号を取得する.
     * @return 発信用電話番号
     */
    @Nullable
    public String getCallPhoneNumber() {
        // With a non-Japanese country code and internationalPhone filled, this returns
        // internationalPhone. With the country null or set to Japan's code, it returns phone,
        // which may itself be null.
        if (shouldUseInternationalPhoneNumber()) {
            return internationalPhone;
        } else {
            return phone;
        }
    }
}
