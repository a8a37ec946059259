/*
 * Gson-mapped model of one forecast point of a typhoon; JSON keys map to fields through
 * @SerializedName, and getters only read. The date is kept as text and parsed on each getDate
 * call, in the form year-month-day, a literal T, then hour and minute, read in Asia/Tokyo time.
 * Missing ints read as 0; Strings, lists and Integer radii read as null.
 */
package com.sysazo.components.map3.render.manager.typhoon.type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import com.google.gson.annotations.SerializedName;

public class NTTyphoonForecastData {

    private static final TimeZone DATA_TIME_ZONE = TimeZone.getTimeZone("Asia/Tokyo");
    /**
     * One formatter per instance; getDate sets its zone each time before parsing.
     */
    private final SimpleDateFormat DATA_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US);

    @SerializedName("center_circle_coordinate")
    private List<Integer> mCenterCircleCoordinate;
    /**
     * Integer, so a missing radius is null rather than 0.
     */
    @SerializedName("center_circle_radius")
    private Integer mCenterCircleRadius;
    @SerializedName("date")
    private String mDate;
    @SerializedName("direction")
    private String mDirection;
    /**
     * Filled from in_hours; 0 when the key is absent.
     */
    @SerializedName("in_hours")
    private int mInHours;
    @SerializedName("location")
    private String mLocation;
    @SerializedName("max_wind_speed")
    private int mMaxWindSpeed;
    @SerializedName("peak_wind_speed")
    private int mPeakWindSpeed;
    /**
     * Bound to the JSON key "pressure" despite the field's spelling.
     */
    @SerializedName("pressure")
    private int mPuressure;
    @SerializedName("speed")
    private int mSpeed;
    @SerializedName("storm_circle_coordinate")
    private List<Integer> mStormCircleCoordinate;
    @SerializedName("storm_circle_radius")
    private Integer mStormCircleRadius;
    @SerializedName("storm_wind_speed")
    private int mStormWindSpeed;

    public List<Integer> getCenterCircleCoordinate() {
        return mCenterCircleCoordinate;
    }

    public Integer getCenterCircleRadius() {
        return mCenterCircleRadius;
    }

    /**
     * Returns null when the text does not match the pattern, since only ParseException is caught
     * and swallowed.
     */
    public Date getDate() {
        Date date = null;

        try {
            DATA_DATE_FORMAT.setTimeZone(DATA_TIME_ZONE);
            date = DATA_DATE_FORMAT.parse(mDate);
        } catch (ParseException e) {
        }

        return date;
    }

    /**
     * Gives the unparsed text, for callers that need the string as received.
     */
    public String getDateString() {
        return mDate;
    }

    public String getDirection() {
        return mDirection;
    }

    public int getInHours() {
        return mInHours;
    }

    public String getLocation() {
        return mLocation;
    }

    public int getMaxWindSpeed() {
        return mMaxWindSpeed;
    }

    public int getPeakWindSpeed() {
        return mPeakWindSpeed;
    }

    /**
     * Returns the "pressure" value, or 0 if it was absent.
     */
    public int getPuressure() {
        return mPuressure;
    }

    public int getSpeed() {
        return mSpeed;
    }

    public List<Integer> getStormCircleCoordinate() {
        return mStormCircleCoordinate;
    }

    public Integer getStormCircleRadius() {
        return mStormCircleRadius;
    }

    public int getStormWindSpeed() {
        return mStormWindSpeed;
    }
}
