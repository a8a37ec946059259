/*
 * One dialog click listener serves several MainActivity dialogs, and the index given at
 * construction picks what a click does. The choices are closing the activity, navigating to the
 * dress-manage destination, cancelling the view model's pending job, launching the billing screen,
 * sending an analytics event, or opening the store page. The button id passed to onClick is
 * ignored, so each dialog button that needs different behaviour needs its own instance with its
 * own index.
 */
package app.di;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.MainActivityViewModel;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import support.CommonUtils;

import app.launch.SysazoApp;

import androidx.navigation.NavHostController;

import navigation2.NavigationDirections;

import java.util.Objects;

/**
 * Indexes 0 to 4 select fixed actions, and any other value, negative ones included, falls through
 * to opening the store.
 */
public final class MainActivityDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final MainActivity activity;


    public MainActivityDialogClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }


    /**
     * Each branch first checks that the captured activity is non-null, so a listener built with a
     * null activity throws on its first click whatever the index.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                Activity activity0 = this.activity;
                MainActivity.Companion companion0 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(activity0, "this$0");
                activity0.finish();
                return;
            case 1:
                MainActivity activity = this.activity;
                MainActivity.Companion companion1 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                NavHostController navController = activity.navController;
                // If navController has not been assigned yet, the click throws
                // UninitializedPropertyAccessException instead of navigating.
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // statement is never reached.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                Objects.requireNonNull(NavigationDirections.Companion);
                navController.navigate(R.id.action_global_to_dressManage, new Bundle(), null);
                return;
            case 2:
                MainActivity activity2 = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Job pendingJob = activity2.getViewModel().getPendingJob();
                // When no job is pending, the click does nothing.
                if (pendingJob != null) {
                    // A null cause makes the coroutine library use its default
                    // CancellationException for the cancellation.
                    pendingJob.cancel((java.util.concurrent.CancellationException) null);
                    return;
                }
                return;
            case 3:
                MainActivity activity3 = this.activity;
                MainActivity.Companion companion2 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // The billing screen opens with an empty operation through the activity's
                // registered launcher, so its result comes back through that launcher's callback.
                activity3.getActivityLauncher().launch(PlayBillingActivity.Companion.createIntent(activity3, PlayBillingOperationType.EmptyOperation.INSTANCE));
                return;
            case 4:
                MainActivity activity4 = this.activity;
                MainActivity.Companion companion3 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                MainActivityViewModel mainViewModel = activity4.getViewModel();
                Objects.requireNonNull(mainViewModel);
                // The event carries the string resource id of the dialog's negative label, which
                // ties the logged event to the declining choice.
                FirebaseEvent.Event.OverlayPageJapanTravelInduction induction = new FirebaseEvent.Event.OverlayPageJapanTravelInduction(R.string.japan_travel_induction_dialog_negative);
                mainViewModel.sendEvent(induction);
                return;
            default:
                MainActivity activity5 = this.activity;
                MainActivity.Companion companion4 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(activity5, "this$0");
                CommonUtils.openStore(activity5, SysazoApp.SYSAZO);
                return;
        }
    }
}
