/*
 * Represents one inclusive date range built from a stored begin and end plus a year. create
 * prefixes the year, pins the begin to the first second of its day and the end to the last, and
 * parses both. isInTerm then tests a date against the pair.
 */
package com.sysazo.components.map3.options.access.loader.common.value.roadsidetree.parse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;


public final class NTRoadsideTreeTerm {
    
    public static final NTRoadsideTreeTerm.Companion Companion = new NTRoadsideTreeTerm.Companion(null);

    private final Date startDate;
    private final Date endDate;
    private NTRoadsideTreeTerm(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public NTRoadsideTreeTerm(Date startDate, Date endDate, DefaultConstructorMarker marker) {
        this(startDate, endDate);
    }

    public final boolean isInTerm(Date date) {
        Intrinsics.checkParameterIsNotNull(date, "date");

        // Bounds are inclusive: a date equal to either bound to the millisecond counts, and any
        // other date must lie strictly after the start and before the end.
        if (Intrinsics.areEqual(date, this.startDate)) {
            return true;
        } else if (Intrinsics.areEqual(date, this.endDate)) {
            return true;
        } else {
            return date.after(this.startDate) && date.before(this.endDate);
        }
    }

    public final Date getEndDate() {
        return endDate;
    }

    public final Date getStartDate() {
        return startDate;
    }

    public static final NTRoadsideTreeTerm create(NTRoadsideTreeTermData termInfo, int year) {
        return Companion.create(termInfo, year);
    }

    public static final class Companion {
        private static final String DATE_FORMAT_STR = "yyyy-MM-dd HH:mm:ss";
        private static final String START_TIME = "00:00:00";
        private static final String END_TIME = "23:59:59";

        public final NTRoadsideTreeTerm create(NTRoadsideTreeTermData termInfo, int year) {
            try {
                Intrinsics.checkParameterIsNotNull(termInfo, "termInfo");
                // A new formatter per call means no formatter state is shared between calls, and
                // Locale.US keeps parsing independent of the default locale.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
                String beginTime = termInfo.getBeginDate();
                // A missing begin or end value makes the method return null rather than throw.
                if (beginTime != null) {
                    String endTime = termInfo.getEndDate();
                    if (endTime != null) {

                        // The pattern expects the stored value to supply "MM-dd", so year Y and
                        // begin value B become the text "Y-B 00:00:00"; the end gets 23:59:59 so
                        // the whole end day counts.
                        Date beginDate = df.parse(year + "-" + beginTime + " " + START_TIME);
                        if (beginDate != null) {
                            Date endDate = df.parse(year + "-" + endTime + " " + END_TIME);
                            if (endDate != null) {
                                return new NTRoadsideTreeTerm(beginDate, endDate, null);
                            }
                        }
                    }
                }
                return null;
            } catch (Throwable thrown) {
                // Rethrows any failure, including the checked ParseException from parse, unchanged
                // and without declaring it.
                throw sneakyThrow(thrown);
            }
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // 検査例外を宣言せずにそのまま送出する
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
