/*
 * Dispatches each TotalNaviTopViewModel.UiEvent received by the top screen to a dialog, a
 * navigation or a fragment call. Dialog events build UiText titles and messages and attach action
 * objects to their buttons. Navigation events hand a Function1, such as ValdeVanNavigation, to
 * sendWithOptions. Location-dependent events go through requestLocationSetting first. The SetupTab
 * branch also resumes a pending SyviNex result and attaches the tutorial list handler. Events
 * matching no branch are ignored, and Unit is returned in every case.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import android.widget.HorizontalScrollView;

import com.sysazo.local.sysazo.domainmodel.dress.DressBackUpState;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType;
import com.sysazo.local.sysazo.uicommon.parameter.route.ValdeVanAndHistoryInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.coroutines.EmptyCoroutineContext;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.lanrazo.MyPlaceType;
import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlinx.coroutines.BuildersKt;
import app.text.UiText;
import app.uiparam.ButtonColorType;
import app.util.UtilsKt;

import java.util.Objects;

import org.threeten.bp.LocalDate;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TotalNaviTopEventHandler extends Lambda implements Function1 {
    public final TotalNaviTopFragment fragment;

    public TotalNaviTopEventHandler(TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TotalNaviTopViewModel.UiEvent event = (TotalNaviTopViewModel.UiEvent) obj;
        // A null event fails here, before any branch is tried.
        Intrinsics.checkNotNullParameter(event, "it");
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        Objects.requireNonNull(totalNaviTopFragment);
        // A dress-applied result leads to one of three dialogs: the default completion dialog when
        // there is no dress id, a backup-error dialog, or the normal completion dialog.
        if (event instanceof TotalNaviTopViewModel.UiEvent.ShowDressAppliedDialog) {
            TotalNaviTopViewModel.UiEvent.ShowDressAppliedDialog dialogEvent = (TotalNaviTopViewModel.UiEvent.ShowDressAppliedDialog) event;
            boolean isPremium = dialogEvent.isPremium;
            SyviNexResultType.Applied applied = dialogEvent.result;
            String dressId = applied.dressId;
            // True only for a non-null dress id of non-zero length. A null id takes the default
            // completion dialog with just a close button.
            boolean canBackUp = true ^ (dressId == null || dressId.length() == 0);
            UiText positive = new UiText.Resource(com.sysazo.local.sysazo.R.string.close);
            if (!canBackUp) {
                FragmentDialogs.showCommonDialog$default(totalNaviTopFragment, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.route_dress_up_completed_default_title), null, new UiText.Resource(com.sysazo.local.sysazo.R.string.route_dress_up_completed_default_message), positive, null, null, null, null, null, null, 24549);
            } else {
                UiText title = new UiText.Resource(com.sysazo.local.sysazo.R.string.route_dress_up_completed_dress_title);
                LocalDate expiredDate = applied.expireDate;
                UiText content;
                // The expiration line shows the date in the slash-separated year-month-day
                // pattern. A null date uses the empty-expiration text instead.
                if (expiredDate != null) {
                    content = UiText.Companion.format(com.sysazo.local.sysazo.R.string.dress_detail_expiration_date, CommonUtils.formatDate(expiredDate, DateFormatPattern.yyyyMMdd_slash));
                } else {
                    content = new UiText.Resource(com.sysazo.local.sysazo.R.string.dress_detail_expiration_date_empty);
                }
                app.text.DrawableValue titleString = null;
                // Backup state matters only for non-premium results that carry one. Example:
                // isPremium false with backUpState ERROR or OVER_LIMIT gives the error dialog. The
                // same state with isPremium true falls through to the normal dialog.
                boolean canBackUp2 = !isPremium && applied.backUpState != null;
                boolean isError = canBackUp2 && (applied.backUpState == DressBackUpState.OVER_LIMIT || applied.backUpState == DressBackUpState.ERROR);
                if (isError) {
                    // In the error dialog, the edit button navigates to dress management through
                    // NavigateToDressManageAction, and close is the other label.
                    FragmentDialogs.showCommonDialog$default(totalNaviTopFragment, titleString, title, null, UiText.Companion.build(new SyviNexBackupErrorBuilder(content, applied)), new UiText.Resource(com.sysazo.local.sysazo.R.string.edit), (Function0<Unit>) () -> {
                        totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, NavigateToDressManageAction.instance);
                        return Unit.INSTANCE;
                    }, positive, null, null, null, null, 24453);
                } else {
                    // SyviNexResultMessageBuilder receives canBackUp2 and isPremium, so the
                    // message can differ between premium and non-premium results.
                    UiText message = UiText.Companion.build(new SyviNexResultMessageBuilder(content, canBackUp2, applied, isPremium));
                    // The free-user label is used only for premium results without custom setting.
                    // Every other case uses the normal positive label, matching the branch in
                    // SyviNexCompletedAction.
                    int titleResId = applied.canCustomSetting || !isPremium ? com.sysazo.local.sysazo.R.string.route_dress_up_completed_dress_positive : com.sysazo.local.sysazo.R.string.route_dress_up_completed_dress_positive_for_free;
                    SyviNexCompletedAction positiveAction = new SyviNexCompletedAction(applied, isPremium, totalNaviTopFragment);
                    // With canCustomSetting, the positive button is followed by a custom-setting
                    // label paired with ShowDressCustomSettingDialogAction and then the close
                    // label. Without it, the close label takes that slot with no action and the
                    // last label is null.
                    FragmentDialogs.showCommonDialog$default(totalNaviTopFragment, null, title, null, message, new UiText.Resource(titleResId), positiveAction, applied.canCustomSetting ? new UiText.Resource(com.sysazo.local.sysazo.R.string.dress_custom_setting) : positive, applied.canCustomSetting ? new ShowDressCustomSettingDialogAction(totalNaviTopFragment) : null, applied.canCustomSetting ? positive : null, null, null, 24069);
                }
            }
        } else if (event instanceof TotalNaviTopViewModel.UiEvent.ShowDressForceClearDialog) {
            // Shows the event's own message and runs OpenEmptyRouteAction from the dialog.
            FragmentDialogs.showTextDialog$default(totalNaviTopFragment, ((TotalNaviTopViewModel.UiEvent.ShowDressForceClearDialog) event).message, new OpenEmptyRouteAction(totalNaviTopFragment), 12);
        } else {
            if (event instanceof TotalNaviTopViewModel.UiEvent.SetupTab) {
                TotalNaviTopViewModel.UiEvent.SetupTab setupTab = (TotalNaviTopViewModel.UiEvent.SetupTab) event;
                HorizontalScrollView horizontalScrollView = totalNaviTopFragment.getBinding().scrollView;
                Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "binding.totalNaviTopRouteSearchModeTabScrollView");
                // The tab strip scrolls to the event's position before any tutorial navigation is
                // sent.
                UtilsKt.scrollToChild(horizontalScrollView, setupTab.position);
                if (setupTab.showSetup) {
                    totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, TutorialNavigationAction.INSTANCE);
                }
                TotalNaviTopViewModel viewModel = totalNaviTopFragment.getViewModel();
                // The pending result is read once here. When present, DressAppliedDialogCoroutine
                // is launched with that value in the ViewModel scope.
                SyviNexResultType pendingResult = viewModel.pendingSyviNexResult;
                if (pendingResult != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DressAppliedDialogCoroutine(viewModel, pendingResult).invoke(continuation));
                }
                // TutorialListHandler is attached to tutorialListFlow each time a SetupTab event
                // arrives.
                FlowExtKt.observeInViewLifecycle(totalNaviTopFragment.getViewModel().tutorialListFlow, totalNaviTopFragment, new TutorialListHandler(totalNaviTopFragment));
            } else if (Intrinsics.areEqual(event, TotalNaviTopViewModel.UiEvent.UpdateTabPosition.INSTANCE)) {
                totalNaviTopFragment.showCannotChangeConditionDialog();
            } else if (event instanceof TotalNaviTopViewModel.UiEvent.NoOp) {
                // Opens the combined screen with a null first field and true, through
                // ValdeVanNavigation.
                ValdeVanAndHistoryInputArg inputArg = new ValdeVanAndHistoryInputArg(null, true);
                totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, new ValdeVanNavigation(inputArg));
            } else if (event instanceof TotalNaviTopViewModel.UiEvent.Idle) {
                totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, ToSelvoNexNavAction.INSTANCE);
            } else if (event instanceof MyPlaceEvent) {
                // These three events ask for location settings first and pass the follow-up action
                // to run. MyPlaceEvent gets RouteTypeSelectAction with the event itself.
                totalNaviTopFragment.requestLocationSetting(new RouteTypeSelectAction(totalNaviTopFragment, event));
            } else if (event instanceof EmptyStateEvent) {
                totalNaviTopFragment.requestLocationSetting(new OpenMyFolderTopAction(totalNaviTopFragment));
            } else if (event instanceof DefaultRouteTypeListener) {
                totalNaviTopFragment.requestLocationSetting(new TopRefreshAction(totalNaviTopFragment));
            } else if (event instanceof TotalNaviTopViewModel.UiEvent.ShowRouteComparison) {
                totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, new RouteComparisonNavigation(event));
            } else if (event instanceof TotalNaviTopViewModel.UiEvent.ShowNoRegistrationDialog) {
                MyPlaceType type = ((TotalNaviTopViewModel.UiEvent.ShowNoRegistrationDialog) event).type;
                // Example: type HOME uses the my_home label in both the message and the button.
                // Any other type uses office_school.
                UiText message2 = UiText.Companion.format(com.sysazo.local.sysazo.R.string.route_my_place_no_registration_dialog_message, new UiText.Resource(type == MyPlaceType.HOME ? com.sysazo.local.sysazo.R.string.my_home : com.sysazo.local.sysazo.R.string.office_school));
                UiText.Companion positiveText = UiText.Companion;
                // The button launches HomeOfficeEditLauncher for the same type, and cancel closes
                // the dialog.
                FragmentDialogs.showSysazoDialog$default(totalNaviTopFragment, null, message2, positiveText.format(com.sysazo.local.sysazo.R.string.route_my_place_no_registration_dialog_button, new UiText.Resource(type == MyPlaceType.HOME ? com.sysazo.local.sysazo.R.string.my_home : com.sysazo.local.sysazo.R.string.office_school)), new HomeOfficeEditLauncher(totalNaviTopFragment, type), new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 2017);
            } else if (event instanceof TotalNaviTopViewModel.UiEvent.ShowInduction) {
                totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, new RouteNavigationAction(event));
            } else if (event instanceof TotalNaviTopViewModel.UiEvent.ShowEmptyDialog) {
                // Shows the overseas route-comparison input error with a single OK button.
                FragmentDialogs.showSysazoDialog$default(totalNaviTopFragment, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.route_input_error_msg_route_comparison_overseas), new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), null, null, null, null, null, null, 2041);
            } else if (event instanceof TotalNaviTopViewModel.UiEvent.ShowForceClearDialog) {
                // Opens the web view on the PRO_PLUS_VIA_OPTIMIZATION induction page.
                WebViewInputArg.PageInputArg pageArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.PRO_PLUS_VIA_OPTIMIZATION, null), null, null, null, false, false, 254);
                totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, new WebViewNavigationAction(pageArg));
            } else if (Intrinsics.areEqual(event, TotalNaviTopViewModel.UiEvent.ShowDressDialog.INSTANCE)) {
                totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, ToInitialSettingsNavigation.INSTANCE);
            } else if (Intrinsics.areEqual(event, TotalNaviTopViewModel.UiEvent.ShowRegistrationDialog.INSTANCE)) {
                // The car custom condition error offers a to-setting button that runs
                // RouteSearchConditionSettingsDefaultAction, and a cancel button.
                FragmentDialogs.showCommonDialog$default(totalNaviTopFragment, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.route_search_condition_car_custom_error_dialog_title), null, new UiText.Resource(com.sysazo.local.sysazo.R.string.route_search_condition_car_custom_error_dialog_message), new UiText.Resource(com.sysazo.local.sysazo.R.string.route_search_condition_car_custom_error_dialog_to_setting), new RouteSearchConditionSettingsDefaultAction(totalNaviTopFragment), new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 24453);
            } else if (event instanceof TotalNaviTopViewModel.UiEvent.ShowUnUseSectionSearchConfirmDialog) {
                UiText message3 = ((TotalNaviTopViewModel.UiEvent.ShowUnUseSectionSearchConfirmDialog) event).message;
                // In the caution dialog, the positive button runs ClearSelectionAction and the
                // negative button runs ResetRouteInputsAction. The buttons are colored yellow.
                FragmentDialogs.showCommonDialog$default(totalNaviTopFragment, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.caution), null, message3, new UiText.Resource(com.sysazo.local.sysazo.R.string.route_search_un_use_section_confirm_dialog_positive_button), new ClearSelectionAction(totalNaviTopFragment), new UiText.Resource(com.sysazo.local.sysazo.R.string.route_search_un_use_section_confirm_dialog_negative_button), new ResetRouteInputsAction(totalNaviTopFragment), null, null, ButtonColorType.YELLOW, 7941);
            }
        }
        return Unit.INSTANCE;
    }

}
