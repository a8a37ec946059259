/*
 * Serializable record of one timetable departure: its time, name, colour, delay, congestion, line,
 * origin, destination and arrival list, plus up to three private seat-reservation URLs.
 * getReserveType picks the reservation kind by testing those URLs in a fixed priority, and getUrl
 * returns the URL for that same kind, so the two results stay consistent. ReserveType maps each
 * kind to an icon resource and an optional string parameter.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.sysazo.local.sysazo.R;
import com.squareup.moshi.Json;

import d.j.f.d.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimetableOperationModel implements Serializable {

    public String id = null;
    public String time = null;

    /**
     * Annotated for both Gson and Moshi, so either library maps this field to the JSON key
     * update_time.
     */
    @SerializedName("update_time")
    @Json(name = "update_time")
    public String updateTime = null;

    public int hour;
    public int minutes;
    public String color = null;
    public String name = null;
    public String longName = null;
    public boolean viewLongName = false;
    public boolean superexp;
    public int delay = 0;

    public TransportLinkModel line = new TransportLinkModel();
    public TransportNodeModel departure = new TransportNodeModel();
    public TransportLinkDestinationModel destination = new TransportLinkDestinationModel();

    /** 空席予約情報 航空券、新幹線、高速バス */
    private String airplaneTicketUrl = null, superexpTicketUrl = null, highwayBusTicketUrl = null;

    public int congestionRate;
    public String congestionText = null;
    public List<TorveRaModel> arrival_list = new ArrayList<>();
    public PlatformInfo platformInfo;
    public TransportLinkModel link = new TransportLinkModel();
    public TransportDirectionModel direction = new TransportDirectionModel();
    public String pointingLinkUrl = null;

    /**
     * Converts the raw time string from the DateUtil.ISO8601 pattern to the DateUtil.MM_dd_slash
     * pattern. Behaviour on a null or malformed time is up to DateUtil.convert.
     */
    public String getDate() {
        return DateUtil.convert(this.time, DateUtil.ISO8601, DateUtil.MM_dd_slash);
    }

    /**
     * 空席予約のタイプを取得する.
     * 予約手段がない場合は null
     */
    @Nullable
    public ReserveType getReserveType() {
        // Priority is airplane, then super express, then highway bus. TextUtils.isEmpty treats
        // null and "" alike, so an empty URL counts as absent. Example: airplane null, super
        // express set and bus set gives SUPER_EXPRESS.
        if (!TextUtils.isEmpty(airplaneTicketUrl)) {
            return ReserveType.AIRTICKET;
        } else if (!TextUtils.isEmpty(superexpTicketUrl)) {
            return ReserveType.SUPER_EXPRESS;
        } else if (!TextUtils.isEmpty(highwayBusTicketUrl)) {
            return ReserveType.HIGHWAY_BUS;
        } else {
            return null;
        }
    }

    /**
     * Returns the URL for the kind getReserveType reports, so when several URLs are set the
     * higher-priority one wins. Returns null when none is set. getReserveType is re-evaluated in
     * each branch.
     */
    @Nullable
    public String getUrl() {
        if (getReserveType() == ReserveType.AIRTICKET) {
            return airplaneTicketUrl;
        } else if (getReserveType() == ReserveType.SUPER_EXPRESS) {
            return superexpTicketUrl;
        } else if (getReserveType() == ReserveType.HIGHWAY_BUS) {
            return highwayBusTicketUrl;
        } else {
            return null;
        }
    }

    /**
     * 空席予約の種類
     */
    public enum ReserveType {
        /** 航空券リスト(飛行機) */
        AIRTICKET(
                R.drawable.vector_air_ticket_40dp,
                "\u3010\u30bf\u30c3\u30d7\u3011\u822a\u7a7a\u5238\u4e88\u7d04\uff08\u6642\u523b\u8868\u8a73\u7d30_\u30ea\u30b9\u30c8\uff09"),

        /** 新幹線リスト */
        SUPER_EXPRESS(
                R.drawable.vector_super_express_40dp,
                "\u3010\u30bf\u30c3\u30d7\u3011\u65b0\u5e79\u7dda\u4e88\u7d04\uff08\u6642\u523b\u8868\u8a73\u7d30_\u30ea\u30b9\u30c8\uff09"),

        /**
         * The only constant with a null reproParam, so any reader of reproParam must handle null.
         */
        HIGHWAY_BUS(
                R.drawable.highway_bus,
                null);

        /**
         * Drawable resource id for this reservation kind, checked by the DrawableRes annotation.
         */
        @DrawableRes
        public int drawableRes;

        /** 飛行機/新幹線のリスト情報 */
        @Nullable
        public String reproParam;

        ReserveType(@DrawableRes int drawableRes, @Nullable String reproParam) {
            this.drawableRes = drawableRes;
            this.reproParam = reproParam;
        }
    }
}
