/*
 * Consumes a ConvenientFunctionMenu selection handed back through a SavedStateHandle entry and
 * runs the matching action on the route detail page. The stored entry is cleared first. The
 * entry's ordinal then chooses between navigating to another screen, creating a short URL for the
 * calendar or for sharing, or launching a coroutine. Some branches also record Braze or Firebase
 * events through the pager view model.
 */
package app.route.detail;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import app.fragment.result.FragmentValueSender;
import app.route.detail2.ConvenientFunctionMenu;
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFare;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RouteDetailMenuEventHandler extends Lambda implements Function1 {

    /**
     * May be null; then there is no stored entry to clear.
     */
    public final SavedStateHandle savedStateHandle;
    public final String stateKey;
    public final RouteDetailPageFragment presenter;

    public RouteDetailMenuEventHandler(SavedStateHandle savedStateHandle, String stateKey, RouteDetailPageFragment presenter) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.stateKey = stateKey;
        this.presenter = presenter;
    }


    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle savedStateHandle2 = this.savedStateHandle;
        if (savedStateHandle2 != null) {
            // The stored result is cleared before it is acted on, so the entry no longer holds
            // this selection once it is handled.
            savedStateHandle2.set(this.stateKey, null);
        }
        ConvenientFunctionMenu menuItem = (ConvenientFunctionMenu) t;
        RouteDetailPageFragment presenter = this.presenter;
        // Dispatches on the menu entry's ordinal
        switch (menuItem.ordinal()) {
            // Ordinals 0 to 2, and any above 11, reach the default branch and do nothing, so
            // reordering the enum changes which action runs.
            case 3:
                // Same route-navigation launch as the header's fare tap, sent through
                // FragmentValueSender.
                FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(presenter, presenter, null, new NavigationRouteLauncher(presenter), 1, null);
                break;
            case 4:
                presenter.navigate(presenter, null, RouteMapNavigation.instance);
                break;
            case 5:
                presenter.navigate(presenter, null, new RouteHighwayTollNavigation(presenter));
                break;
            case 6:
                {
                    // The commuter fare screen opens only for a public-transport move that has
                    // fare info; a missing route, summary or fare means nothing happens.
                    Route route = presenter.getPagerViewModel().getRoute();
                    RouteSummary summary;
                    RouteSummaryMove move;
                    if (route != null && (summary = route.getSummary()) != null) {
                        move = summary.getMove();
                    } else {
                        move = null;
                    }
                    RouteSummaryMove.PublicTransportMove publicMove = move instanceof RouteSummaryMove.PublicTransportMove
                            ? (RouteSummaryMove.PublicTransportMove) move : null;
                    if (publicMove != null) {
                        CommuterFare commuterFareInfo = publicMove.getCommuterFareInfo();
                        if (commuterFareInfo != null) {
                            presenter.navigate(presenter, null, new GaldeBexNavigation(commuterFareInfo));
                        }
                    }
                    break;
                }
            case 7:
                presenter.navigate(presenter, null, new RouteDetourSettingNavigation(presenter));
                break;
            case 8:
                presenter.navigate(presenter, null, new EvtaTecNavigation(presenter));
                break;
            case 9:
                // true here marks the calendar use; the share branch below passes false.
                presenter.getPagerViewModel().createShortUrl(true);
                presenter.getPagerViewModel().setBrazeUserProfile(BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_ADD_CALENDAR);
                presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapMenubarCalendar.INSTANCE);
                break;
            case 10:
                {
                    FragmentActivity activity = presenter.getActivity();
                    if (activity != null) {
                        // Runs in the activity's lifecycle scope rather than the fragment's, and
                        // is skipped when the fragment has no activity.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HandleRouteConvenientFunctionMenuCoroutine(presenter).execute(continuation));
                    }
                    break;
                }
            case 11:
                presenter.getPagerViewModel().createShortUrl(false);
                presenter.getPagerViewModel().logFirebaseEvent(FirebaseEvent.Event.RouteDetailTapMenubarShare.INSTANCE);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
