/*
 * Holds the start and end dates of a holiday search range. Two params are equal when both dates
 * are equal, and hashCode XORs the hashes of both dates to match.
 */
package com.sysazo.components.map3.options.access.loader.common.value.holiday.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import java.util.Date;

/**
 * 休日期間取得リクエストパラメータ
 */
public class NTHolidayMainRequestParam extends NTBaseRequestParams {

    private final Date mStartDate;
    private final Date mEndDate;

    /**
     * コンストラクタ
     *
     * @param startDate 検索開始日時
     * @param endDate   検索終了日時
     */
    public NTHolidayMainRequestParam(Date startDate, Date endDate) {
        // The Date objects are kept by reference and handed back by the getters, so changing one
        // afterwards changes this object's equality and hash.
        mStartDate = startDate;
        mEndDate = endDate;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTHolidayMainRequestParam) {
            return equals((NTHolidayMainRequestParam) o);
        } else {
            return false;
        }
    }

    private boolean equals(NTHolidayMainRequestParam param) {
        // Date.equals compares millisecond instants, so separate Date objects for the same moments
        // match; a null date on this object throws NullPointerException.
        return mStartDate.equals(param.getStartDate()) && mEndDate.equals(param.getEndDate());
    }

    /**
     * 検索の終了日時を取得する.
     *
     * @return 終了日時
     */
    public Date getEndDate() {
        return mEndDate;
    }

    /**
     * 検索の開始日時を取得する.
     *
     * @return 開始日時
     */
    public Date getStartDate() {
        return mStartDate;
    }

    @Override
    public int hashCode() {
        // Because XOR is symmetric, swapping start and end gives the same hash, but equals still
        // tells such ranges apart because it compares field by field.
        return mStartDate.hashCode()
                ^ mEndDate.hashCode();
    }

}
