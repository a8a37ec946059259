/*
 * Names the three node search top tabs; @Keep preserves the constants through code shrinking.
 */
package com.sysazo.local.sysazo.poi.ui.top;

import androidx.annotation.Keep;

@Keep
public enum NodeSearchTopTabType {
    HISTORY,
    AROUND,
    MY_STATION;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
