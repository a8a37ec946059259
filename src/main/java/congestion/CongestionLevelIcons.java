package congestion;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;

/**
 * Maps a congestion level to the icon that shows it.
 */
public final class CongestionLevelIcons {

    private CongestionLevelIcons() {
    }

    /**
     * Returns the drawable of the given level, from ic_congestion_lv1 (LEVEL_1) to ic_congestion_lv6 (LEVEL_6).
     */
    public static int toDrawableRes(TransportCongestionLevel level) {
        switch (level) {
            case LEVEL_1:
                return R.drawable.ic_congestion_lv1;
            case LEVEL_2:
                return R.drawable.ic_congestion_lv2;
            case LEVEL_3:
                return R.drawable.ic_congestion_lv3;
            case LEVEL_4:
                return R.drawable.ic_congestion_lv4;
            case LEVEL_5:
                return R.drawable.ic_congestion_lv5;
            default:
                return R.drawable.ic_congestion_lv6;
        }
    }
}
