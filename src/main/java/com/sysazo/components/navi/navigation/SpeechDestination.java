package com.sysazo.components.navi.navigation;

import android.text.TextUtils;

/**
 * The six arrival phrases of the guidance speech, by code 1 to 6: destination, station entrance,
 * bus stop, airport, ferry terminal and via point. Each has its spoken text and the media key of
 * its recorded voice.
 */
public final class SpeechDestination {

    private SpeechDestination() {
    }

    /**
     * The spoken text of a code. Any code outside 1 to 6 throws.
     */
    public static String phraseOf(int code) {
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
        throw new IllegalArgumentException("Unknown speech destination: " + code);
    }

    /**
     * The media key of a code's recorded voice. Any code outside 1 to 6 throws.
     */
    public static int mediaKeyOf(int code) {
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
        throw new IllegalArgumentException("Unknown speech destination: " + code);
    }

    /**
     * The code whose text equals the label, or 0 when none does.
     */
    public static int codeOf(String label) {
        for (int code = 1; code <= 6; code++) {
            if (TextUtils.equals(label, phraseOf(code))) {
                return code;
            }
        }
        return 0;
    }
}
