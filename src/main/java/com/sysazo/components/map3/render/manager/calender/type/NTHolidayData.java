/*
 * Immutable holiday value made through a builder that takes the date and name together, so neither
 * can be left out. build hands the builder's references to a new instance.
 */
package com.sysazo.components.map3.render.manager.calender.type;

import java.util.Date;

/**
 * 祝日(日付と名称).
 */
public class NTHolidayData {

    private final Date mDate;

    private final String mName;

    private NTHolidayData(Builder builder) {
        // The Date is kept by reference, not copied, so changing that Date object afterwards also
        // changes this holiday.
        mDate = builder.mDate;
        mName = builder.mName;
    }

    public static Builder builder(Date date, String name) {
        return new Builder(date, name);
    }

    public Date getDate() {
        return mDate;
    }

    public String getName() {
        return mName;
    }

    public static final class Builder {
        private final Date mDate;

        private final String mName;

        private Builder(Date date, String name) {
            mDate = date;
            mName = name;
        }

        public NTHolidayData build() {
            return new NTHolidayData(this);
        }
    }
}
