/*
 * Handles the calendar entry of the route detail footer as a no-argument Kotlin function. Invoking
 * it first asks the page view model for a short URL and then records the tap for analytics.
 */
package app.route.detail;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddCalendarAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteDetailPageFragment fragment;

    public AddCalendarAction(RouteDetailPageFragment routeDetailPageFragment) {
        super(0);
        this.fragment = routeDetailPageFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        RouteDetailPageItemViewModel pagerViewModel = this.fragment.getPagerViewModel();
        Objects.requireNonNull(RouteDetailPageFragment.Companion);
        pagerViewModel.createShortUrl(true);
        // Marks on the Braze user profile that the add-to-calendar feature has been used. It then
        // logs a footer tap tagged with the calendar menu's string resource id.
        this.fragment.getPagerViewModel().setBrazeUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_ADD_CALENDAR);
        this.fragment.getPagerViewModel().logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapBottomFooter(R.string.route_detail_convenient_function_menu_calendar));
        return Unit.INSTANCE;
    }
}
