/*
 * Callback for showing the taxi fare divisor selection sheet; it receives the sheet fragment to
 * display.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailTaxiFareDivisorSelectSheetFragment;

public interface TaxiFareDivisorSelectListener {
    void showTaxiFareDivisorSelect(RouteDetailTaxiFareDivisorSelectSheetFragment routeDetailTaxiFareDivisorSelectSheetFragment);
}
