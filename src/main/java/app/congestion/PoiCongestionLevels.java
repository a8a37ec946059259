package app.congestion;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.PoiCongestionLevel;

/**
 * Maps a spot congestion level to the icon that shows it.
 */
public final class PoiCongestionLevels {

    private PoiCongestionLevels() {
    }

    /**
     * Returns the drawable of the given level, from ic_spot_congestion_lv_1 (LEVEL_1) to
     * ic_spot_congestion_lv_5 (LEVEL_5).
     */
    public static int toResId(PoiCongestionLevel level) {
        switch (level) {
            case LEVEL_1:
                return R.drawable.ic_spot_congestion_lv_1;
            case LEVEL_2:
                return R.drawable.ic_spot_congestion_lv_2;
            case LEVEL_3:
                return R.drawable.ic_spot_congestion_lv_3;
            case LEVEL_4:
                return R.drawable.ic_spot_congestion_lv_4;
            default:
                return R.drawable.ic_spot_congestion_lv_5;
        }
    }
}
