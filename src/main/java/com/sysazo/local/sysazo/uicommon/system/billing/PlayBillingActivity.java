/*
 * Runs one Play Billing operation on its own screen and returns the outcome to the caller. The
 * caller builds the launch intent with Companion.createIntent and reads the reply with
 * Companion.parseResult. In onCreate the screen subscribes to the view model's result flow, binds
 * the layout and shows loading. It then builds a BillingClient that reports purchase updates to
 * the view model and connects it through a PlayBillingListener carrying the operation type. A
 * result reaching the observer is packed into a RESULT_OK reply and the screen finishes, while
 * onDestroy ends the connection.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.ViewModelLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.billing2.PlayBillingActivityBase;
import app.billing2.PlayBillingListener;
import app.billing2.PurchaseResult;
import app.billing2.PurchaseResultParcelable;

import app.combine.FlowExtKt;

import ui.binding.PlayBillingBinding;

import androidx.databinding.DataBindingUtil;

import kotlin.LazyKt;

import kotlin.NoWhenBranchMatchedException;
import com.android.billingclient.api.BillingClient;

public final class PlayBillingActivity extends PlayBillingActivityBase {

    public static final PlayBillingIntents Companion = new PlayBillingIntents();

    /**
     * Returns the view model from this activity's ViewModelStore, creating it on the first call.
     * The view model therefore outlives configuration changes, although the billing client it
     * holds is rebuilt.
     */
    public final PlayBillingViewModel getViewModel() {
        return (PlayBillingViewModel) this.viewModel.getValue();
    }
    public final Lazy injector;

    public final ViewModelLazy viewModel;

    public PlayBillingActivity() {
        super(R.layout.activity_play_billing);
        // The three providers only capture this activity. They run on the first getViewModel call,
        // which happens in onCreate once the activity is attached.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(PlayBillingViewModel.class),
            new ViewModelStoreProvider(this),
            factoryProvider,
            new CreationExtrasProvider(this));
        // Binds the layout the base class sets as content view; read only after super.onCreate.
        injector = LazyKt.lazy(() -> DataBindingUtil.bind(((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Delivers the final purchase result back to the caller and closes this screen.
        final class ResultObserver extends Lambda implements Function1 {
            ResultObserver() {
                super(1);
            }

            @Override
            public final java.lang.Object invoke(
                java.lang.Object obj) {
                PurchaseResult purchaseResult = (PurchaseResult) obj;
                Intrinsics.checkNotNullParameter(purchaseResult, "it");
                Intent intent = new Intent();
                String str = "extra_key_result";
                PurchaseResultParcelable.PurchaseResultCompanion companion = PurchaseResultParcelable.Companion;
                PlayBillingActivity activity = PlayBillingActivity.this;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(activity, "context");
                PurchaseResultParcelable parcelable;
                // Maps each result kind to its parcelable form. A purchase success keeps its
                // backUrl, while restore and error messages are resolved against this activity
                // before being stored.
                if (purchaseResult instanceof PurchaseResult.PurchaseSuccess) {
                    parcelable = new PurchaseResultParcelable.ParcelablePurchaseSuccess(((PurchaseResult.PurchaseSuccess) purchaseResult).backUrl);
                } else if (purchaseResult instanceof PurchaseResult.RestoreSuccess) {
                    parcelable = new PurchaseResultParcelable.ParcelableRestoreSuccess(((PurchaseResult.RestoreSuccess) purchaseResult).message.resolve(activity));
                } else if (purchaseResult instanceof PurchaseResult.PurchaseError) {
                    parcelable = new PurchaseResultParcelable.ParcelablePurchaseError(((PurchaseResult.PurchaseError) purchaseResult).message.resolve(activity));
                } else {
                    // Any other PurchaseResult subtype fails here instead of finishing without a
                    // reply.
                    throw new NoWhenBranchMatchedException();
                }
                Intent putExtra = intent.putExtra(str, parcelable);
                Intrinsics.checkNotNullExpressionValue(putExtra, "Intent().putExtra(EXTRA_…romFinalResult(it, this))");
                // -1 is RESULT_OK, the only code parseResult accepts, and the reply sits under
                // extra_key_result, the key parseResult reads.
                PlayBillingActivity.this.setResult(-1, putExtra);
                PlayBillingActivity.this.finish();
                return Unit.INSTANCE;
            }
        }
        FlowExtKt.observeInActivity(getViewModel().getResultFlow(), this, new ResultObserver());
        PlayBillingBinding binding = (PlayBillingBinding) injector.getValue();
        binding.setViewModel(getViewModel());
        // An intent without extra_key_operation_type, as when the screen is started without
        // createIntent, fails here with a NullPointerException.
        PlayBillingOperationType operationType = (PlayBillingOperationType) Objects.requireNonNull(getIntent().<PlayBillingOperationType>getParcelableExtra("extra_key_operation_type"));
        PlayBillingViewModel model = getViewModel();
        Objects.requireNonNull(model);
        Intrinsics.checkNotNullParameter(operationType, "operationType");
        model.getLoadingState().showLoading(null);
        // The view model is the purchases-updated listener and also keeps the client, so onDestroy
        // can end this same connection.
        model.setBillingClient(BillingClient.newBuilder(this).setListener(model).enablePendingPurchases().build());
        model.stateStore.setEnabled(true);
        BillingClient billingClient = model.getBillingClient();
        // The client is re-read from the view model and null-checked, because onDestroy stores
        // null there.
        if (billingClient != null) {
            billingClient.startConnection(new PlayBillingListener(model, operationType, this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the connection and drops the client on every destroy, including a configuration
        // change. The next instance's onCreate then builds a new client and starts the operation
        // again.
        PlayBillingViewModel viewModel = getViewModel();
        BillingClient billingClient = viewModel.getBillingClient();
        if (billingClient != null) {
            billingClient.endConnection();
        }
        viewModel.setBillingClient(null);
    }

    public static final class PlayBillingIntents {

        /**
         * Builds an explicit intent for this screen. The extra key must match the one onCreate
         * reads, or the launch fails there.
         */
        public final Intent createIntent(Context context, PlayBillingOperationType operationType) {
            Intrinsics.checkNotNullParameter(operationType, "operationType");
            Intent putExtra = new Intent().setClass(context, PlayBillingActivity.class).putExtra("extra_key_operation_type", operationType);
            Intrinsics.checkNotNullExpressionValue(putExtra, "Intent().setClass(contex\u2026TION_TYPE, operationType)");
            return putExtra;
        }

        public final PurchaseResultParcelable parseResult(ActivityResult result) {
            Intrinsics.checkNotNullParameter(result, "<this>");
            // Any code other than RESULT_OK (-1) yields null, for example RESULT_CANCELED (0) when
            // the user backs out. A reply with no data or no result extra also yields null.
            if (!(result.getResultCode() == -1)) {
                return null;
            }
            Intent intent = result.getData();
            return intent != null ? (PurchaseResultParcelable) intent.getParcelableExtra("extra_key_result") : null;
        }
    }
}
