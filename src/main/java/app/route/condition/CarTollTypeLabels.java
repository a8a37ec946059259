package app.route.condition;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;

/**
 * The label of each car toll type: shown in the search conditions, the toll detail tabs and
 * beside highway fares.
 */
public final class CarTollTypeLabels {

    private CarTollTypeLabels() {
    }

    public static int labelOf(CarTollType type) {
        switch (type) {
            case BIKE:
                return R.string.car_toll_type_bike;
            case MINI:
                return R.string.car_toll_type_mini;
            case NORMAL:
                return R.string.car_toll_type_normal;
            case MIDDLE:
                return R.string.car_toll_type_middle;
            case LARGE:
                return R.string.car_toll_type_large;
            default:
                return R.string.car_toll_type_xlarge;
        }
    }
}
