package com.sysazo.local.sysazo.view.membertype;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.membertype.LinkActionMemberTypeHandleInputArg;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import app.combine.FlowExtKt;
import app.fragment.result.FragmentValueSender;
import app.lanrazo.MyPlaceType;
import app.memberType.nav.ConsumeAndInvokeLambda;
import app.memberType.nav.FilteringFlow;
import app.memberType.nav.LinkActionMemberTypeHandleFragmentArgs;
import app.memberType.nav.LoginNavLambda;
import app.memberType.nav.ResetModelLambda;
import app.memberType.nav.ShowMyPlaceEditMapContinuationKt;
import app.memberType.nav.TrainServiceSettingNavLambda;
import app.navigation.page.ShownFeature;
import app.result.MembershipPlan;
import app.text.UiText;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Observes the member's plan and carries out the link action the fragment was opened for, or shows
 * the induction page when the plan does not allow it. The link actions stand under these input
 * names: Default is the train-service setting (MenuSectionLink 8), Unspecified the location setting
 * (MenuSectionLink 2) and Empty the login (MenuShortcutLink 3).
 */
public final class MemberTypeObserver implements Observer<MembershipPlan> {
    public final LinkActionMemberTypeHandleFragment fragment;

    public MemberTypeObserver(LinkActionMemberTypeHandleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(MembershipPlan membershipPlan) {
        LinkActionMemberTypeHandleFragment handleFragment = this.fragment;
        Intrinsics.checkNotNullExpressionValue(membershipPlan, "it");
        ShownFeature feature = ShownFeature.MY_HOME;
        LinkActionMemberTypeHandleInputArg input = ((LinkActionMemberTypeHandleFragmentArgs) handleFragment.navArgs.getValue()).input;
        if (Intrinsics.areEqual(input, LinkActionMemberTypeHandleInputArg.Default.INSTANCE)) {
            // Pro or above goes straight to the train-service setting. Any lower plan gets a web
            // page instead: the standard-to-pro page for standard members, the rail-info-alert
            // page for everyone else.
            if (membershipPlan.isProOrAbove()) {
                FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(handleFragment, handleFragment, 0, true, TrainServiceSettingNavLambda.INSTANCE, 1, null);
            } else {
                handleFragment.openWebView(membershipPlan.isStandard() ? ShownFeature.STANDARD_TO_PRO : ShownFeature.RAIL_INFO_ALERT);
            }
        } else if (input instanceof LinkActionMemberTypeHandleInputArg.SettingMyArea) {
            MyPlaceType type = ((LinkActionMemberTypeHandleInputArg.SettingMyArea) input).type;
            if (membershipPlan.isFree()) {
                // MyPlace type ordinal 0 keeps MY_HOME and ordinal 1 switches to MY_OFFICE.
                int ordinal = type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    feature = ShownFeature.MY_OFFICE;
                }
                handleFragment.openWebView(feature);
            } else {
                LinkActionMemberTypeHandleViewModel viewModel = handleFragment.getViewModel();
                // Loading is shown before the edit-map coroutine is launched in the view model's
                // scope; the coroutine hides it when the fetch completes.
                viewModel.uiState.showLoading(null);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> ShowMyPlaceEditMapContinuationKt.showMyPlaceEditMap(viewModel, type, $completion));
            }
        } else if (Intrinsics.areEqual(input, LinkActionMemberTypeHandleInputArg.Unspecified.INSTANCE)) {
            // feature is still MY_HOME here, so a free plan always sees the home page.
            if (membershipPlan.isFree()) {
                handleFragment.openWebView(feature);
            } else {
                LocationSettingViewModel locationSettingViewModel = (LocationSettingViewModel) handleFragment.locationSettingViewModel.getValue();
                // drop(1) skips the value already held when observation starts. Only setting
                // results produced after the location request below reach the reset lambda. The
                // observer is registered before the request, so a result produced right away is not
                // missed.
                Flow locationSettingFlow = FlowKt.drop(locationSettingViewModel.getSettingResults(), 1);
                FlowExtKt.observeInViewLifecycle(new FilteringFlow(locationSettingFlow), handleFragment, new ConsumeAndInvokeLambda(new ResetModelLambda(handleFragment)));
                locationSettingViewModel.requestLocation(true, true);
            }
        } else if (Intrinsics.areEqual(input, LinkActionMemberTypeHandleInputArg.Empty.INSTANCE)) {
            // Only a non-member is sent to login. Any member plan just shows the already-logged-in
            // message.
            if (membershipPlan.isNonMember()) {
                FragmentValueSender.FragmentValueSendHelper.sendToRequestCode$default(handleFragment, handleFragment, 0, true, LoginNavLambda.INSTANCE, 1, null);
            } else {
                handleFragment.showMessage(new UiText.Resource(R.string.logged_in));
            }
        }
        // An input that matches none of the branches above does nothing.
    }
}
