/*
 * Maps each of the five WalkSpeed settings to the view id of its option in the walk-speed choice
 * of the route search conditions.
 */
package app.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class WalkSpeedViewIds {
    public static final int getViewId(WalkSpeed walkSpeed) {
        Intrinsics.checkNotNullParameter(walkSpeed, "<this>");
        // A WalkSpeed outside these five cases throws NoWhenBranchMatchedException instead of
        // returning a fallback id, so each constant needs its own case.
        switch (walkSpeed) {
            case MORE_SLOW:
                return R.id.route_search_condition_walk_speed_more_slow_view_id;
            case SLOW:
                return R.id.route_search_condition_walk_speed_slow_view_id;
            case STANDARD:
                return R.id.route_search_condition_walk_speed_standard_view_id;
            case FAST:
                return R.id.route_search_condition_walk_speed_fast_view_id;
            case MORE_FAST:
                return R.id.route_search_condition_walk_speed_more_fast_view_id;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
