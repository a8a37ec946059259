/*
 * Runs when the input-error dialog's button is pressed. It acts only for the ONLY_NODE error. In
 * that case it reads the current condition, train charge type, bus payment method list and
 * transfer methods from the view model, and saves them under the TOTALNAVI mode. Any other error
 * returns without saving.
 */
package app.route.condition;

import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;
import app.map.layer.CommonUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import app.route.parameter.RouteConnectionState;
import route2.ReservationStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSearchExecuteAction extends Lambda implements Function0 {
    public final RouteSearchConditionSettingsViewModel.Event inputError;
    public final RouteSearchConditionSettingsFragment fragment;

    @Override
    public final Object invoke() {
        // The cast assumes a ShowInputErrorDialog event, which is the only kind
        // RouteSearchConditionEventHandler passes here. Any other kind throws ClassCastException.
        RouteConnectionState connectionState = ((RouteSearchConditionSettingsViewModel.Event.ShowInputErrorDialog) this.inputError).getInputError();
        RouteConnectionState error = RouteConnectionState.ONLY_NODE;
        // Only ONLY_NODE continues. For every other connection state the tap just closes the flow
        // with Unit.
        if (connectionState == error) {
            RouteSearchConditionSettingsFragment fragment = this.fragment;
            RouteSearchConditionSettingsViewModel vm = fragment.getRouteSearchViewModel();
            RouteConnectionState connState = ((RouteSearchConditionSettingsViewModel.Event.ShowInputErrorDialog) this.inputError).getInputError();
            Objects.requireNonNull(vm);
            Intrinsics.checkNotNullParameter(connState, "inputError");
            RouteSearchMode routeSearchMode;
            if (connState == error) {
                // An ONLY_NODE error always saves under TOTALNAVI, whatever mode is currently
                // selected.
                routeSearchMode = RouteSearchMode.TOTALNAVI;
            } else {
                routeSearchMode = vm.getSelectedMode().getValue();
                if (routeSearchMode == null) {
                    return Unit.INSTANCE;
                }
            }
            // All four states are read at tap time and handed to saveCondition together with the
            // chosen mode.
            RouteSearchCondition route = CommonUtils.requireValue(vm.getCondition());
            ReservationStatus route2 = CommonUtils.requireValue(vm.getTrainChargeType());
            List busPay = (List) CommonUtils.requireValue(vm.getBusPaymentMethodList());
            Map transMethods = (Map) CommonUtils.requireValue(vm.getTransferMethods());
            // The arguments go in a different order than they were read: mode, condition, transfer
            // methods, charge type, bus payments.
            vm.saveCondition(routeSearchMode, route, transMethods, route2, busPay);
        }
        return Unit.INSTANCE;
    }

    public RouteSearchExecuteAction(RouteSearchConditionSettingsViewModel.Event inputErrorEvent, RouteSearchConditionSettingsFragment fragment) {
        super(0);
        this.inputError = inputErrorEvent;
        this.fragment = fragment;
    }
}
