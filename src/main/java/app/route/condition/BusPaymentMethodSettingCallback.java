/*
 * Callback that passes the bus payment method setting fragment when its setting changes.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.BusPaymentMethodSettingFragment;

public interface BusPaymentMethodSettingCallback {
    void onBusPaymentMethodSettingChanged(BusPaymentMethodSettingFragment fragment);
}
