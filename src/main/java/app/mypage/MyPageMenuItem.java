/*
 * Fixed set of seven My Page menu entries, each with an icon and a title resource, plus the rule
 * that decides which entries are available for a plan and premium switch. Card rows and the click
 * handler use these constants, and the click handler depends on their declaration order.
 */
package app.mypage;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import app.result.MembershipPlan;
import com.sysazo.local.sysazo.R;
import kotlin.NoWhenBranchMatchedException;

public enum MyPageMenuItem {
    TIMETABLE(R.drawable.ic_clock, R.string.timetable),
    ROUTE(R.drawable.ic_route, R.string.route),
    SPOT(R.drawable.ic_star, R.string.spot),

    MY_STATION(R.drawable.ic_train_exclamation, R.string.my_page_my_station_icon_title),
    MY_HOME(R.drawable.ic_home, R.string.my_home),
    OFFICE_SCHOOL(R.drawable.ic_office, R.string.office_school),
    COMMUTER_PASS(R.drawable.ic_commuter_pass, R.string.my_page_commuter_pass_section),
    ;


    MyPageMenuItem(@DrawableRes int iconRes, @StringRes int titleRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @StringRes
    public final int titleRes;

    @DrawableRes
    public final int iconRes;

    /**
     * Timetable and route are never flagged; the commuter pass is flagged only for non-free accounts.
     */
    public final boolean isAvailableFor(MembershipPlan memberType, boolean premiumEnabled) {
        // A missing plan makes every entry unavailable; this check runs before any per-entry rule.
        if (memberType == null) {
            return false;
        }
        switch (this) {
            case TIMETABLE:
            case ROUTE:
                return false;
            case SPOT:
            case MY_STATION:
            case MY_HOME:
            case OFFICE_SCHOOL:
                return premiumEnabled;
            case COMMUTER_PASS:
                return premiumEnabled && memberType != MembershipPlan.FREE_ACCOUNT;
            default:
                // Reached only if a constant is added without its own branch.
                throw new NoWhenBranchMatchedException();
        }
    }
}
