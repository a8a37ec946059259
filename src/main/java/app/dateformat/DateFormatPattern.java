/*
 * Each constant carries a date-time pattern string, and toFormatter turns it into a ThreeTen
 * backport DateTimeFormatter on demand, so callers pick a layout by constant and then format or
 * parse with the returned formatter.
 */
package app.dateformat;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.format.DateTimeFormatter;

public enum DateFormatPattern {
    yyyy("yyyy"),
    yyyyMMdd_HHmm_slash_colon("yyyy/MM/dd HH:mm"),
    Hmm_colon("H:mm"),
    HHmm_colon("HH:mm"),
    yyyyMd_slash("yyyy/M/d"),
    yyyyMd_slash_E("yyyy/M/d(E)"),
    yyyyMMdd_slash("yyyy/MM/dd"),
    yyyyMMdd_slash_E("yyyy/MM/dd(E)"),
    yyyyMMdd_slash_E_HHmm_colon("yyyy/MM/dd(E) HH:mm"),
    MMdd_slash("MM/dd"),
    Md_slash("M/d"),
    MdE_slash("M/d(E)"),
    Md_slash_HHmm_colon("M/d HH:mm"),
    MMdd_slash_E("MM/dd(E)"),
    MMdd_slash_E_HHmm_colon("MM/dd(E) HH:mm"),
    yyyyMMdd_hyphen_T_HHmmss_colon("yyyy-MM-dd'T'HH:mm:ss"),
    /**
     * xxxxx prints the zone offset with a colon, such as +09:00, and prints +00:00 rather than Z
     * for a zero offset.
     */
    yyyyMMdd_hyphen_T_HHmmssxxxxx_colon("yyyy-MM-dd'T'HH:mm:ssxxxxx"),
    yyyyMMdd_hyphen("yyyy-MM-dd"),
    yyyyMMdd_period("yyyy.MM.dd"),
    yyyyMMdd("yyyyMMdd"),
    yyyyMMddHHmm("yyyyMMddHHmm"),
    yyyyMMddHHmmss("yyyyMMddHHmmss"),
    yyyy_japanese("yyyy年"),
    yyyyMMdd_japanese("yyyy年MM月dd日"),
    yyyyMd_japanese("yyyy年M月d日"),
    yyyyMd_japanese_E("yyyy年M月d日(E)"),
    yyyyMMdd_japanese_HHmm_colon("yyyy年MM月dd日 HH:mm"),
    MMdd_japanese_E_HHmm_colon("MM月dd日(E) HH:mm"),
    Md_E("M月d日(E)"),
    Md_E_HHmm_colon("M月d日(E) HH:mm"),
    DateOfWeek_M_dd_slash("M/dd(E)"),
    DateOfWeek_d("d(E)"),
    Hm_japanese("H時m分");
    
    public final String pattern;

    DateFormatPattern(String str) {
        this.pattern = str;
    }

    /**
     * Builds a new formatter on each call. ofPattern uses the default locale, so E follows that
     * locale while 年 and the brackets stay literal text. An invalid pattern would throw
     * IllegalArgumentException here.
     */
    public final DateTimeFormatter toFormatter() {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern(this.pattern);
        Intrinsics.checkNotNullExpressionValue(ofPattern, "ofPattern(pattern)");
        return ofPattern;
    }
}
