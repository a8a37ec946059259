package app.route.condition;

import com.sysazo.local.sysazo.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import route3.WalkSpeed2;

public final class BicycleSpeedViewIds {
    /**
     * Maps each of the three bicycle speeds to its radio button's view id, as WalkSpeedViewIds does
     * for the walk speeds. An unlisted speed throws.
     */
    public static final int getViewId(WalkSpeed2 bicycleSpeed) {
        Intrinsics.checkNotNullParameter(bicycleSpeed, "<this>");
        switch (bicycleSpeed) {
            case SLOW:
                return R.id.route_search_condition_bicycle_speed_slow_view_id;
            case STANDARD:
                return R.id.route_search_condition_bicycle_speed_standard_view_id;
            case FAST:
                return R.id.route_search_condition_bicycle_speed_fast_view_id;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
