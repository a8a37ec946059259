/*
 * Holds the metadata times as strings and expands the range from start to end into time strings
 * spaced by the interval in hours. Parsing and formatting use the pattern yyyyMMddHHmm in the
 * Asia/Tokyo zone. NTPollenManager creates one loader per entry of this list.
 */
package com.sysazo.components.map3.render.manager.pollen;

import com.sysazo.components.map3.options.access.loader.common.value.pollen.NTPollenMetaInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class NTPollenMetaData {
    private static final TimeZone FORMAT_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    private String mBaseTime = "";
    private String mEndTime = "";
    private Integer mInterval = 0;
    private String mStartTime = "";
    /**
     * SimpleDateFormat is not thread-safe, so the formatter is per instance and is used only
     * inside the synchronized getTimes.
     */
    private final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("yyyyMMddHHmm", Locale.US);

    public NTPollenMetaData(NTPollenMetaInfo metaInfo) {
        mBaseTime = metaInfo.getBaseTime();
        mStartTime = metaInfo.getStartTime();
        mEndTime = metaInfo.getEndTime();
        mInterval = metaInfo.getInterval();
    }

    public String getBaseTime() {
        return mBaseTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public Integer getInterval() {
        return mInterval;
    }

    public String getStartTime() {
        return mStartTime;
    }

    /**
     * The end is inclusive. Start and end three hours apart give four entries with interval 1, and
     * two entries with interval 2, since start plus 4 h passes the end. An interval of zero or
     * less gives only the start, and a start after the end gives an empty list. A parse failure
     * also gives an empty list, because both parses come before any add.
     */
    public synchronized List<String> getTimes() {
        List<String> timeList = new LinkedList<>();

        if (mStartTime.isEmpty() || mEndTime.isEmpty()) {
            return timeList;
        }
        try {
            TIME_FORMAT.setTimeZone(FORMAT_TIME_ZONE);
            Date startTime = TIME_FORMAT.parse(mStartTime);
            Date endTime = TIME_FORMAT.parse(mEndTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(startTime);
            Date time = startTime;
            while (time.compareTo(endTime) <= 0) {
                timeList.add(TIME_FORMAT.format(time));
                if (mInterval <= 0) {
                    break;
                }
                // Steps the Calendar rather than time, so each pass adds the interval to the
                // running total.
                calendar.add(Calendar.HOUR, mInterval);
                time = calendar.getTime();
            }
        } catch (ParseException e) {
        }

        return timeList;
    }

    /**
     * Also checks the base time, which getTimes ignores.
     */
    public boolean isEmpty() {
        return mBaseTime.isEmpty() || mStartTime.isEmpty() || mEndTime.isEmpty();
    }
}
