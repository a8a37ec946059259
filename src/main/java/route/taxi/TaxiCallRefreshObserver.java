package route.taxi;

import app.coroutine.CoroutineLauncher;
import app.permission.coroutines.PermissionResult;

import com.sysazo.local.sysazo.route.ui.taxi.TaxiCallDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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
    public final Object invoke(Object p1) {
        // Any permission result, granted or not, triggers a fresh current-location fetch.
        PermissionResult result = (PermissionResult) p1;
        Intrinsics.checkNotNullParameter(result, "it");
        TaxiCallViewModel viewModel = dialog.getViewModel();
        // Runs as a coroutine in the view model's scope, so the location arrives after this call
        // returns.
        CoroutineLauncher.launch$default(androidx.activity.l_2.u(viewModel), null, 0, new FetchCurrentLocation(viewModel, null), 3);

        return Unit.INSTANCE;
    }

}
