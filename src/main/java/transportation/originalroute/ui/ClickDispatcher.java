/*
 * Forwards a view click to one of many list items, a snackbar, a plain function or a
 * welcome-screen fragment, chosen by an integer type stored alongside the target. Items such as
 * OriginalRouteTransportItem and OriginalRouteWalkItem create one per bind, passing themselves and
 * their type code, and the single onClick switch casts the target back and runs the matching
 * callback. The caller must pair each type with the matching target class; nothing checks this
 * until the click, where a mismatch fails the cast.
 */
package transportation.originalroute.ui;

import android.view.View;

import app.poi.item.PoiListItem;
import app.snackbar.SnackbarMessage;
import app.timetable.search.DirectionListItem;
import app.timetable3.TopOriginalRouteCardItem;
import app.timetable3.TopOriginalDraveTiaItem;
import app.ui.welcome.ToWelcomeAppArgsNavigationAction;
import app.ui.welcome.WelcomeAppJapanTravelNavigationAction;
import app.di.AppLaunchViewModel;
import com.sysazo.local.sysazo.view.splash.WelcomeAppFragment;
import com.sysazo.local.sysazo.view.splash.WelcomeAppJapanTravelFragment;
import com.sysazo.local.sysazo.view.splash.WelcomeAppSeamlessLoginFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import sydelia.ReserveCorporationButtonItem;
import timetable.notice.TimetableBookmarkEditItem;
import timetable.notice.TimetableNoticeItem;
import trafficinfo.search.SearchWordItem;

/**
 * Shared click listener; the type selects which target's action is run.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch: 0 to 14 each name one target class, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * Held as Object so one class serves all targets; its runtime class must match what the branch
     * for type casts to.
     */
    public final Object target;

    /**
     * Takes target first and type second, e.g. new ClickDispatcher(item, 2) for a point section
     * item's detail click.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Type 0 is the transport item's extra info area, wired in
                // OriginalRouteTransportItem.bind.
                OriginalRouteTransportItem item = (OriginalRouteTransportItem) target;
                // Throws if the target is null, before any callback runs.
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onTransportClick.invoke();
                break;
            }
            case 1: {
                // Type 1 comes from OriginalRouteWalkItem.bind for its action button.
                OriginalRouteWalkItem item = (OriginalRouteWalkItem) target;
                int viewType = OriginalRouteWalkItem.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                break;
            }
            case 2: {
                // Type 2 is set only when the point section item has a move section; otherwise its
                // divider listener is cleared.
                OriginalRoutePointSectionItem item = (OriginalRoutePointSectionItem) target;
                int viewType = OriginalRoutePointSectionItem.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onDetailClick.invoke();
                break;
            }
            case 3: {
                DirectionListItem item = (DirectionListItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                break;
            }
            case 4: {
                ReserveCorporationButtonItem item = (ReserveCorporationButtonItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onReserveClick.invoke();
                break;
            }
            case 5: {
                TopOriginalRouteCardItem item = (TopOriginalRouteCardItem) target;
                TopOriginalRouteCardItem.Companion companion = TopOriginalRouteCardItem.Companion;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onCardClick.invoke();
                break;
            }
            case 6: {
                TopOriginalDraveTiaItem item = (TopOriginalDraveTiaItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onRetry.invoke();
                break;
            }
            case 7: {
                TimetableBookmarkEditItem item = (TimetableBookmarkEditItem) target;
                int viewType = TimetableBookmarkEditItem.INITIAL;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.clickAction.invoke();
                break;
            }
            case 8: {
                TimetableNoticeItem item = (TimetableNoticeItem) target;
                int viewType = TimetableNoticeItem.VIEW_TYPE;
                Intrinsics.checkNotNullParameter(item, "this$0");
                // The notice's click action may be null; then the click does nothing.
                Function0<Unit> clickAction = item.notice.getClickAction();
                if (clickAction != null) {
                    clickAction.invoke();
                }
                break;
            }
            case 9: {
                SearchWordItem item = (SearchWordItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                break;
            }
            case 10: {
                // Type 10 wraps a one-argument function and, unlike the other branches, hands it
                // the clicked view.
                Function1 function1 = (Function1) target;
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(view);
                break;
            }
            case 11: {
                SnackbarMessage message = (SnackbarMessage) target;
                Intrinsics.checkNotNullParameter(message, "$message");
                // Runs the callback of the action attached to the message, not one on the message
                // itself.
                message.action.onClick.invoke();
                break;
            }
            case 12: {
                PoiListItem item = (PoiListItem) target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onTertiaryAction.invoke();
                break;
            }
            case 13: {
                WelcomeAppFragment fragment = (WelcomeAppFragment) target;
                WelcomeAppFragment.Companion companion = WelcomeAppFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Both fragment branches navigate by passing the fragment itself, a null second
                // argument and a new action built from the fragment to sendWithOptions.
                fragment.sendWithOptions(fragment, null, new ToWelcomeAppArgsNavigationAction(fragment));
                break;
            }
            case 14: {
                WelcomeAppJapanTravelFragment fragment = (WelcomeAppJapanTravelFragment) target;
                KProperty<Object>[] properties = WelcomeAppJapanTravelFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.sendWithOptions(fragment, null, new WelcomeAppJapanTravelNavigationAction(fragment));
                break;
            }
            default: {
                // Reached for type 15 and for any value outside 0 to 14, so an unknown type ends
                // in a cast to this fragment.
                WelcomeAppSeamlessLoginFragment fragment = (WelcomeAppSeamlessLoginFragment) target;
                WelcomeAppSeamlessLoginFragment.Companion companion = WelcomeAppSeamlessLoginFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Unlike the other branches, this one runs no stored callback: it marks a widget
                // launch on the fragment's view model.
                AppLaunchViewModel.markWidgetLaunch(fragment.getViewModel());
                break;
            }
        }
    }
}
