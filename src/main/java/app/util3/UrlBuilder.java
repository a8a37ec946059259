/*
 * Builds a URL by appending name=value parameters to a base URL, and offers static helpers that
 * join values into keys with separators chosen by kind number. Parameters build up in query, and
 * toString joins base and query.
 */
package app.util3;

import android.text.TextUtils;

import java.util.List;

public final class UrlBuilder {
    public String baseUrl;
    public String query = "";

    public UrlBuilder(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static String buildIdKey(List<Integer> ids) {
        // Ids 3 and 7 give "id_3_7", the trailing separator being cut after the loop; an empty
        // list gives "id".
        String key = "id" + symbolFor(6);
        for (Integer id : ids) {
            key += id.toString() + symbolFor(6);
        }
        int sepLen = symbolFor(6).length();
        return key.substring(0, key.length() - sepLen);
    }

    public static String buildIntListKey(String base, List<Integer> values, int symbolIdx) {
        // Base "k", values 1 and 2 and kind 5 give "k:1,2"; with no values the cut removes the ":"
        // itself, giving "k".
        String key = base + symbolFor(3);
        for (Integer value : values) {
            key += value.toString() + symbolFor(symbolIdx);
        }
        int sepLen = symbolFor(symbolIdx).length();
        return key.substring(0, key.length() - sepLen);
    }

    public static String buildKey(String base, int value, int symbolIdx) {
        return base + symbolFor(symbolIdx) + Integer.toString(value);
    }

    public static String buildSuffixedKey(String base, String suffix, int symbolIdx) {
        return base + symbolFor(symbolIdx) + suffix;
    }

    public static String joinStrings(List<String> values, int symbolIdx) {
        // Values "a" and "b" with kind 4 give "a;b" once the trailing separator is cut.
        String joined = "";
        for (String value : values) {
            joined = joined + value + symbolFor(symbolIdx);
        }
        String sep = symbolFor(symbolIdx);
        return joined.substring(0, joined.length() - sep.length());
    }

    public final void appendIntParam(String name, int value) {
        // "?" is used only if neither the base nor an earlier parameter holds one: base "/p" with
        // a=1 then b=2 gives "/p?a=1&b=2".
        if (this.baseUrl.indexOf("?") == -1 && this.query.indexOf("?") == -1) {
            this.query += "?";
        } else {
            this.query += "&";
        }
        this.query += name + "=" + Integer.toString(value);
    }

    public final void appendParam(String name, String value) {
        if (this.baseUrl.indexOf("?") == -1 && this.query.indexOf("?") == -1) {
            this.query += "?";
        } else {
            this.query += "&";
        }
        this.query += name + "=" + value;
    }

    @Override
    public final String toString() {
        String query = null;

        // A null base gives null, whatever query holds.
        if (this.baseUrl == null) {
            return null;
        } else {
            if (!TextUtils.isEmpty(this.query)) {
                // Drop the query's leading separator when the base URL already ends with one
                boolean bothHaveParams = false;
                if (this.baseUrl.endsWith("?") || this.baseUrl.endsWith("&")) {
                    if (this.query.startsWith("?") || this.query.startsWith("&")) {
                        bothHaveParams = true;
                    }
                }

                // Base "/p?" with query "?a=1" gives "/p?a=1".
                if (bothHaveParams) {
                    query = this.query.substring(1);
                } else {
                    query = this.query;
                }
            }

            String base = this.baseUrl;
            if (query != null) {
                base += query;
            }

            return base;
        }
    }

    /**
     * The separator of the unboxed separator kind 1..7: "=", ".", ":", ";", ",", "_" and "@". Any
     * other kind throws NullPointerException.
     */
    private static String symbolFor(int value) {
        switch (value) {
            case 1: return "=";
            case 2: return ".";
            case 3: return ":";
            case 4: return ";";
            case 5: return ",";
            case 6: return "_";
            case 7: return "@";
            default: throw null;
        }
    }
}
