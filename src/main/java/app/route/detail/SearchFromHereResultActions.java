/*
 * Header listener for the search-from-here result screen, in which only the premium and transfer
 * clicks have any code. A premium click navigates to the settings screen with an argument copied
 * from the view model's input. A transfer click runs the storage permission check, records a
 * user-profile attribute asynchronously and logs an analytics event. All work goes through the
 * fragment captured at construction.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecSettingInputArg;

import kotlin.coroutines.EmptyCoroutineContext;
import app.fragment.result.FragmentValueSender;
import app.route.ui.RouteDetailHeaderItem;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFromHereResultActions implements RouteDetailHeaderItem.Listener {

    public final RouteDetailSearchFromHereResultFragment fragment;


    @Override // RouteDetailHeaderItem.Listener
    public final void onGaldeBexClick() {
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void onDelayInfoClick() {
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void onFareClick() {
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void onIcFareClick() {
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void onPremiumClick() {
        final RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment = this.fragment;
        // The lambda runs when the navigation is performed, so the view model's input is read at
        // that moment. It builds the setting argument from the before/after parameter, selected
        // index and original parameter, plus the original route index and start section index,
        // both boxed as Integer.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(routeDetailSearchFromHereResultFragment, routeDetailSearchFromHereResultFragment, null, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((NavGraphDirections.Companion) obj, "$this$navigate");
                EvtaTecSettingInputArg evtaTecSettingInputArg = new EvtaTecSettingInputArg(routeDetailSearchFromHereResultFragment.getViewModel().input.getBeforeAfterParameter(), routeDetailSearchFromHereResultFragment.getViewModel().input.getSelectIndex(), routeDetailSearchFromHereResultFragment.getViewModel().input.getOriginalParameter(), Integer.valueOf(routeDetailSearchFromHereResultFragment.getViewModel().input.getOriginalRouteIndex()), Integer.valueOf(routeDetailSearchFromHereResultFragment.getViewModel().input.getStartSectionIndex()));
                return new NavGraphDirections.ToEvtaTecSetting(evtaTecSettingInputArg);
            }
        }, 1, null);
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void onRouteDetailClick() {
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void onSunshineClick() {
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void onTaxiFareClick() {
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void onTransferClick() {
        // The permission check runs first. Nothing here branches on its outcome, so the profile
        // attribute and the analytics event below are issued after it in either case.
        RouteDetailSearchFromHereResultFragment.checkStoragePermission(this.fragment);
        RouteDetailSearchFromHereResultViewModel viewModel = this.fragment.getViewModel();
        BrazeEvent.UserProfileKey brazeEvent = BrazeEvent.UserProfileKey.BRAZE_CUSTOM_ATTRIBUTES_IS_USED_IMAGE_STORAGE;
        // requireNonNull throws NullPointerException if the fragment returns no view model, before
        // any coroutine is launched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(brazeEvent, "event");
        // The attribute update runs in a coroutine on the view model's scope with default start.
        // This method returns without waiting for it, and the coroutine is cancelled if the view
        // model is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetBrazeUserProfileAction(viewModel, brazeEvent).invoke(continuation));
        this.fragment.getViewModel().trackEvent(FirebaseEvent.Event.RouteDetailTapMenubarSaveImage.INSTANCE);
    }

    @Override // RouteDetailHeaderItem.Listener
    public final void setFreePassVisible(boolean visible) {
    }

    public SearchFromHereResultActions(RouteDetailSearchFromHereResultFragment routeDetailSearchFromHereResultFragment) {
        this.fragment = routeDetailSearchFromHereResultFragment;
    }
}
