/*
 * Maps LanraZoHistoryTabType ordinals to case numbers: MY_SPOT to 1 and HISTORY to 2. Any other
 * constant stays 0, which matches no case.
 */
package poi.view;

import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryTabType;

public final class LanraZoHistoryTabSwitchMap {
    public static final int[] $SwitchMap$com$sysazo$local$sysazo$uicommon$parameter$poi$LanraZoHistoryTabType;

    static {
        int[] mapping = new int[LanraZoHistoryTabType.values().length];
        mapping[LanraZoHistoryTabType.MY_SPOT.ordinal()] = 1;
        mapping[LanraZoHistoryTabType.HISTORY.ordinal()] = 2;
        $SwitchMap$com$sysazo$local$sysazo$uicommon$parameter$poi$LanraZoHistoryTabType = mapping;
    }
}
