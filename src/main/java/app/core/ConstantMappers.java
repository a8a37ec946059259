/*
 * Maps small 1-based integer codes to string names and small numbers, and supplies the ordered key
 * arrays those codes range over. Some lookups end in throw null, a NullPointerException, for an
 * unknown code. The uppercase channel, result, travel-mode and permission lookups return the text
 * "null" instead, which NotificationData.toString relies on for its channel. A single shared
 * instance also serves as a billing purchase-update listener that only checks that its result
 * argument is non-null.
 */
package app.core;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConstantMappers implements PurchasesUpdatedListener {

    /**
     * One shared instance; the class keeps no fields, so the same object can be registered as a
     * listener anywhere.
     */
    public static final ConstantMappers INSTANCE = new ConstantMappers();

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending, e.g.
     * ("a","b","c","d","e") yields a builder holding "abcde".
     */
    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Only the billing result is checked for null, with a Kotlin-style message naming
        // parameter 0; the purchases list is never read and nothing else happens.
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
    }

    /**
     * Lists every channel code in order, 1 through 10, exactly the cases that channelName and
     * channelConstant recognise.
     */
    public static int[] getChannelKeys() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
    }

    public static String channelName(int channel) {
        switch (channel) {
            case 1: return "transfer_alarm_setting";
            case 2: return "transfer_alarm";
            case 3: return "screen_shot";
            case 4: return "navigation";
            case 5: return "route_memo";
            case 6: return "news";
            case 7: return "train_info";
            case 8: return "taxi_dispatch";
            case 9: return "accumulate_run";
            case 10: return "accumulate_error";
            // Any code outside 1 to 10, including 0, ends here, and throw null raises a
            // NullPointerException rather than an IllegalArgumentException.
            default: throw null;
        }
    }

    /**
     * Thirty-two flag codes, one per bit of an int, and exactly the inputs toBitIndex accepts.
     */
    public static int[] getFlagKeys() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32};
    }

    /**
     * Codes 1 to 5 become 0-based positions by subtracting one, e.g. 3 gives 2; any other code
     * throws a NullPointerException.
     */
    public static byte toByteIndex(int index) {
        switch (index) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            default: throw null;
        }
    }

    // Maps a 1-based index to its bit position; the last entry maps to 255.
    public static int toBitIndex(int index) {
        switch (index) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8: return 7;
            case 9: return 8;
            case 10: return 9;
            case 11: return 10;
            case 12: return 11;
            case 13: return 12;
            case 14: return 13;
            case 15: return 14;
            case 16: return 15;
            case 17: return 16;
            case 18: return 17;
            case 19: return 18;
            case 20: return 19;
            case 21: return 20;
            case 22: return 21;
            case 23: return 22;
            case 24: return 23;
            case 25: return 24;
            case 26: return 25;
            case 27: return 26;
            case 28: return 27;
            case 29: return 28;
            case 30: return 29;
            case 31: return 30;
            // No input yields 31; if 255 is used as an int shift distance, Java masks it to five
            // bits, so 1 << 255 equals 1 << 31.
            case 32: return 255;
            default: throw null;
        }
    }

    /**
     * Codes 1 to 8 return W/H size strings, code 9 returns FREE_SIZE, and any other code throws a
     * NullPointerException.
     */
    public static String sizeName(int sizeType) {
        switch (sizeType) {
            case 1: return "W320_H180";
            case 2: return "W640_H360";
            case 3: return "W300_H250";
            case 4: return "W600_H500";
            case 5: return "W180_H320";
            case 6: return "W360_H640";
            case 7: return "W250_H300";
            case 8: return "W500_H600";
            case 9: return "FREE_SIZE";
            default: throw null;
        }
    }

    /**
     * Uppercase counterpart of channelName for the same ten codes, but an unknown code returns the
     * four-character string "null" instead of throwing, so formatting a channel never fails.
     */
    public static String channelConstant(int channel) {
        switch (channel) {
            case 1: return "TRANSFER_ALARM_SETTING";
            case 2: return "TRANSFER_ALARM";
            case 3: return "SCREEN_SHOT";
            case 4: return "NAVIGATION";
            case 5: return "ROUTE_MEMO";
            case 6: return "NEWS";
            case 7: return "TRAIN_INFO";
            case 8: return "TAXI_DISPATCH";
            case 9: return "ACCUMULATE_RUN";
            case 10: return "ACCUMULATE_ERROR";
            default: return "null";
        }
    }

    /**
     * Same "null"-text fallback as channelConstant for any code outside 1 to 4.
     */
    public static String resultCode(int result) {
        switch (result) {
            case 1: return "OK";
            case 2: return "TRANSIENT_ERROR";
            case 3: return "FATAL_ERROR";
            case 4: return "INVALID_PAYLOAD";
            default: return "null";
        }
    }

    public static String travelMode(int mode) {
        switch (mode) {
            case 1: return "TRAIN";
            case 2: return "BUS";
            case 3: return "AIRPLANE";
            case 4: return "FERRY";
            case 5: return "WALK";
            case 6: return "BICYCLE";
            default: return "null";
        }
    }

    /**
     * Only codes 1 and 2 are named; everything else, including 0, gives "null".
     */
    public static String permissionKind(int kind) {
        switch (kind) {
            case 1: return "PERMISSION";
            case 2: return "SETTING";
            default: return "null";
        }
    }
}
