/*
 * Collects static helpers that translate small integer codes, numbered from 1, into constant
 * names, tracking tags, numbers and zero-based indexes, plus a few string-building and map
 * helpers. Out-of-range values either throw a NullPointerException through throw null or yield the
 * text "null", depending on the method. transactionsName pairs with the parser
 * touchPageTypeOrdinal, and toVideoClickType searches candidate codes through
 * GuidePointKindMapper.
 */
package enums;

import android.util.Log;

import ads.model.ErrorCode;

import errors.UnknownCodeException;
import mapping.GuidePointKindMapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class PageEnumUtils {
    /**
     * Tries the candidates 1 to 4 in order and returns the first whose mapped code equals code; if
     * none matches, the unmatched code goes into an UnknownCodeException.
     */
    public static int toVideoClickType(int code) throws UnknownCodeException {
        int[] values = new int[]{1, 2, 3, 4};
        for (int index = 0; index < 4; index++) {
            int value = values[index];
            if (GuidePointKindMapper.codeOf(value) == code) {
                return value;
            }
        }
        throw new UnknownCodeException(ErrorCode.ENUM_UNKNOWN_VIDEO_CLICK_TYPE, code);
    }

    public static String transactionsName(int value) {
        if (value != 1) {
            // throw null raises a NullPointerException, so 1 is the only accepted value.
            throw null;
        }
        return "TRANSACTIONS";
    }

    /**
     * Returns a new array of codes 1 to 8 on each call.
     */
    public static int[] createCodeValues8() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }

    /**
     * Maps codes 1 to 13 to a number, for example 4 gives 100 and 11 gives 0; codes outside that
     * range throw a NullPointerException.
     */
    public static int getDefaultDelayMinutes(int value) {
        if (value == 1) {
            return 40;
        }
        if (value == 2) {
            return 50;
        }
        if (value == 3) {
            return 20;
        }
        if (value == 4) {
            return 100;
        }
        if (value == 5) {
            return 30;
        }
        if (value == 6) {
            return 30;
        }
        if (value == 7) {
            return 30;
        }
        if (value == 8) {
            return 20;
        }
        if (value == 9) {
            return 20;
        }
        if (value == 10) {
            return 10;
        }
        if (value == 11) {
            return 0;
        }
        if (value == 12) {
            return 20;
        }
        if (value != 13) {
            throw null;
        }
        return 20;
    }

    /**
     * Gives lower-case tags for codes 1 to 8; they match recommendTypeName's names in lower case
     * except for code 7, which gives shade_priority where that method gives SHADE.
     */
    public static String trackingTagName(int value) {
        if (value == 1) {
            return "recommend";
        }
        if (value == 2) {
            return "distance";
        }
        if (value == 3) {
            return "flat";
        }
        if (value == 4) {
            return "roof";
        }
        if (value == 5) {
            return "escalator_and_elevator";
        }
        if (value == 6) {
            return "main_street";
        }
        if (value == 7) {
            return "shade_priority";
        }
        if (value != 8) {
            throw null;
        }
        return "avoid_shade";
    }

    /**
     * Does the reverse of transactionsName: a null name throws a NullPointerException with the
     * message "Name is null", and any name other than TRANSACTIONS throws an
     * IllegalArgumentException that quotes the name.
     */
    public static int touchPageTypeOrdinal(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (!name.equals("TRANSACTIONS")) {
            throw new IllegalArgumentException("No enum constant com.sysazo.local.sysazo.domainmodel.web.TouchPageType."
                    .concat(name));
        }
        return 1;
    }

    public static String joinFiveStrings(String s1, String s2, String s3, List list, String s5) {
        // String concatenation prints list through its toString and turns null arguments into the
        // text null.
        return s1 + s2 + s3 + list + s5;
    }

    /**
     * Returns 1 to 5 unchanged, which makes it a range check; any other value throws a
     * NullPointerException.
     */
    public static int normalizeFive(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value == 4) {
            return 4;
        }
        if (value != 5) {
            throw null;
        }
        return 5;
    }

    public static String transactionsNameOrNull(int value) {
        if (value == 1) {
            return "TRANSACTIONS";
        }
        // An out-of-range value gives the four-letter string "null", not a null reference.
        return "null";
    }

    /**
     * Appends to the caller's builder, which keeps the new text, and returns all of its contents,
     * not only the two appended parts.
     */
    public static String appendBoolAndString(StringBuilder sb, boolean boolValue, String stringValue) {
        sb.append(boolValue);
        sb.append(stringValue);
        return sb.toString();
    }

    /**
     * Returns a new array of codes 1 to 14 on each call.
     */
    public static int[] createIntValues14() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
    }

    /**
     * A stateless Object, so only its identity can tell it apart.
     */
    public static final Object defaultAdapterFactory = new Object();

    /**
     * Returns a new array of codes 1 to 8 on each call.
     */
    public static int[] createModeValues8() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }

    /**
     * Returns a mutable HashMap holding one entry.
     */
    public static HashMap singletonStringMap(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * Returns 1 to 8 unchanged; any other value throws a NullPointerException.
     */
    public static int normalizeEight(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value == 4) {
            return 4;
        }
        if (value == 5) {
            return 5;
        }
        if (value == 6) {
            return 6;
        }
        if (value == 7) {
            return 7;
        }
        if (value != 8) {
            throw null;
        }
        return 8;
    }

    public static Map unmodifiableCopy(HashMap source) {
        // Copying into a new HashMap first means later changes to source do not show through the
        // returned view, and the view rejects modification.
        return Collections.unmodifiableMap(new HashMap<>(source));
    }

    /**
     * Returns nothing; the caller reads the result from sb.
     */
    public static void appendIntsAndStrings(StringBuilder sb, int intValue1, String str1, int intValue2, String str2) {
        sb.append(intValue1);
        sb.append(str1);
        sb.append(intValue2);
        sb.append(str2);
    }

    /**
     * Gives upper-case names for 1 to 8; any other value gives the text null rather than throwing.
     */
    public static String recommendTypeName(int value) {
        if (value == 1) {
            return "RECOMMEND";
        }
        if (value == 2) {
            return "DISTANCE";
        }
        if (value == 3) {
            return "FLAT";
        }
        if (value == 4) {
            return "ROOF";
        }
        if (value == 5) {
            return "ESCALATOR_AND_ELEVATOR";
        }
        if (value == 6) {
            return "MAIN_STREET";
        }
        if (value == 7) {
            return "SHADE";
        }
        if (value == 8) {
            return "AVOID_SHADE";
        }
        return "null";
    }

    /**
     * Logs the builder's entire contents at info level, including anything appended before this
     * call.
     */
    public static void appendAndLog(StringBuilder sb, String message, String tag) {
        sb.append(message);
        Log.i(tag, sb.toString());
    }

    /**
     * Gives names for 1 to 5; any other value throws a NullPointerException.
     */
    public static String adDisplayStateName(int value) {
        if (value == 1) {
            return "SHOW_NEW_AD";
        }
        if (value == 2) {
            return "SHOW_CACHED_AD";
        }
        if (value == 3) {
            return "NOT_SHOW";
        }
        if (value == 4) {
            return "SUPPRESSED";
        }
        if (value != 5) {
            throw null;
        }
        return "SHOW_ONE_OF_AD";
    }

    /**
     * Gives names for 1 to 4; any other value gives the text null.
     */
    public static String arrivalStateName(int value) {
        if (value == 1) {
            return "CONTINUE";
        }
        if (value == 2) {
            return "ARRIVAL_INDOOR";
        }
        if (value == 3) {
            return "ARRIVAL";
        }
        if (value == 4) {
            return "STOP";
        }
        return "null";
    }

    /**
     * Codes 1 to 13 map to the value minus one, for example 5 gives 4, while 14 gives 255; any
     * other value throws a NullPointerException.
     */
    public static int toIndexFourteen(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value == 4) {
            return 3;
        }
        if (value == 5) {
            return 4;
        }
        if (value == 6) {
            return 5;
        }
        if (value == 7) {
            return 6;
        }
        if (value == 8) {
            return 7;
        }
        if (value == 9) {
            return 8;
        }
        if (value == 10) {
            return 9;
        }
        if (value == 11) {
            return 10;
        }
        if (value == 12) {
            return 11;
        }
        if (value == 13) {
            return 12;
        }
        if (value != 14) {
            throw null;
        }
        return 255;
    }

    /**
     * Codes 1 to 3 give 0 to 2 and 4 gives 255; any other value throws a NullPointerException.
     */
    public static int toIndexThree(int value) {
        if (value == 1) {
            return 0;
        }
        if (value == 2) {
            return 1;
        }
        if (value == 3) {
            return 2;
        }
        if (value != 4) {
            throw null;
        }
        return 255;
    }
}
