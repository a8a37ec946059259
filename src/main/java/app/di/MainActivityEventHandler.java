/*
 * Turns each MainActivityViewModel UI event into an action on the activity: navigation, dialogs,
 * drawer changes, work scheduling or a snackbar. Object events are matched by equality and
 * data-carrying events by instanceof, in one if-else chain where the first match wins and an
 * unmatched event does nothing. Navigating branches first check the activity's late-initialized
 * navController and throw if it was never set. The download dialog is stored on the activity so a
 * later event can dismiss it.
 */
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
import com.sysazo.local.sysazo.notification.WalkProTrialEndingSoonNotificationWorker;
import com.sysazo.local.sysazo.uicommon.parameter.view.CustomAppealDialogInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.snackbar.SnackbarMessage;
import app.lanrazo.MyPlaceType;
import app.navigation.page.Page;
import app.text.UiText;
import navigation2.NavigationDirections;
import text.search.BindingAdapters;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the one-shot UI events emitted by {@link MainActivityViewModel}.
 */
public final
class MainActivityEventHandler extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public final Object invoke(Object value) {
        MainActivityViewModel.UiEvent it = (MainActivityViewModel.UiEvent) value;
        // A null event throws here, before any branch runs.
        Intrinsics.checkNotNullParameter(it, "it");
        NavDirections directions;
        MainActivity companion = this.activity;
        MainActivity.Companion companionRef = MainActivity.Companion;
        Objects.requireNonNull(companion);
        if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.OpenAccount.INSTANCE)) {
            NavHostController navController = companion.navController;
            // navController is late-initialized: if it is still null,
            // throwUninitializedPropertyAccessException throws, and the following throw is never
            // reached. The same check guards each branch that navigates through it.
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // The account page opens in the web view titled with the account_to_label string; the
            // other arguments are passed as given.
            navController.navigate(NavigationDirections.Companion.createWebView(new WebViewInputArg.PageInputArg(Page.AccountTop.INSTANCE,
                    companion.getString(R.string.account_to_label), null, null, false, false, 250),
                    true));
            // This drawer close follows the account, web-view and web-page navigations. The
            // custom appeal, seamless login and review branches do not make it.
            companion.getBinding().drawerLayout.close();
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.OpenDressTop.INSTANCE)) {
            // The drawer header's theme button opens the themes as the drawer's own themes item does.
            companion.onNavDestinationSelected(companion.getBinding().navigationView.getMenu().findItem(R.id.dress_top_fragment), true);
            companion.getBinding().drawerLayout.close();
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.ShowJapanTravelInductionDialog.INSTANCE)) {
            // The dialog's content is an image view rather than a text message. Its negative and
            // dismiss handlers are bound to the activity; the positive button only closes it.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            ImageView view = new ImageView(companion);
            view.setImageResource(R.drawable.app_japan_travel_induction_dialog);
            view.setAdjustViewBounds(true);
            builder.setView(view);
            builder.setPositiveButton(R.string.japan_travel_induction_dialog_positive, null);
            // The negative button gets an activity click listener created with its own int
            // selector, and the positive button has no listener.
            builder.setNegativeButton(R.string.japan_travel_induction_dialog_negative, new MainActivityDialogClickListener(companion, 4));
            MainActivityDismissListener dismissListener = new MainActivityDismissListener(companion);
            builder.setOnDismissListener(dismissListener);
            builder.show();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowCustomAppealDialog) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // Only the event's input is forwarded; the input must be non-null or the check throws.
            CustomAppealDialogInputArg input = ((MainActivityViewModel.UiEvent.ShowCustomAppealDialog) it).getInput();
            Intrinsics.checkNotNullParameter(input, "input");
            navController.navigate(new NavigationDirections.ActionGlobalToCustomAppealDialog(input));
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowWebViewFromUrl) {
            MainActivityViewModel.UiEvent.ShowWebViewFromUrl openWebView = (MainActivityViewModel.UiEvent.ShowWebViewFromUrl) it;
            // showToolbar chooses the destination: the web view with its toolbar or the full-screen
            // web view without one. Both are built with the same flag value true.
            if (openWebView.getShowToolbar()) {
                directions = NavigationDirections.Companion.createWebView(openWebView.getInput(), true);
            } else {
                WebViewInputArg.UrlInputArg input = openWebView.getInput();
                Intrinsics.checkNotNullParameter(input, "input");
                directions = new NavigationDirections.ActionGlobalNoToolbarWebView(input, true);
            }
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(directions);
            companion.getBinding().drawerLayout.close();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowNoRegistrationDialog) {
            // HOME selects the my_home label and any other type selects office_school; that same
            // label fills both the message and the button, e.g. HOME yields both texts formatted
            // with my_home.
            MyPlaceType myPlaceType = ((MainActivityViewModel.UiEvent.ShowNoRegistrationDialog) it).getType();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            UiText.Companion textCompanion = UiText.Companion;
            String message = textCompanion.format(R.string.route_my_place_no_registration_dialog_message,
                    new UiText.Resource(myPlaceType == MyPlaceType.HOME ? R.string.my_home : R.string.office_school)).resolve(companion);
            builder.setMessage(message);
            String buttonText = textCompanion.format(R.string.route_my_place_no_registration_dialog_button,
                    new UiText.Resource(myPlaceType == MyPlaceType.HOME ? R.string.my_home : R.string.office_school)).resolve(companion);
            // The positive listener receives the place type, so it can act on the same place the
            // dialog named.
            DialogClickListener positiveListener = new DialogClickListener(companion, myPlaceType, 0);
            builder.setPositiveButton(buttonText, positiveListener);
            builder.setNegativeButton(R.string.cancel, null);
            builder.show();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowWebViewPage) {
            MainActivityViewModel.UiEvent.ShowWebViewPage showWebViewPage = (MainActivityViewModel.UiEvent.ShowWebViewPage) it;
            companion.navigateToWebView(showWebViewPage.getPageType(), showWebViewPage.getTitleRes());
            companion.getBinding().drawerLayout.close();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowErrorDialog) {
            // Title and OK button are fixed; only the message resource comes from the event.
            int messageResId = ((MainActivityViewModel.UiEvent.ShowErrorDialog) it).getMessageRes();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            builder.setTitle(R.string.error);
            builder.setMessage(messageResId);
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowSeamlessLogin) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            // The token is handed to the seamless-login destination under the bundle key "token",
            // and it must be non-null or the check throws.
            String token = ((MainActivityViewModel.UiEvent.ShowSeamlessLogin) it).getToken();
            Intrinsics.checkNotNullParameter(token, "token");
            Bundle bundle = new Bundle();
            bundle.putString("token", token);
            navController.navigate(R.id.action_global_to_seamless_login, bundle, null);
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowDressUpdateSuggestionDialog) {
            String dressId = ((MainActivityViewModel.UiEvent.ShowDressUpdateSuggestionDialog) it).getDressId();
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            builder.setTitle(R.string.dress_update_dialog_title);
            builder.setMessage(R.string.dress_update_dialog_message);
            builder.setPositiveButton(R.string.dress_update_dialog_to_manage, new MainActivityDialogClickListener(companion, 1));
            // Cancel and the cancel listener each get their own listener with the same dressId, so
            // tapping Cancel and dismissing by back or outside tap take the same path.
            builder.setNegativeButton(R.string.cancel, new DressUpdateCancelListener(companion, dressId));
            DressUpdateCancelListener cancelListener = new DressUpdateCancelListener(companion, dressId);
            builder.setOnCancelListener(cancelListener);
            builder.show();
        } else if (it instanceof MainActivityViewModel.UiEvent.ForceClearDress) {
            // No dialog here: the event's result is applied straight to the dress view model.
            companion.getDressViewModel().applyDress(((MainActivityViewModel.UiEvent.ForceClearDress) it).getResult());
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.ShowRenewalBetaUpdateDialog.INSTANCE)) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.review_promotion_from_beta_dialog_fragment, null, null);
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.ShowReviewPromotionDialog.INSTANCE)) {
            NavHostController navController = companion.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.review_promotion_dialog_fragment, null, null);
        } else if (it instanceof MainActivityViewModel.UiEvent.SetWalkProTrialEndingSoonNotification) {
            // true schedules a one-time worker that runs 27 days later, under the worker class
            // name; KEEP means that while such work is still pending, a second enable leaves the
            // first request in place. false cancels by the same unique name.
            if (((MainActivityViewModel.UiEvent.SetWalkProTrialEndingSoonNotification) it).getEnable()) {
                Objects.requireNonNull(WalkProTrialEndingSoonNotificationWorker.Companion);
                WorkRequest request = ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(WalkProTrialEndingSoonNotificationWorker.class)
                        .setInitialDelay(27L, TimeUnit.DAYS)).build();
                Intrinsics.checkNotNullExpressionValue(request, "OneTimeWorkRequestBuilde\u2026\n                .build()");
                // The cast only narrows the type; the value is the request built just above.
                OneTimeWorkRequest workRequest = (OneTimeWorkRequest) request;
                WorkManager workManager = WorkManager.getInstance(companion);
                String name = WalkProTrialEndingSoonNotificationWorker.class.getName();
                Objects.requireNonNull(workManager);
                workManager.enqueueUniqueWork(name, ExistingWorkPolicy.KEEP, Collections.singletonList(workRequest));
            } else {
                Objects.requireNonNull(WalkProTrialEndingSoonNotificationWorker.Companion);
                WorkManager.getInstance(companion).cancelUniqueWork(WalkProTrialEndingSoonNotificationWorker.class.getName());
            }
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowSnackBar) {
            // Only the message comes from the event; the remaining snackbar arguments are passed
            // as fixed values.
            BindingAdapters.showSnackbar(companion, new SnackbarMessage(((MainActivityViewModel.UiEvent.ShowSnackBar) it).getMessage(), null, 0, 6, null));
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowDressDownloadingDialog) {
            String dressName = ((MainActivityViewModel.UiEvent.ShowDressDownloadingDialog) it).getDressName();
            // Any dialog still open is dismissed first, so only the newest dialog is kept in
            // dialog.
            AlertDialog dialog = companion.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(companion, 0);
            builder.setTitle(R.string.dress_action_download_dialog_title);
            String string = companion.getString(R.string.dress_action_download_dialog_message, dressName);
            builder.setMessage(string);
            builder.setNegativeButton(R.string.dress_action_download_dialog_cancel, new MainActivityDialogClickListener(companion, 2));
            // Not cancelable, so back and outside taps do nothing; it closes through its button,
            // the retry event, or the next download event.
            builder.setCancelable(false);
            // Stored on the activity so the retry and download branches can find and dismiss it
            // later.
            companion.setDialog(builder.create());
            companion.getDialog().show();
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.ShowRetryEvent.INSTANCE)) {
            // Retry only dismisses the stored dialog; it does nothing if none is set.
            AlertDialog dialog = companion.getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (it instanceof MainActivityViewModel.UiEvent.MyPlace) {
            // The whole event is passed on, and invoke() runs it at once.
            new LaunchTypeAction(companion, it).invoke();
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowRouteSummaryPager) {
            // Goes through the activity's navigateTo helper rather than navController directly.
            companion.navigateTo(NavigationDirections.Companion.createRouteSummaryPager(
                    ((MainActivityViewModel.UiEvent.ShowRouteSummaryPager) it).getInput()));
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowInduction) {
            companion.navigateTo(NavigationDirections.Companion.createInductionWebView(
                    ((MainActivityViewModel.UiEvent.ShowInduction) it).getInput(), true));
        } else if (it instanceof MainActivityViewModel.UiEvent.ShowMessageDialog) {
            companion.showMessageDialog(((MainActivityViewModel.UiEvent.ShowMessageDialog) it).getMessage());
        } else if (Intrinsics.areEqual(it, MainActivityViewModel.UiEvent.StartupEvent.INSTANCE)) {
            // A startup event shows the forced version-update dialog.
            companion.showForceVersionUpDialog();
        }
        return Unit.INSTANCE;
    }

    public MainActivityEventHandler(MainActivity activity) {
        // Arity 1 for Kotlin's Lambda, matching the single event argument of invoke.
        super(1);
        this.activity = activity;
    }
}
