/*
 * Permission-result callback for the taxi-call dialog that asks its view model to fetch the
 * current location again.
 */
package route.taxi;

import kotlin.coroutines.EmptyCoroutineContext;
import app.permission.coroutines.PermissionResult;

import com.sysazo.local.sysazo.route.ui.taxi.TaxiCallDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

/**
 * 権限結果オブザーバー
 */
public final class TaxiCallRefreshObserver extends Lambda implements Function1 {

    public final TaxiCallDialog dialog;

    public TaxiCallRefreshObserver(TaxiCallDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object value) {
        PermissionResult result = (PermissionResult) value;
        // The result is only null-checked; whatever its value, fetchCurrentLocation runs on the
        // dialog's view model, which the dialog supplies through getViewModel.
        Intrinsics.checkNotNullParameter(result, "it");
        TaxiCallViewModel viewModel = dialog.getViewModel();
        viewModel.fetchCurrentLocation();

        return Unit.INSTANCE;
    }

}
