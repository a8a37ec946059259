/*
 * Immutable record of one parsed entry: prefecture, restriction and SRID codes, two time slots
 * each with a start, an end and a day, and a link id. Equality and hashing use only the link id.
 * Two records with the same link id but different codes or times therefore compare equal and
 * collapse into one entry when used in a hash set or as map keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.fenvovia.parse;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NTFenvoViaProperty {

    private final int prefectureCode;
    private final int restrictionCode;
    private final int srid;
    private final String startTime;
    private final String endTime;
    /**
     * Boxed, so a missing day can be held as null, and getDay returns that null unchanged.
     */
    private final Integer day;
    private final String startTime2;
    private final String endTime2;
    private final Integer day2;
    private final String linkId;

    /**
     * linkId must be non-null because hashCode dereferences it directly. The time strings and both
     * Integer days may be null and are stored exactly as passed.
     */
    public NTFenvoViaProperty(int prefectureCode, int restrictionCode, int srid, String startTime, String endTime, Integer day,
                                    String startTime2, String endTime2, Integer day2, @NonNull String linkId) {
        this.prefectureCode = prefectureCode;
        this.restrictionCode = restrictionCode;
        this.srid = srid;
        this.startTime = startTime;
        this.endTime = endTime;
        this.day = day;
        this.startTime2 = startTime2;
        this.endTime2 = endTime2;
        this.day2 = day2;
        this.linkId = linkId;
    }

    public final Integer getDay() {
        return day;
    }

    public final Integer getDay2() {
        return day2;
    }

    public final String getEndTime() {
        return endTime;
    }

    public final String getEndTime2() {
        return endTime2;
    }

    @NonNull
    public final String getLinkId() {
        return linkId;
    }

    public final int getPrefectureCode() {
        return prefectureCode;
    }

    public final int getRestrictionCode() {
        return restrictionCode;
    }

    public final int getSrid() {
        return srid;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final String getStartTime2() {
        return startTime2;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof NTFenvoViaProperty)) {
            return false;
        }

        NTFenvoViaProperty checkObj = (NTFenvoViaProperty) obj;
        // Only linkId is compared, matching hashCode, so records that differ in every other field
        // still count as equal.
        return TextUtils.equals(linkId, checkObj.linkId);
    }

    @Override
    public int hashCode() {
        return linkId.hashCode();
    }
}
