package app.di;

import androidx.navigation.NavHostController;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection;
import com.sysazo.local.sysazo.notification.WalkProTrialEndingSoonNotificationWorker;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.view.CustomAppealDialogInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import common.ToastMessage;
import flowutil.FlowUtils;
import label.MyPlaceLabels;
import app.lanrazo.MyPlaceType;
import navigation.MainNavGraphDirections;
import route.top.TotalNaviTopViewModel;
import text.TextResource;
import web.WebPage;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * Handles the one-shot UI events emitted by {@link MainActivityViewModel}.
 */
public final
class MainActivityEventHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    /**
     * Dispatches each event to exactly one branch. Events matched by no branch are ignored, and
     * the same constant is returned in every case.
     */
    @Override
    public final Object invoke(Object value) {
        MainActivityViewModel.UiEvent it = (MainActivityViewModel.UiEvent) value;
        Intrinsics.checkNotNullParameter(it, "it");
        NavDirections directions;
        MainActivity companion = this.activity;
        MainActivity.Companion companionRef = MainActivity.Companion;
        Objects.requireNonNull(companion);
        if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.OpenAccount.INSTANCE)) {
            NavHostController navController = companion.navController;
            // The nav controller field may not be set yet. If the helper call returns, throw null
            // raises a NullPointerException, so no branch navigates without a controller.
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(MainNavGraphDirections.Companion.actionGlobalToWebView(new WebViewInputArg.Page(WebPage.Account.HOME,
                    companion.getString(R.string.account_to_label), null, null, false, false, 250),
                    true));
            // This drawer close follows the account, open-screen, web-view and total-navi
            // navigations. The custom appeal, seamless login and review branches do not make it.
            companion.getBinding().drawerLayout.close();
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.RunPendingAction.INSTANCE)) {
            companion.runPendingAction();
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.ShowJapanTravelInductionDialog.INSTANCE)) {
            // The dialog's content is an image view rather than a text message. Its positive,
            // negative and dismiss handlers are all bound to the activity.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            ImageView view = new ImageView(companion);
            view.setImageResource(R.drawable.app_japan_travel_induction_dialog);
            view.setAdjustViewBounds(true);
            builder.setView(view);
            builder.setPositiveButton(R.string.japan_travel_induction_dialog_positive, new MainActivityClickListener(companion, 1));
            builder.setNegativeButton(R.string.japan_travel_induction_dialog_negative, new MainActivityButtonListener(companion, 4));
            JapanTravelDialogDismissListener dismissListener = new JapanTravelDialogDismissListener(companion);
            builder.setOnDismissListener(dismissListener);
            builder.show();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowCustomAppealDialog) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            MainNavGraphDirections.Companion directionsCompanion = MainNavGraphDirections.Companion;
            CustomAppealDialogInputArg input = ((MainActivityViewModel.UiEvent.ShowCustomAppealDialog) it).input;
            Objects.requireNonNull(directionsCompanion);
            Intrinsics.checkNotNullParameter(input, "input");
            navController.navigate(new MainNavGraphDirections.ActionGlobalToCustomAppealDialog(input));
        } else if (it instanceof MainActivityViewModel.UiEvent.OpenScreen) {
            MainActivityViewModel.UiEvent.OpenScreen openScreen = (MainActivityViewModel.UiEvent.OpenScreen) it;
            companion.openScreen(openScreen.screen, openScreen.option);
            companion.getBinding().drawerLayout.close();
        } else if (it instanceof MainActivityViewModel.UiEvent.OpenWebView) {
            MainActivityViewModel.UiEvent.OpenWebView openWebView = (MainActivityViewModel.UiEvent.OpenWebView) it;
            // inDialog chooses the destination: the web-view dialog or the full web-view screen.
            // Both are built with the same flag value true.
            if (openWebView.inDialog) {
                directions = MainNavGraphDirections.Companion.actionGlobalToWebViewDialog(openWebView.input, true);
            } else {
                MainNavGraphDirections.Companion directionsCompanion = MainNavGraphDirections.Companion;
                WebViewInputArg.Content input = openWebView.input;
                Objects.requireNonNull(directionsCompanion);
                Intrinsics.checkNotNullParameter(input, "input");
                directions = new MainNavGraphDirections.ActionGlobalToWebViewScreen(input, true);
            }
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(directions);
            companion.getBinding().drawerLayout.close();
        } else if (it instanceof MainActivityViewModel.UiEvent.CheckLocationSetting) {
            // The result collector is registered before the location check starts. Starting the
            // check first could let a result be emitted while nothing collects it.
            LocationSettingResultHandler resultHandler = new LocationSettingResultHandler(companion, it);
            Flow firstResult = FlowKt.take(
                    ((LocationSettingViewModel) companion.locationSettingViewModelLazy.getValue()).resultFlow, 1);
            FlowUtils.collect(new LocationSettingFlow(firstResult), companion, new LocationSettingCollector(resultHandler));
            LocationSettingViewModel.checkLocationSetting(
                    (LocationSettingViewModel) companion.locationSettingViewModelLazy.getValue(), 3);
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowMyPlaceNotRegisteredDialog) {
            MyPlaceType myPlaceType = ((MainActivityViewModel.UiEvent.ShowMyPlaceNotRegisteredDialog) it).myPlaceType;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            TextResource.Companion textCompanion = TextResource.Companion;
            // The message and the button text are both formatted with the label of the same place
            // type, so they always name the same place.
            String message = textCompanion.of(R.string.route_my_place_no_registration_dialog_message,
                    MyPlaceLabels.labelOf(myPlaceType)).resolve(companion);
            builder.setMessage(message);
            String buttonText = textCompanion.of(R.string.route_my_place_no_registration_dialog_button,
                    MyPlaceLabels.labelOf(myPlaceType)).resolve(companion);
            MainActivityArgClickListener positiveListener = new MainActivityArgClickListener(companion, myPlaceType, 0);
            builder.setPositiveButton(buttonText, positiveListener);
            // Cancel gets no listener of its own. Only the positive button carries the place type.
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        } else if (it instanceof MainActivityViewModel.UiEvent.OpenWebViewPage) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(MainNavGraphDirections.Companion.actionGlobalToWebView(
                    ((MainActivityViewModel.UiEvent.OpenWebViewPage) it).input, true));
            companion.getBinding().drawerLayout.close();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowTotalNaviTop) {
            Fragment navHostFragment = companion.navHostFragment;
            if (navHostFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                throw null;
            }
            // If the fragment taken from the nav host's children is already a
            // TotalNaviTopFragment, its view model gets the new inputs before navigation.
            // Navigation happens either way.
            List list = navHostFragment.getChildFragmentManager().c.i();
            Intrinsics.checkNotNullExpressionValue(list, "navHostFragment.childFragmentManager.fragments");
            Fragment fragment = (Fragment) CollectionsKt.firstOrNull(list);
            if (fragment != null) {
                TotalNaviTopFragment topFragment = (TotalNaviTopFragment) (!(fragment instanceof TotalNaviTopFragment)
                        ? null : fragment);
                if (topFragment != null) {
                    RoutePoiInputs routePoiInputs =
                            ((MainActivityViewModel.UiEvent.ShowTotalNaviTop) it).input.getRoutePoiInputs();
                    Intrinsics.checkNotNullParameter(routePoiInputs, "inputs");
                    TotalNaviTopViewModel viewModel = topFragment.getViewModel();
                    Objects.requireNonNull(viewModel);
                    RoutePoiInput start = routePoiInputs.start;
                    // Null start, goal or section values are skipped, so the view model keeps
                    // whatever it already holds for that field.
                    if (start != null) {
                        viewModel.setStart(start);
                    }
                    RoutePoiInput goal = routePoiInputs.goal;
                    if (goal != null) {
                        viewModel.setGoal(goal);
                    }
                    RouteUseSection useSection = routePoiInputs.useSection;
                    if (useSection != null) {
                        viewModel.setUseSection(useSection);
                    }
                }
            }
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(MainNavGraphDirections.Companion.actionGlobalToTotalNaviTop(
                    ((MainActivityViewModel.UiEvent.ShowTotalNaviTop) it).input));
            companion.getBinding().drawerLayout.close();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowErrorDialog) {
            int messageResId = ((MainActivityViewModel.UiEvent.ShowErrorDialog) it).messageResId;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            builder.setTitle(R.string.error);
            builder.setMessage(messageResId);
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        } else if (it instanceof MainActivityViewModel.UiEvent.HandleLink) {
            companion.handleLink(((MainActivityViewModel.UiEvent.HandleLink) it).link);
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowSeamlessLogin) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            MainNavGraphDirections.Companion directionsCompanion = MainNavGraphDirections.Companion;
            String token = ((MainActivityViewModel.UiEvent.ShowSeamlessLogin) it).token;
            Objects.requireNonNull(directionsCompanion);
            Intrinsics.checkNotNullParameter(token, "token");
            // The destination is reached by id with a bundle, so it must read its argument under
            // the same "token" key.
            Bundle bundle = new Bundle();
            bundle.putString("token", token);
            navController.navigate(R.id.action_global_to_seamless_login, bundle, null);
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowDressUpdateDialog) {
            String dressId = ((MainActivityViewModel.UiEvent.ShowDressUpdateDialog) it).dressId;
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            builder.setTitle(R.string.dress_update_dialog_title);
            builder.setMessage(R.string.dress_update_dialog_message);
            builder.setPositiveButton(R.string.dress_update_dialog_to_manage, new MainActivityButtonListener(companion, 1));
            // The cancel button and the cancel listener both receive the dress id, so tapping
            // cancel and cancelling the dialog are both handled with that id.
            builder.setNegativeButton(R.string.cancel, new MainActivityArgClickListener(companion, dressId, 1));
            DressUpdateCancelListener cancelListener = new DressUpdateCancelListener(companion, dressId);
            builder.setOnCancelListener(cancelListener);
            builder.show();
        } else if (it instanceof MainActivityViewModel.UiEvent.ForwardResult) {
            companion.getViewModel().handleResult(((MainActivityViewModel.UiEvent.ForwardResult) it).result);
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.ShowReviewPromotionFromBeta.INSTANCE)) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.review_promotion_from_beta_dialog_fragment, null, null);
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.ShowReviewPromotion.INSTANCE)) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.review_promotion_dialog_fragment, null, null);
        } else if (it instanceof MainActivityViewModel.UiEvent.UpdateWalkProTrialNotification) {
            // Both branches use the worker class name as the work name. Scheduling and cancelling
            // must keep passing the same name to refer to the same work.
            if (((MainActivityViewModel.UiEvent.UpdateWalkProTrialNotification) it).enabled) {
                Objects.requireNonNull(WalkProTrialEndingSoonNotificationWorker.Companion);
                // One-time request for the trial notification worker, configured with 27 days.
                WorkRequest request = ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(WalkProTrialEndingSoonNotificationWorker.class)
                        .setInitialDelay(27L, TimeUnit.DAYS)).build();
                Intrinsics.checkNotNullExpressionValue(request, "OneTimeWorkRequestBuilde\u2026\n                .build()");
                OneTimeWorkRequest workRequest = (OneTimeWorkRequest) request;
                WorkManager workManager = WorkManager.getInstance(companion);
                String name = WalkProTrialEndingSoonNotificationWorker.class.getName();
                Objects.requireNonNull(workManager);
                workManager.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, Collections.singletonList(workRequest));
            } else {
                Objects.requireNonNull(WalkProTrialEndingSoonNotificationWorker.Companion);
                WorkManager.getInstance(companion).cancelUniqueWork(WalkProTrialEndingSoonNotificationWorker.class.getName());
            }
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowToast) {
            b30.f.D0(companion, new ToastMessage(((MainActivityViewModel.UiEvent.ShowToast) it).message, null, 0, 6, null));
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowDressDownloadDialog) {
            String dressName = ((MainActivityViewModel.UiEvent.ShowDressDownloadDialog) it).dressName;
            // Any dialog still open is dismissed first, so only the newest dialog is kept in
            // downloadDialog.
            AlertDialog dialog = companion.downloadDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            builder.setTitle(R.string.dress_action_download_dialog_title);
            String string = companion.getString(R.string.dress_action_download_dialog_message, dressName);
            builder.setMessage(string);
            builder.setNegativeButton(R.string.dress_action_download_dialog_cancel, new MainActivityButtonListener(companion, 2));
            // The cancel button is wired to listener mode 2.
            builder.setCancelable(false);
            (companion.downloadDialog = builder.create()).show();
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.DismissDressDownloadDialog.INSTANCE)) {
            // Does nothing when no download dialog was ever shown. The field is not cleared, so a
            // second dismiss event targets the same dialog again.
            AlertDialog dialog = companion.downloadDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.Recreate.INSTANCE)) {
            companion.recreate();
        }
        return Unit.INSTANCE;
    }

    public MainActivityEventHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
