/*
 * Names the two tabs, bookmarks and history; the Companion holder is empty, and @Keep stops
 * shrinking tools from removing the constants.
 */
package com.sysazo.local.sysazo.uicommon.parameter.route;

import androidx.annotation.Keep;

@Keep
public enum ValdeVanAndHistoryTabType {
    BOOKMARK(), HISTORY();

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
