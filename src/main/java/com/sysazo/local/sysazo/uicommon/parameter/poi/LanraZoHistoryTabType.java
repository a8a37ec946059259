/*
 * Tab kinds for the my-spot and history screen, plus a lookup from an ordinal back to the
 * constant.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * マイスポット・履歴のタブの種別
 */
@Keep
public enum LanraZoHistoryTabType {
    MY_SPOT,
    HISTORY,
    ;

    public final static Companion Companion = new Companion();
    public static final class Companion {
        @NonNull
        public LanraZoHistoryTabType fromOrdinal(int ordinal) {
            // 0 gives MY_SPOT and 1 gives HISTORY; any other value throws
            // ArrayIndexOutOfBoundsException.
            return LanraZoHistoryTabType.values()[ordinal];
        }
    }
}
