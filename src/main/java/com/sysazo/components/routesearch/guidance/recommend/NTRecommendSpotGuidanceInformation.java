/*
 * Holds the parsed response of a recommended-spot request. Gson fills items from the JSON "items"
 * array and location from the "info" object. The location goes through
 * NTRecommendSpotGuidanceLocationDeserializer, which turns a "coord" string into two ints.
 * NTRecommendSpotGuidanceRequest turns a result whose items or location is null into an error
 * instead of delivering it.
 */
package com.sysazo.components.routesearch.guidance.recommend;

import java.util.Arrays;

import com.google.gson.annotations.SerializedName;

/**
 * コース内お勧めスポット案内情報.
 */
public class NTRecommendSpotGuidanceInformation {

    /**
     * お勧めスポットリスト.
     */
    @SerializedName("items")
    public Item[] items;
    /**
     * 検索情報.
     */
    @SerializedName("info")
    public Location location;

    /**
     * Adjacent fields are joined without a separator, giving for example
     * items='[...]'location='Location [...]' .
     */
    @Override
    public String toString() {
        return "NTRecommendSpotGuidanceInformation [" +
                "items='" + Arrays.toString(items) + '\'' +
                "location='" + location + '\'' +
                " ]";
    }

    /**
     * 地点情報.
     */
    public static final class Location {

        /**
         * 緯度.
         */
        @SerializedName("latitude")
        public int latitude;
        /**
         * 経度.
         */
        @SerializedName("longitude")
        public int longitude;
        /**
         * 測地系.
         */
        @SerializedName("datum")
        public String datum;

        /**
         * latitude and longitude are the integers parsed from the two halves of the coord string,
         * so coord "100,200" prints as latitude='100'longitude='200'.
         */
        @Override
        public String toString() {
            return "Location [" +
                    "latitude='" + latitude + '\'' +
                    "longitude='" + longitude + '\'' +
                    "datum='" + datum + '\'' +
                    " ]";
        }
    }

    /**
     * コース内お勧めスポット案内情報整形済アイテムクラス.
     */
    public static final class Item {

        /**
         * スポットコード.
         */
        @SerializedName("code")
        public String spotCode;
        /**
         * スポット名.
         */
        @SerializedName("name")
        public String spotName;
        /**
         * スポットルビ名.
         */
        @SerializedName("ruby")
        public String spotRuby;
        /**
         * カテゴリ案内文.
         */
        @SerializedName("phrase_text")
        public String phraseText;
        /**
         * カテゴリ案内文テキスト名.
         */
        @SerializedName("category_phrase_text")
        public String categoryPhraseText;
        /**
         * 全件案内文.
         */
        @SerializedName("all_spot_phrase_text")
        public String allSpotPhraseText;
        /**
         * 探索地点からの距離.
         */
        @SerializedName("distance")
        public double distanceFromSearchPoint;

        /**
         * distanceFromSearchPoint is a double, so a JSON distance of 150 prints as '150.0'.
         */
        @Override
        public String toString() {
            return "Item [" +
                    "spotCode='" + spotCode + '\'' +
                    "spotName='" + spotName + '\'' +
                    "spotRuby='" + spotRuby + '\'' +
                    "phraseText='" + phraseText + '\'' +
                    "categoryPhraseText='" + categoryPhraseText + '\'' +
                    "allSpotPhraseText='" + allSpotPhraseText + '\'' +
                    "distanceFromSearchPoint='" + distanceFromSearchPoint + '\'' +
                    " ]";
        }
    }
}
