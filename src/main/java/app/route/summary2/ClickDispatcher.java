/*
 * Serves many unrelated item and screen clicks with one listener class. The constructor pairs a
 * target object with an int kind. onClick switches on that kind, casts the target to the type the
 * kind expects, and calls that object's callback. Nothing checks the pairing at construction: a
 * kind given the wrong target type throws ClassCastException only when the view is tapped.
 */
package app.route.summary2;

import android.view.View;

import androidx.fragment.app.Fragment;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;
import com.sysazo.local.sysazo.view.splash.WelcomeAppLocationFragment;
import com.sysazo.local.sysazo.view.splash.WelcomeAppNotificationFragment;

import app.combine.ViewExtKt;
import app.poi.item.PoiListItem;
import app.route.bookmark.ValdeVanItem;
import app.snackbar.SnackbarMessage;
import app.timetable.search.MultiLinkSearchItem;
import app.trafficinfo.nav.TrafficDetailItem;
import app.talratec.top.TalraTecMyStationInductionItem;
import app.talratec.ui.AreaListItem;
import app.talratec.ui.LinkListItem;
import app.ui.list.TimetableBookmarkItem;
import congestion.ui.UnUseSectionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import sydelia.SydeLiaItem;
import transportation.originalroute.ui.OriginalRouteMoveSectionCarItem;
import transportation.originalroute.ui.OriginalRoutePointSectionItem;
import talratec.setting.ui.MyStationButtonModel;

// Dispatches clicks of several items and screens, selected by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The runtime type of this object must match the type that `kind` selects in onClick.
     */
    public final Object target;
    /**
     * Kinds 0 to 17 each have their own case; WalkRouteSummaryListItem, for example, passes 0 for
     * its root view.
     */
    public final int kind;

    public ClickDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final View view) {
        // The case labels are not in numeric order, which is harmless because each case ends with
        // its own return.
        switch (this.kind) {
            case 0: {
                final WalkRouteSummaryListItem item = (WalkRouteSummaryListItem) this.target;
                // Casting null succeeds, so this check is what rejects a null target; it throws
                // with "this$0" in the message.
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onPrimaryClick.invoke();
                return;
            }
            case 1: {
                final ValdeVanItem item = (ValdeVanItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onSelect.invoke();
                return;
            }
            case 2: {
                final Fragment fragment = (Fragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 2 acts on the memo fragment's root view rather than on a list item
                // callback: a tap there hides the keyboard.
                final View root = fragment.requireView();
                // requireView() on the line above already throws IllegalStateException when the
                // fragment has no view, so this check only restates the non-null result.
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                ViewExtKt.hideKeyboard(root);
                return;
            }
            case 3: {
                final OriginalRouteMoveSectionCarItem item = (OriginalRouteMoveSectionCarItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onFareClick.invoke();
                return;
            }
            case 4: {
                final OriginalRoutePointSectionItem item = (OriginalRoutePointSectionItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onEditClick.invoke();
                return;
            }
            case 14: {
                final TimetableBookmarkItem item = (TimetableBookmarkItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onActionClick.invoke();
                return;
            }
            case 5: {
                final MultiLinkSearchItem item = (MultiLinkSearchItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                return;
            }
            case 6: {
                final SydeLiaItem item = (SydeLiaItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onItemSelected.invoke();
                return;
            }
            case 8: {
                final AreaListItem item = (AreaListItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                return;
            }
            case 9: {
                final LinkListItem item = (LinkListItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                return;
            }
            case 12: {
                final TalraTecMyStationInductionItem item = (TalraTecMyStationInductionItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                return;
            }
            case 11: {
                final RouteSummaryFooterListItem item = (RouteSummaryFooterListItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                return;
            }
            case 10: {
                final MyStationButtonModel item = (MyStationButtonModel) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClick.invoke();
                return;
            }
            case 13: {
                final SnackbarMessage snackbarMessage = (SnackbarMessage) this.target;
                // Here the target is a message value rather than a list item, and the tap runs the
                // onClick of the message's action.
                Intrinsics.checkNotNullParameter(snackbarMessage, "$message");
                snackbarMessage.action.onClick.invoke();
                return;
            }
            case 7: {
                final TrafficDetailItem item = (TrafficDetailItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onItemClick.invoke();
                return;
            }
            case 15: {
                final UnUseSectionItem item = (UnUseSectionItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                // Kind 15 is the only case that tolerates a missing callback: a null onClick makes
                // the tap do nothing.
                final Function0<Unit> onClick = item.onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                return;
            }
            case 16: {
                final PoiListItem item = (PoiListItem) this.target;
                Intrinsics.checkNotNullParameter(item, "this$0");
                item.onClickAction.invoke();
                return;
            }
            case 17: {
                final WelcomeAppLocationFragment fragment = (WelcomeAppLocationFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Kind 17 asks the fragment's location view model for the location permission
                // without the rationale dialog (the page itself explains it), precise by default.
                ((LocationSettingViewModel) fragment.locationViewModel.getValue()).requestLocation(false, true);
                return;
            }
            // Every kind without its own case ends up here, including negative values and anything
            // above 17, and the target is then cast to the notification welcome fragment.
            default: {
                final WelcomeAppNotificationFragment fragment = (WelcomeAppNotificationFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The string is the standard Android permission name for posting notifications,
                // and the outcome is delivered to whatever callback the fragment registered with
                // resultLauncher.
                fragment.resultLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            }
        }
    }
}
