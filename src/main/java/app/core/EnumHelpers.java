/*
 * Collects static helpers that turn 1-based integer codes into names, bit masks, numbers and
 * booleans, plus parsers that turn two name sets back into codes, and small Parcel and string
 * utilities. Many lookups end in throw null, a NullPointerException, on an unknown code, while
 * routeSearchConstant, categoryConstant and selvoNexAreaName return the text "null". The two parse
 * methods reject a null name with a NullPointerException and an unknown name with an
 * IllegalArgumentException. hasFlag and bitMask share the rule that code n stands for bit n-1 of
 * an int.
 */
package app.core;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import app.text.UiText;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class EnumHelpers {

    /**
     * Shared factory; each construct call returns a fresh LinkedHashMap, so one instance can be
     * reused everywhere.
     */
    public static final MapFactory MAP_FACTORY = new MapFactory();

    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled straight after its binder is read, so the caller hands it over
        // and must not read from or reuse it afterwards.
        parcel.recycle();
        return wrapper;
    }

    /**
     * Ints are appended as decimal text, e.g. ("x=", 3, ", y=", 4, "") gives "x=3, y=4".
     */
    public static String concatWithInts(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static String concatWithFragment(String a, Fragment fragment, String b) {
        // The fragment is appended through its toString.
        return a + fragment + b;
    }

    /**
     * Writes the element count first and returns an iterator so the caller can write each element
     * in list order; a reader can then read the count and loop that many times.
     */
    public static Iterator writeSizeAndIterate(List list, Parcel parcel) {
        parcel.writeInt(list.size());
        return list.iterator();
    }

    public static void copySubList(int start, int count, ArrayList source, int index, ArrayList target) {
        // Appends source elements from index up to but excluding start + count to the end of
        // target, e.g. index 1, start 2, count 1 copies elements 1 and 2; subList throws
        // IndexOutOfBoundsException if index is negative, exceeds start + count, or start + count
        // exceeds the source size.
        target.addAll(source.subList(index, start + count));
    }

    // Checks whether the bit for the 1-based index is set in flags.
    public static final boolean hasFlag(int constantIndexVar, int flags) {
        // Code 0 has no bit, so it ends in throw null, a NullPointerException.
        if (constantIndexVar == 0) {
            throw null;
        }
        // Code n tests bit n-1, e.g. hasFlag(3, 4) shifts 1 left by 2 to get 4, and 4 & 4 is
        // nonzero, so true; Java masks shift distances to five bits, so code 33 tests the same bit
        // as code 1.
        return (1 << constantIndexVar - 1 & flags) != 0;
    }

    public static final int bitMask(int constantIndexVar) {
        if (constantIndexVar == 0) {
            throw null;
        }
        // Same mapping as hasFlag: bitMask(1) is 1 and bitMask(32) is 1 << 31, which is
        // Integer.MIN_VALUE.
        return 1 << constantIndexVar - 1;
    }

    public static int[] getStatusCodes() {
        // Lists codes 1 through 8 in order, exactly the range toIndex accepts.
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8};
    }

    public static int toStatusValue(int constantIndexVar) {
        // Identity mapping for codes 1 to 3; any other code throws a NullPointerException.
        switch (constantIndexVar) {
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            default: throw null;
        }
    }

    public static short toShortCode(int constantIndexVar) {
        switch (constantIndexVar) {
            // Codes 1 to 4 give 0 to 3; from code 5 on, the hex values exceed Short.MAX_VALUE and
            // wrap negative when cast, e.g. 0x8001 becomes -32767 and 0xa000 becomes -24576.
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return Short.MIN_VALUE;
            case 6: return (short) 0x8001;
            case 7: return (short) 0x8002;
            case 8: return (short) 0xa000;
            case 9: return (short) 0xa001;
            case 10: return (short) 0xa002;
            case 11: return (short) 0xa003;
            // Codes 12 and 13 both give 0xffff, which casts to -1, so no code can be recovered
            // from a result of -1.
            case 12: return (short) 0xffff;
            case 13: return (short) 0xffff;
            default: throw null;
        }
    }

    /**
     * Only code 1 has a name; every other code throws a NullPointerException.
     */
    public static String screenName(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "route_search_detail";
            default: throw null;
        }
    }

    public static int toIndex(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            // Code 8 jumps to 255 rather than 7, the same pattern as the last code in
            // ConstantMappers.toBitIndex.
            case 8: return 255;
            default: throw null;
        }
    }

    public static String notificationSource(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "train_info";
            case 2: return "notification";
            case 3: return "taxi_notification";
            default: throw null;
        }
    }

    public static boolean isSupported(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return true;
            case 2: return true;
            case 3: return true;
            case 4: return true;
            // Every accepted code returns true, so the call only separates codes 1 to 4, which
            // pass, from all others, which throw.
            default: throw null;
        }
    }

    public static int combineHash(UiText data, int base, int multiplier) {
        // Adds base to the hash and multiplies, wrapping on int overflow, e.g. hash 10, base 1,
        // multiplier 31 gives 341; data must be non-null.
        return (data.hashCode() + base) * multiplier;
    }

    public static String permissionConstant(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "LOCATION_PERMISSION";
            case 2: return "APPROXIMATE_LOCATION_PERMISSION";
            case 3: return "LOCATION_SETTING";
            case 4: return "WRITE_EXTERNAL_STORAGE";
            case 5: return "ACTIVITY_RECOGNITION";
            default: throw null;
        }
    }

    /**
     * Same strings as categoryConstant, but an unknown code throws instead of returning "null".
     */
    public static String categoryName(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "HOTEL";
            case 2: return "LEISURE";
            case 3: return "GOURMET";
            case 4: return "SIGHTSEEING";
            case 5: return "SHOPPING";
            default: throw null;
        }
    }

    /**
     * Same strings as selvoNexAreaName, but an unknown code throws instead of returning "null".
     */
    public static String selvoNexAreaConstant(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "CHANGE";
            case 2: return "DOWNLOAD";
            case 3: return "UPDATE";
            default: throw null;
        }
    }

    public static String playerStateName(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "DEFAULT";
            case 2: return "LOADED";
            case 3: return "PLAYING";
            default: throw null;
        }
    }

    public static String routeSearchConstant(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "ROUTE_SEARCH_DETAIL";
            default: return "null";
        }
    }

    public static String categoryConstant(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "HOTEL";
            case 2: return "LEISURE";
            case 3: return "GOURMET";
            case 4: return "SIGHTSEEING";
            case 5: return "SHOPPING";
            default: return "null";
        }
    }

    public static String selvoNexAreaName(int constantIndexVar) {
        switch (constantIndexVar) {
            case 1: return "CHANGE";
            case 2: return "DOWNLOAD";
            case 3: return "UPDATE";
            default: return "null";
        }
    }

    public static int parseCategoryType(String name) {
        // A null name fails here with a NullPointerException carrying "Name is null", before any
        // comparison.
        Objects.requireNonNull(name, "Name is null");
        // Matching is exact and case-sensitive, so "hotel" is rejected; results invert
        // categoryName, e.g. "GOURMET" gives 3.
        if (name.equals("HOTEL")) return 1;
        if (name.equals("LEISURE")) return 2;
        if (name.equals("GOURMET")) return 3;
        if (name.equals("SIGHTSEEING")) return 4;
        if (name.equals("SHOPPING")) return 5;
        // Unknown names end in an IllegalArgumentException whose message ends with the rejected
        // name.
        throw new IllegalArgumentException("No enum constant com.sysazo.local.sysazo.domainmodel.category.CategorySearchType.InterestType.".concat(name));
    }

    /**
     * Inverse of selvoNexAreaName, with the same null and unknown-name behaviour as
     * parseCategoryType.
     */
    public static int parseAreaSelectType(String name) {
        Objects.requireNonNull(name, "Name is null");
        // Codes mirror selvoNexAreaName, e.g. "DOWNLOAD" gives 2.
        if (name.equals("CHANGE")) return 1;
        if (name.equals("DOWNLOAD")) return 2;
        if (name.equals("UPDATE")) return 3;
        throw new IllegalArgumentException("No enum constant com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexAreaSelectType.".concat(name));
    }
}
