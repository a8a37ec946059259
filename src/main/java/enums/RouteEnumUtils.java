/*
 * Groups static helpers that turn 1-based integer codes into names, symbols, flags and numeric
 * codes, parse a redirect page name back to its code, build small strings and maps, and wrap a
 * Dagger switching provider. Each name table has a fixed range; outside it, a method either throws
 * a NullPointerException through throw null or returns the text "null". redirectPageTypeName and
 * redirectPageTypeOrdinal are inverses over 1 to 8, and redirectPageTypeNameOrNull uses the same
 * table but returns text instead of throwing.
 */
package enums;

import app.di.AboutTransportCongestionViewModel;
import app.di.AppComponent;
import app.di.FragmentComponent;
import app.di.FragmentComponentImpl;
import creative.CreativeType;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class RouteEnumUtils {
    public static dagger.internal.Provider createProvider(
        AppComponent appComponent,
        FragmentComponentImpl fragmentComponent,
        AboutTransportCongestionViewModel viewModelCImpl,
        FragmentComponent viewModelComponentImpl,
        int typeIndex
    ) {
        // typeIndex is passed through unchanged. Every call builds a new SwitchingProvider before
        // DoubleCheck.provider wraps it.
        FragmentComponent.SwitchingProvider sp = new FragmentComponent.SwitchingProvider(appComponent, fragmentComponent, viewModelCImpl, viewModelComponentImpl, typeIndex);
        // DoubleCheck.provider returns a provider that creates its instance on the first get call
        // and returns that same instance afterwards.
        return dagger.internal.DoubleCheck.provider(sp);
    }

    /**
     * Codes 1 to 11 map to the value minus one, but 12 gives 14 and 13 gives 15, so 11 to 13 never
     * appear; any other value throws a NullPointerException.
     */
    public static int toZeroBasedIndex14(int value) {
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
            return 14;
        }
        if (value != 13) {
            throw null;
        }
        return 15;
    }

    /**
     * Codes 1 to 4 give 0 to 3 and 5 gives 255; any other value throws a NullPointerException.
     */
    public static int toByteCode(int value) {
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
        if (value != 5) {
            throw null;
        }
        return 255;
    }

    public static String concatWithInt(String prefix, int value) {
        // The int is written in decimal, so prefix "id" with 7 gives "id7".
        return prefix + value;
    }

    public static String concatWithIntAndString(String prefix, int secondIntValue, String secondStringValue) {
        // The operands join left to right as strings, so "a", 1 and "b" give "a1b" and no numbers
        // are added.
        return prefix + secondIntValue + secondStringValue;
    }

    /**
     * Gives one punctuation character for each code from 1 to 7; any other value throws a
     * NullPointerException.
     */
    public static String symbolFor(int value) {
        if (value == 1) {
            return "=";
        }
        if (value == 2) {
            return ".";
        }
        if (value == 3) {
            return ":";
        }
        if (value == 4) {
            return ";";
        }
        if (value == 5) {
            return ",";
        }
        if (value == 6) {
            return "_";
        }
        if (value != 7) {
            throw null;
        }
        return "@";
    }

    public static String concatWithList(String prefix, List list, String suffix) {
        // The list appears through its toString, for example "[x, y]" for two elements; a null
        // list or string prints as null.
        return prefix + list + suffix;
    }

    /**
     * Appends to the caller's builder and returns its whole contents; the char goes in as a
     * character, not as its numeric value.
     */
    public static String appendIntAndChar(StringBuilder sb, int intValue, char charValue) {
        sb.append(intValue);
        sb.append(charValue);
        return sb.toString();
    }

    /**
     * Returns a new array of codes 1 to 13 on each call, so callers may modify it.
     */
    public static int[] createIntValues13() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13};
    }

    /**
     * Gives names for 1 to 8; any other value gives the text null.
     */
    public static String crossingTypeName(int value) {
        if (value == 1) {
            return "STAIRS";
        }
        if (value == 2) {
            return "ESCALATOR";
        }
        if (value == 3) {
            return "ELEVATOR";
        }
        if (value == 4) {
            return "CROSSWALK";
        }
        if (value == 5) {
            return "PED_BRIDGE";
        }
        if (value == 6) {
            return "RAILROAD";
        }
        if (value == 7) {
            return "SLOPE";
        }
        if (value == 8) {
            return "TICKET_GATE";
        }
        return "null";
    }

    /**
     * Gives names for 1 to 3; any other value gives the text null.
     */
    public static String directionName(int value) {
        if (value == 1) {
            return "INVARIANT";
        }
        if (value == 2) {
            return "IN";
        }
        if (value == 3) {
            return "OUT";
        }
        return "null";
    }

    /**
     * Returns true only for 2; 1, 3 and 4 give false, and any other value throws a
     * NullPointerException.
     */
    public static boolean isSecondStep(int value) {
        if (value == 1) {
            return false;
        }
        if (value == 2) {
            return true;
        }
        if (value == 3) {
            return false;
        }
        if (value != 4) {
            throw null;
        }
        return false;
    }

    /**
     * Gives names for 1 to 8; any other value gives the text null.
     */
    public static String playbackActionName(int value) {
        if (value == 1) {
            return "NONE";
        }
        if (value == 2) {
            return "PAUSE_RESUME";
        }
        if (value == 3) {
            return "REDIRECT";
        }
        if (value == 4) {
            return "PLAY_IN_FULLSCREEN";
        }
        if (value == 5) {
            return "TOGGLE_SOUND";
        }
        if (value == 6) {
            return "REPLAY";
        }
        if (value == 7) {
            return "CLOSE";
        }
        if (value == 8) {
            return "OPEN_URL";
        }
        return "null";
    }

    /**
     * Only 1 and 2 have names; any other value gives the text null.
     */
    public static String rampName(int value) {
        if (value == 1) {
            return "EXPONENTIAL";
        }
        if (value == 2) {
            return "LINEAR";
        }
        return "null";
    }

    /**
     * Gives names for 1 to 8; any other value throws a NullPointerException, unlike
     * redirectPageTypeNameOrNull.
     */
    public static String redirectPageTypeName(int value) {
        if (value == 1) {
            return "FORGOT_ID_PASS";
        }
        if (value == 2) {
            return "MAP_GUIDE";
        }
        if (value == 3) {
            return "ALKOO";
        }
        if (value == 4) {
            return "TERMS";
        }
        if (value == 5) {
            return "PRIVACY_POLICY";
        }
        if (value == 6) {
            return "SPECIAL_COMMERCIAL_LAW";
        }
        if (value == 7) {
            return "CHANGE_PAYMENT_ERROR";
        }
        if (value != 8) {
            throw null;
        }
        return "NEWS";
    }

    /**
     * Does the reverse of redirectPageTypeName: a null name throws a NullPointerException with the
     * message "Name is null", and an unknown name throws an IllegalArgumentException that quotes
     * it. Matching is exact and case-sensitive, so "news" is rejected.
     */
    public static int redirectPageTypeOrdinal(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("FORGOT_ID_PASS")) {
            return 1;
        }
        if (name.equals("MAP_GUIDE")) {
            return 2;
        }
        if (name.equals("ALKOO")) {
            return 3;
        }
        if (name.equals("TERMS")) {
            return 4;
        }
        if (name.equals("PRIVACY_POLICY")) {
            return 5;
        }
        if (name.equals("SPECIAL_COMMERCIAL_LAW")) {
            return 6;
        }
        if (name.equals("CHANGE_PAYMENT_ERROR")) {
            return 7;
        }
        if (!name.equals("NEWS")) {
            throw new IllegalArgumentException("No enum constant com.sysazo.local.sysazo.domainmodel.web.RedirectPageType."
                    .concat(name));
        }
        return 8;
    }

    /**
     * Appends the four strings in order to the caller's builder, where they stay, and returns the
     * builder's full contents.
     */
    public static String appendFourStrings(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        return sb.toString();
    }

    /**
     * Returns a mutable HashMap with a single entry keyed by the Class object.
     */
    public static HashMap singletonClassMap(Class clazz, CreativeType factory) {
        HashMap map = new HashMap<>();
        map.put(clazz, factory);
        return map;
    }

    /**
     * Returns a new array of codes 1 to 8 on each call.
     */
    public static int[] createIntValues8() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }

    /**
     * Gives names for 1 to 8; any other value gives the text null.
     */
    public static String viewportDimensionName(int value) {
        if (value == 1) {
            return "UNKNOWN";
        }
        if (value == 2) {
            return "HORIZONTAL_DIMENSION";
        }
        if (value == 3) {
            return "VERTICAL_DIMENSION";
        }
        if (value == 4) {
            return "LEFT";
        }
        if (value == 5) {
            return "RIGHT";
        }
        if (value == 6) {
            return "TOP";
        }
        if (value == 7) {
            return "BOTTOM";
        }
        if (value == 8) {
            return "BASELINE";
        }
        return "null";
    }

    /**
     * Returns 1 to 3 unchanged; any other value throws a NullPointerException.
     */
    public static int validateTripleCode(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value != 3) {
            throw null;
        }
        return 3;
    }

    /**
     * Returns 1 to 4 unchanged; any other value throws a NullPointerException.
     */
    public static int normalizeFour(int value) {
        if (value == 1) {
            return 1;
        }
        if (value == 2) {
            return 2;
        }
        if (value == 3) {
            return 3;
        }
        if (value != 4) {
            throw null;
        }
        return 4;
    }

    /**
     * Uses the same table as redirectPageTypeName, but an out-of-range value gives the text null
     * instead of throwing.
     */
    public static String redirectPageTypeNameOrNull(int value) {
        if (value == 1) {
            return "FORGOT_ID_PASS";
        }
        if (value == 2) {
            return "MAP_GUIDE";
        }
        if (value == 3) {
            return "ALKOO";
        }
        if (value == 4) {
            return "TERMS";
        }
        if (value == 5) {
            return "PRIVACY_POLICY";
        }
        if (value == 6) {
            return "SPECIAL_COMMERCIAL_LAW";
        }
        if (value == 7) {
            return "CHANGE_PAYMENT_ERROR";
        }
        if (value == 8) {
            return "NEWS";
        }
        return "null";
    }
}
