/*
 * Callback contract through which an implementer is handed the sort sheet fragment via attach.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerSortSheetFragment;

public interface SydaTraCustomerSortSheetListener {

    void attach(SydaTraCustomerSortSheetFragment fragment);
}
