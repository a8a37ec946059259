/*
 * Holds an optional start and end, each kept as a date string in yyyyMMdd and a time string in
 * HH:mm, and turns them into Calendars relative to a base date. setStart and setEnd pass incoming
 * text through reformat with the matching format, storing null for any part that is missing or
 * does not parse. toStartCalendar and toEndCalendar fill each missing part with a default, join
 * date and time with a space, and parse the result with the combined format. All methods share the
 * three format objects built in the constructor.
 */
package app.map3;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DateRange {

    public int level;

    @Nullable
    public List<DateRange> items;

    @Nullable
    public String startDate;

    @Nullable
    public String startTime;

    @Nullable
    public String endDate;

    @Nullable
    public String endTime;

    //  Date -> Calendar
    @Nullable
    public final Calendar toEndCalendar(@NotNull Date base) {

        // Collects "yyyyMMdd HH:mm" text, the exact shape dateTimeFormat parses.
        StringBuilder dateTimeStr = new StringBuilder();


        if (endDate != null) {
            dateTimeStr.append(endDate);
        } else {
            // With no end date, the range ends on the day after base.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(base);
            // Calendar.add carries over month and year boundaries, so the last day of a month
            // moves to the first of the next.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dateTimeStr.append(this.dateFormat.format(calendar.getTime()));
        }

        dateTimeStr.append(" ");

        if (endTime != null) {
            dateTimeStr.append(endTime);
        } else {
            // The default end time is the last whole minute of the day.
            dateTimeStr.append("23:59");
        }

        Date parsed;
        try {
            parsed = dateTimeFormat.parse(dateTimeStr.toString());
        } catch (ParseException e) {
            // A stored part that does not fit the pattern, for example one written straight into
            // the public field, yields null instead of an exception.
            return null;
        }

        // The value was parsed at minute precision, so seconds and milliseconds are zero; the
        // Calendar uses the default time zone.
        Calendar result = Calendar.getInstance();
        result.setTime(parsed);
        return result;
    }

    /**
     * Works like toEndCalendar with the opposite defaults: the day before base at 00:00. With all
     * four parts unset, the two methods give a span from the start of the day before base to the
     * end of the day after it.
     */
    @Nullable
    public final Calendar toStartCalendar(@NotNull Date base) {
        StringBuilder dateTimeStr = new StringBuilder();


        if (this.startDate != null) {
            dateTimeStr.append(this.startDate);
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(base);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            dateTimeStr.append(this.dateFormat.format(calendar.getTime()));
        }

        dateTimeStr.append(" ");


        if (this.startTime != null) {
            dateTimeStr.append(this.startTime);
        } else {
            dateTimeStr.append("00:00");
        }

        Date parsed;
        try {
            parsed = this.dateTimeFormat.parse(dateTimeStr.toString());
        } catch (ParseException e) {
            return null;
        }

        Calendar result = Calendar.getInstance();
        result.setTime(parsed);
        return result;
    }

    /**
     * Both fields are always replaced, so a null argument clears that part, and a value that
     * reformat cannot parse also ends up as null.
     */
    public final void setEnd(@Nullable String date, @Nullable String time) {

        String newDate = null;
        String newTime = null;

        if (date != null) {
            newDate = reformat(date, this.dateFormat);
        }

        if (time != null) {
            newTime = reformat(time, this.timeFormat);
        }

        this.endDate = newDate;
        this.endTime = newTime;


    }

    /**
     * Parsing and then formatting with the same pattern normalises the text; the lenient default
     * parser reads "9:5" with HH:mm as 09:05. parse(String) need not consume the whole input, so
     * trailing characters are dropped. The parameter shadows the dateFormat field.
     */
    @Nullable public final String reformat(@NotNull String date, @NotNull SimpleDateFormat dateFormat) {
        Date parsed;

        try {
            parsed = dateFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }

        return dateFormat.format(parsed);
    }


    /**
     * Mirrors setEnd for the start fields, with the same clearing and null-on-failure rules.
     */
    public final void setStart(@Nullable String date, @Nullable String time) {
        String newDate = null;
        String newTime = null;
        if (date != null) {
            newDate = this.reformat(date, this.dateFormat);
        }

        if (time != null) {
            newTime = this.reformat(time, this.timeFormat);
        }

        this.startDate = newDate;
        this.startTime = newTime;
    }


    /**
     * Every other field keeps Calendar's cleared default, so two results compare by hour and
     * minute alone.
     */
    @NotNull
    public final Calendar timeOfDay(@NotNull Calendar sourceCal) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.HOUR_OF_DAY, sourceCal.get(Calendar.HOUR_OF_DAY));
        calendar.set(Calendar.MINUTE, sourceCal.get(Calendar.MINUTE));
        return calendar;
    }


    /**
     * The time of day is left cleared at midnight, so results compare by calendar day alone.
     */
    @NotNull
    public final Calendar dateOnly(@NotNull Calendar sourceCal) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, sourceCal.get(Calendar.YEAR));
        calendar.set(Calendar.MONTH, sourceCal.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, sourceCal.get(Calendar.DAY_OF_MONTH));
        return calendar;
    }


    /**
     * Truncates to the minute in the default time zone by copying only the fields down to MINUTE
     * into a cleared Calendar.
     */
    @NotNull
    public final Calendar toMinuteCalendar(@NotNull Date sourceDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(sourceDate);

        Calendar result = Calendar.getInstance();
        result.clear();
        result.set(
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE)
        );
        return result;
    }


    public final SimpleDateFormat dateTimeFormat;
    public final SimpleDateFormat dateFormat;
    public final SimpleDateFormat timeFormat;


    public DateRange(int mlevel) {
        Locale enUs = Locale.US;
        // Locale.US fixes the digits and symbols the patterns use, whatever the device locale.
        this.dateTimeFormat = new SimpleDateFormat("yyyyMMdd HH:mm", enUs);
        this.dateFormat = new SimpleDateFormat("yyyyMMdd", enUs);
        this.timeFormat = new SimpleDateFormat("HH:mm", enUs);

        this.level = mlevel;
        this.startDate = null;
        this.startTime = null;
        this.endDate = null;
        this.endTime = null;
    }
}
