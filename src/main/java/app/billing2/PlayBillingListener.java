/*
 * Handles the Play Billing client's connection callbacks for one billing operation and routes
 * every outcome through PlayBillingViewModel. A disconnect or a failed setup posts an error as the
 * final result. A successful setup takes one of two paths, each in a coroutine on the view model's
 * scope. An empty operation starts a restore of existing purchases. Any other operation first
 * records the account and profile ids on the view model and then starts the purchase flow. The
 * activity is held only to hand to that purchase flow.
 */
package app.billing2;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType;
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PlayBillingListener implements BillingClientStateListener {
    public final Activity activity;
    public final PlayBillingOperationType operationType;
    public final PlayBillingViewModel viewModel;

    public PlayBillingListener(PlayBillingViewModel playBillingViewModel, PlayBillingOperationType playBillingOperationType, Activity activity) {
        this.viewModel = playBillingViewModel;
        this.operationType = playBillingOperationType;
        this.activity = activity;
    }

    // Billing service connection was lost.
    @Override
    public final void onBillingServiceDisconnected() {
        PlayBillingViewModel playBillingViewModel = this.viewModel;
        // The disconnect callback gives no response code, so -1 is passed with the callback name.
        // Both helpers are internal in Kotlin, so their JVM names carry the module suffix.
        playBillingViewModel.postBillingFinalResult$app(playBillingViewModel.createErrorResult$app(-1, "onBillingServiceDisconnected", false));
    }

    // Billing setup finished with the given result.
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // Rejects a null result before its response code is read.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        // 0 is the library's OK code. Any other code ends the operation with an error tagged with
        // this callback's name, and the connection is not retried here.
        if (responseCode != 0) {
            PlayBillingViewModel playBillingViewModel = this.viewModel;
            playBillingViewModel.postBillingFinalResult$app(playBillingViewModel.createErrorResult$app(responseCode, "onBillingSetupFinished", false));
        } else if (this.operationType instanceof PlayBillingOperationType.EmptyOperation) {
            PlayBillingViewModel playBillingViewModel = this.viewModel;
            // Launching on viewModelScope ties the restore to the view model's lifetime, so it is
            // cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(playBillingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RestorePurchases(playBillingViewModel, this.operationType).invoke(continuation));
        } else {
            PlayBillingViewModel playBillingViewModel = this.viewModel;
            Activity activity = this.activity;
            PlayBillingOperationType playBillingOperationType = this.operationType;
            Objects.requireNonNull(playBillingViewModel);
            // Only a BillingRequest has a billing source. For every other operation type the
            // account id is set to null.
            PlayBillingOperationType.BillingRequest billingRequest = playBillingOperationType instanceof PlayBillingOperationType.BillingRequest ? (PlayBillingOperationType.BillingRequest) playBillingOperationType : null;
            playBillingViewModel.setAccountId(billingRequest != null ? billingRequest.getBillingFrom() : null);
            // The profile id likewise takes a ChangePayment's cancelType, and null for every other
            // operation type.
            PlayBillingOperationType.ChangePayment changePayment = playBillingOperationType instanceof PlayBillingOperationType.ChangePayment ? (PlayBillingOperationType.ChangePayment) playBillingOperationType : null;
            playBillingViewModel.setProfileId(changePayment != null ? changePayment.cancelType : null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(playBillingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PurchaseFlow(playBillingViewModel, playBillingOperationType, activity).invoke(continuation));
        }
    }
}
