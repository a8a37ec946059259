/*
 * Static helpers of two sorts: small StringBuilder, map and list utilities, and switch-style
 * tables that map small positive int codes to strings, chars or ints. Most tables accept a fixed
 * range starting at 1 and throw NullPointerException through throw null for any other code, while
 * y and z return the text null instead. A and w are inverse lookups over the same seven names, a
 * inverts h over codes 1 to 6, and b lists exactly the codes that k accepts.
 */
package androidx.activity;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import logging.AdLogger;

import app.di.AppComponent;

import ads.model.AdError;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    /**
     * Linear search over the codes 1 to 6, compared with h's text for each. Returns 0 when
     * nothing matches. h itself would reject 0.
     */
    public static int a(String label) {
        for (int code : new int[]{1, 2, 3, 4, 5, 6}) {
            if (TextUtils.equals(label, h(code))) {
                return code;
            }
        }
        return 0;
    }

    /**
     * Goes through requireActivity, so the fragment must be attached to an activity; message is
     * only the text used if the store comes back null.
     */
    public static ViewModelStore m(Fragment fragment, String message) {
        ViewModelStore viewModelStore = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, message);
        return viewModelStore;
    }

    /**
     * DoubleCheck wraps the component's provider for id, so the first get() creates the value and
     * later calls return that same instance.
     */
    public static javax.inject.Provider n(AppComponent component, int id) {
        return dagger.internal.DoubleCheck.provider(new AppComponent.ComponentProvider<>(component, id));
    }

    /**
     * Appends both values and returns the builder's whole contents, not just the appended part: a
     * builder holding ab with text c and suffix ; gives abc; and the caller's builder keeps that
     * text.
     */
    public static String q(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Same as q with a String suffix; the builder is changed in place.
     */
    public static String r(StringBuilder builder, String text, String suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Each call returns a new, empty synchronized LinkedList; single calls are locked, but
     * iterating still needs a synchronized block on the list.
     */
    public static List s() {
        return Collections.synchronizedList(new LinkedList());
    }

    /**
     * Puts the four pairs in argument order, each int boxed; a key repeated later replaces the
     * earlier value, as HashMap.put does.
     */
    public static void t(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    /**
     * The null check on receiver runs before source is read, so a null receiver fails without
     * calling source.b().
     */
    public static void u(AdLogger receiver, AdError source) {
        Objects.requireNonNull(receiver);
        receiver.x(source.b());
    }

    /**
     * The boolean is appended as the text true or false between second and last.
     */
    public static void v(StringBuilder builder, String first, String second, boolean flag, String last) {
        builder.append(first);
        builder.append(second);
        builder.append(flag);
        builder.append(last);
    }

    /**
     * Exact, case-sensitive match giving codes 1 to 7 in the order w returns them: A of SNS_X is 6
     * and w(6) is SNS_X. Unknown names throw IllegalArgumentException; null throws
     * NullPointerException with its message before any comparison.
     */
    public static int A(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("PC_TIMETABLE_AIRPORT")) {
            return 1;
        }
        if (name.equals("PC_TIMETABLE_HIGHWAY_BUS")) {
            return 2;
        }
        if (name.equals("PC_SERVICE_INFO")) {
            return 3;
        }
        if (name.equals("PC_TRADEMARK")) {
            return 4;
        }
        if (name.equals("PC_TIMETABLE_REVISION")) {
            return 5;
        }
        if (name.equals("SNS_X")) {
            return 6;
        }
        if (name.equals("SNS_NOTE")) {
            return 7;
        }
        throw new IllegalArgumentException("No enum constant com.sysazo.local.sysazo.uicommon.system.web.StaticPage.".concat(name));
    }

    /**
     * Identity on 1 and 2; d below behaves the same.
     */
    public static int c(int code) {
        if (code == 1) {
            return 1;
        }
        if (code == 2) {
            return 2;
        }
        throw null;
    }

    public static int d(int code) {
        if (code == 1) {
            return 1;
        }
        if (code == 2) {
            return 2;
        }
        throw null;
    }

    /**
     * Codes 1 and 3 give an opening brace and 2 and 4 an opening bracket, and g returns the
     * matching closer for the same code. e(3) fails both inner tests and reaches the final return.
     */
    public static char e(int code) {
        if (code != 1) {
            if (code == 2) {
                return '[';
            }
            if (code != 3) {
                if (code == 4) {
                    return '[';
                }
                throw null;
            }
        }
        return '{';
    }

    /**
     * Code 1 maps to 0 and codes 2 to 5 map in reverse order: f(2) is 4 and f(5) is 1.
     */
    public static int f(int code) {
        if (code == 1) {
            return 0;
        }
        if (code == 2) {
            return 4;
        }
        if (code == 3) {
            return 3;
        }
        if (code == 4) {
            return 2;
        }
        if (code == 5) {
            return 1;
        }
        throw null;
    }

    public static char g(int code) {
        if (code != 1) {
            if (code == 2) {
                return ']';
            }
            if (code != 3) {
                if (code == 4) {
                    return ']';
                }
                throw null;
            }
        }
        return '}';
    }

    /**
     * Six fixed messages, one per code 1 to 6; a compares against these same strings to recover
     * the code.
     */
    public static String h(int code) {
        if (code == 1) {
            return "目的地付近です。";
        }
        if (code == 2) {
            return "駅入口付近です。";
        }
        if (code == 3) {
            return "バス停付近です。";
        }
        if (code == 4) {
            return "空港付近です。";
        }
        if (code == 5) {
            return "フェリー乗り場付近です。";
        }
        if (code == 6) {
            return "経由地付近です。";
        }
        throw null;
    }

    /**
     * A fixed int constant per code 1 to 6; any other code throws.
     */
    public static int i(int code) {
        if (code == 1) {
            return -2113928448;
        }
        if (code == 2) {
            return -2113928432;
        }
        if (code == 3) {
            return -2113928416;
        }
        if (code == 4) {
            return -2113928400;
        }
        if (code == 5) {
            return -2113928384;
        }
        if (code == 6) {
            return -2113928704;
        }
        throw null;
    }

    /**
     * A fixed address string per code 1 to 7, keyed by the same codes as the names in w.
     */
    public static String j(int code) {
        if (code == 1) {
            return "https://www.transit-guide.example/air";
        }
        if (code == 2) {
            return "https://www.transit-guide.example/highwaybus";
        }
        if (code == 3) {
            return "https://www.transit-guide.example/info/datalicense_walk";
        }
        if (code == 4) {
            return "https://www.transit-guide.example/static/html/trademark/index.html";
        }
        if (code == 5) {
            return "https://www.transit-guide.example/revision/latest";
        }
        if (code == 6) {
            return "https://x.com/example_app";
        }
        if (code == 7) {
            return "https://note.com/example_app";
        }
        throw null;
    }

    public static String w(int code) {
        if (code == 1) {
            return "PC_TIMETABLE_AIRPORT";
        }
        if (code == 2) {
            return "PC_TIMETABLE_HIGHWAY_BUS";
        }
        if (code == 3) {
            return "PC_SERVICE_INFO";
        }
        if (code == 4) {
            return "PC_TRADEMARK";
        }
        if (code == 5) {
            return "PC_TIMETABLE_REVISION";
        }
        if (code == 6) {
            return "SNS_X";
        }
        if (code == 7) {
            return "SNS_NOTE";
        }
        throw null;
    }

    /**
     * Only codes 1 and 2 are valid; anything else throws.
     */
    public static String x(int code) {
        if (code == 1) {
            return "SHOW_NEW_AD";
        }
        if (code == 2) {
            return "SHOW_CACHED_AD";
        }
        throw null;
    }

    /**
     * Same names as w, but an unknown code yields the four-letter string null instead of throwing.
     */
    public static String y(int code) {
        if (code == 1) {
            return "PC_TIMETABLE_AIRPORT";
        }
        if (code == 2) {
            return "PC_TIMETABLE_HIGHWAY_BUS";
        }
        if (code == 3) {
            return "PC_SERVICE_INFO";
        }
        if (code == 4) {
            return "PC_TRADEMARK";
        }
        if (code == 5) {
            return "PC_TIMETABLE_REVISION";
        }
        if (code == 6) {
            return "SNS_X";
        }
        if (code != 7) {
            return "null";
        }
        return "SNS_NOTE";
    }

    /**
     * Codes 1 to 3 give names; any other code also gives the string null.
     */
    public static String z(int code) {
        if (code == 1) {
            return "ALWAYS";
        }
        if (code == 2) {
            return "ONLY_WHEN_PLAYING";
        }
        if (code != 3) {
            return "null";
        }
        return "ONLY_WHEN_PAUSED";
    }

    /**
     * Concatenation uses String.valueOf, so a null argument appears as null in the result.
     */
    public static String o(String prefix, PoiDetailInputArg poiDetailInputArg, String suffix) {
        return prefix + poiDetailInputArg + suffix;
    }

    /**
     * Codes 1 to 12 map to code minus 1 and codes 13 to 26 to code plus 1, so 12 and 13 are never
     * returned, and 27 maps to 255: k(12) is 11, k(13) is 14.
     */
    public static int k(int code) {
        if (code == 1) {
            return 0;
        }
        if (code == 2) {
            return 1;
        }
        if (code == 3) {
            return 2;
        }
        if (code == 4) {
            return 3;
        }
        if (code == 5) {
            return 4;
        }
        if (code == 6) {
            return 5;
        }
        if (code == 7) {
            return 6;
        }
        if (code == 8) {
            return 7;
        }
        if (code == 9) {
            return 8;
        }
        if (code == 10) {
            return 9;
        }
        if (code == 11) {
            return 10;
        }
        if (code == 12) {
            return 11;
        }
        if (code == 13) {
            return 14;
        }
        if (code == 14) {
            return 15;
        }
        if (code == 15) {
            return 16;
        }
        if (code == 16) {
            return 17;
        }
        if (code == 17) {
            return 18;
        }
        if (code == 18) {
            return 19;
        }
        if (code == 19) {
            return 20;
        }
        if (code == 20) {
            return 21;
        }
        if (code == 21) {
            return 22;
        }
        if (code == 22) {
            return 23;
        }
        if (code == 23) {
            return 24;
        }
        if (code == 24) {
            return 25;
        }
        if (code == 25) {
            return 26;
        }
        if (code == 26) {
            return 27;
        }
        if (code == 27) {
            return 255;
        }
        throw null;
    }

    /**
     * Both table infos are turned into text with their toString, and a null one appears as null.
     */
    public static String p(String prefix, androidx.room.util.TableInfo first, String separator, androidx.room.util.TableInfo second) {
        return prefix + first + separator + second;
    }

    /**
     * Codes 1 to 4 map to code minus 1 and 5 maps to 255, the same shape as k over a smaller
     * range.
     */
    public static int l(int code) {
        if (code == 1) {
            return 0;
        }
        if (code == 2) {
            return 1;
        }
        if (code == 3) {
            return 2;
        }
        if (code == 4) {
            return 3;
        }
        if (code == 5) {
            return 255;
        }
        throw null;
    }

    /**
     * A new array on each call with codes 1 to 27, the full range k accepts.
     */
    public static int[] b() {
        return new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27};
    }
}
