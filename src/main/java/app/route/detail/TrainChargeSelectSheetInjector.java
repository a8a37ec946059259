/*
 * A one-method injection entry point that receives a RouteDetailTrainChargeSelectSheetFragment to
 * inject.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailTrainChargeSelectSheetFragment;

@SuppressWarnings("unused")
public interface TrainChargeSelectSheetInjector {
    void inject(RouteDetailTrainChargeSelectSheetFragment fragment);
}
