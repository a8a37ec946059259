/*
 * Plain data holder for a reservation link, and unlike its neighbors it is not Serializable. Each
 * of the three constructors fills a different subset of fields, and unset fields stay null. There
 * are no setters, so the values are fixed once the object is constructed.
 */
package com.sysazo.domain.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.domain.constant.ReserveFromType;

import java.util.Date;

/**
 * 予約リンクのデータクラス。
 */
public class ReserveLinkModel {
    private String mUrl;
    private Date mReserveDate;
    private String mDepartureId;
    private String mArrivalId;
    private String mTrainName;
    private String mAirplaneLetterCode;
    private ReserveFromType mFromType;

    /**
     * Sets only the URL and the source type; the date, ids, train name and letter code stay null.
     */
    public ReserveLinkModel(String url, ReserveFromType fromType) {
        this.mUrl = url;
        this.mFromType = fromType;
    }

    /**
     * Sets the URL and the letter code only, so getFromType returns null for objects built this
     * way.
     */
    public ReserveLinkModel(String url, @NonNull String airplaneLetterCode) {
        this.mUrl = url;
        mAirplaneLetterCode = airplaneLetterCode;
    }

    /**
     * Sets no URL: this form carries a date, the departure and arrival ids, a train name and the
     * source type.
     */
    public ReserveLinkModel(Date reserveDate,
                            String departureId,
                            String arrivalId,
                            String trainName,
                            ReserveFromType fromType) {
        this.mReserveDate = reserveDate;
        this.mDepartureId = departureId;
        this.mArrivalId = arrivalId;
        this.mTrainName = trainName;
        this.mFromType = fromType;
    }

    public String getUrl() {
        return mUrl;
    }

    public Date getReserveDate() {
        return mReserveDate;
    }

    public String getDepartureId() {
        return mDepartureId;
    }

    public String getArrivalId() {
        return mArrivalId;
    }

    public String getTrainName() {
        return mTrainName;
    }

    /**
     * Nullable because only the URL-and-code constructor sets it.
     */
    @Nullable
    public String getAirplaneLetterCode() {
        return mAirplaneLetterCode;
    }

    public ReserveFromType getFromType() {
        return mFromType;
    }
}
