package d.j.f.d;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time text of the older database classes: formats and parses with fixed patterns.
 */
public final class DateUtil {

    public static final String yyyyMMddHHmm = "yyyyMMddHHmm";
    public static final String yyyyMMdd = "yyyyMMdd";
    public static final String ISO8601 = "yyyy-MM-dd'T'HH:mm:ssXXX";
    public static final String MM_dd_slash = "MM/dd";

    /**
     * Named patterns. DATETIME_FOR_MY_DB is the fixed-width text the local database stores, so
     * that text comparison and ordering follow time order.
     */
    public enum Format {
        DATETIME_FOR_MY_DB("yyyy-MM-dd HH:mm:ss");

        private final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    private DateUtil() {
    }

    public static String format(Date date, Format format) {
        return new SimpleDateFormat(format.getPattern(), Locale.JAPAN).format(date);
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.JAPAN).format(date);
    }

    /**
     * Whether the text parses with the pattern.
     */
    public static boolean isValidFormat(String text, String pattern) {
        return parse(text, pattern) != null;
    }

    /**
     * The text read with one pattern and written with another; null when it does not parse.
     */
    public static String convert(String text, String fromPattern, String toPattern) {
        Date date = parse(text, fromPattern);
        return date == null ? null : format(date, toPattern);
    }

    /**
     * The text parsed with the pattern; null when it is null or does not match.
     */
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.JAPAN).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The current time as DATETIME_FOR_MY_DB text.
     */
    public static String getCurrentDateTime() {
        return format(new Date(), Format.DATETIME_FOR_MY_DB);
    }

    /**
     * The text parsed with the pattern into a calendar; null when it does not match.
     */
    public static Calendar parseCalendar(String text, String pattern) {
        Date date = parse(text, pattern);
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String formatCalendar(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.JAPAN).format(calendar.getTime());
    }
}
