/*
 * Turns each UiEvent from the route summary pager view model into a fragment action. Depending on
 * the event, that action is a navigation through sendWithOptions, a dialog, a new LiveData
 * observer or a map parts visibility change. Data-free events are matched by equality with their
 * INSTANCE. UpdateWalkGradientMapPartsVisible carries flags and is matched by type. An event that
 * matches no branch causes no action, and the single exit returns Unit.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import java.util.Objects;

import app.combine.FragmentDialogs;
import app.map.control.MapPartsVisibility;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import app.text.UiText;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSummaryEffectHandler extends Lambda implements Function1 {
    public final RouteSummaryPagerFragment fragment;

    public RouteSummaryEffectHandler(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteSummaryPagerViewModel.UiEvent uiEvent = (RouteSummaryPagerViewModel.UiEvent) obj;
        // A null event throws before any branch runs.
        Intrinsics.checkNotNullParameter(uiEvent, "it");
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        Objects.requireNonNull(routeSummaryPagerFragment);

        if (Intrinsics.areEqual(uiEvent, RouteSummaryPagerViewModel.UiEvent.VariationSettingEvent.INSTANCE)) {
            // The navigation object wraps this fragment, so the order settings destination is
            // built from it.
            routeSummaryPagerFragment.sendWithOptions(routeSummaryPagerFragment, null, new RouteOrderSettingsNavigation(routeSummaryPagerFragment));
        }
        else if (Intrinsics.areEqual(uiEvent, RouteSummaryPagerViewModel.UiEvent.ShowDatetimeEvent.INSTANCE)) {
            // The final number is the bitmask the generated $default helper reads to decide which
            // trailing arguments take their defaults. The nulls are placeholders for those
            // arguments.
            FragmentDialogs.showSysazoDialog$default(routeSummaryPagerFragment, new UiText.Resource(R.string.route_bookmark_full_dialog_title), new UiText.Resource(R.string.route_bookmark_full_dialog_message), new UiText.Resource(R.string.close), null, null, null, null, null, null, 2040);
        }
        else if (Intrinsics.areEqual(uiEvent, RouteSummaryPagerViewModel.UiEvent.ShowViaEvent.INSTANCE)) {
            // Opens a web page for the ROUTE_BOOKMARK_LIMIT feature induction. The trailing 254 is
            // again a $default bitmask.
            WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.ROUTE_BOOKMARK_LIMIT, null), null, null, null, false, false, 254);
            routeSummaryPagerFragment.sendWithOptions(routeSummaryPagerFragment, null, new WebViewNavigation(pageInputArg));
        }

        else if (Intrinsics.areEqual(uiEvent, RouteSummaryPagerViewModel.UiEvent.ShowConditionEvent.INSTANCE)) {
            // A new observer is added each time this event arrives. It is bound to the view
            // lifecycle owner, so LiveData drops it when the view is destroyed.
            routeSummaryPagerFragment.getPagerViewModel().showSummaryListTutorial.observe(routeSummaryPagerFragment.getViewLifecycleOwner(), new RouteSummaryTutorialObserver(routeSummaryPagerFragment));
        }

        else if (Intrinsics.areEqual(uiEvent, RouteSummaryPagerViewModel.UiEvent.ShowSwapEvent.INSTANCE)) {
            // Uses a shared singleton navigation, while the other navigating branches build a new
            // object per event.
            routeSummaryPagerFragment.sendWithOptions(routeSummaryPagerFragment, null, ReviewPromotionNavigation.INSTANCE);
        }

        else if (uiEvent instanceof RouteSummaryPagerViewModel.UiEvent.UpdateWalkGradientMapPartsVisible) {
            // filterState is passed through copy and is not reassigned in this method.
            MapPartsOperationViewModel model = routeSummaryPagerFragment.getMapPartsViewModel();
            MapPartsVisibility mapPartsVisibility = routeSummaryPagerFragment.filterState;
            RouteSummaryPagerViewModel.UiEvent.UpdateWalkGradientMapPartsVisible visibleEvent = (RouteSummaryPagerViewModel.UiEvent.UpdateWalkGradientMapPartsVisible) uiEvent;
            // Built from filterState together with the event's legend and switch flags.
            model.applyPartsVisibility(MapPartsVisibility.copy(mapPartsVisibility, visibleEvent.isLegendVisible(), visibleEvent.isSwitchVisible()));
        }
        return Unit.INSTANCE;
    }
}
