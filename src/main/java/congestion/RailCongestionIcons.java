package congestion;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RailCongestion;

/**
 * Maps the congestion of a train section to its icon, ic_congestion_lv1 (level 1) to
 * ic_congestion_lv6 (level 6); levels above 6 show the level 6 icon.
 */
public final class RailCongestionIcons {

    private RailCongestionIcons() {
    }

    public static int getCongestionIcon(RailCongestion congestion) {
        switch (congestion.level) {
            case 1:
                return R.drawable.ic_congestion_lv1;
            case 2:
                return R.drawable.ic_congestion_lv2;
            case 3:
                return R.drawable.ic_congestion_lv3;
            case 4:
                return R.drawable.ic_congestion_lv4;
            case 5:
                return R.drawable.ic_congestion_lv5;
            default:
                return R.drawable.ic_congestion_lv6;
        }
    }
}
