/*
 * Holiday handling options keyed by the integer codes 0, 1 and 2.
 */
package app.map.constant;

/**
 * 祝日の扱い。
 */
public enum HolidayHandling {
    EXCLUDE_HOLIDAYS(0),
    INCLUDE_HOLIDAYS(1),
    IGNORE_HOLIDAYS(2);

    public final int code;
    private HolidayHandling(int code) {
        this.code = code;
    }

    /**
     * Scans values() in order; an unmatched code such as 3 returns null.
     */
    public static HolidayHandling fromCode(int code) {
        for (HolidayHandling h : values()) {
            if (code == h.code) return h;
        }
        return null;
    }
}
