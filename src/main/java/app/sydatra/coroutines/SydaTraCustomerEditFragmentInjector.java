/*
 * Injection entry point that the edit fragment base casts its generated component to during its
 * first onAttach.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

public interface SydaTraCustomerEditFragmentInjector {
    void injectEditFragment(SydaTraCustomerEditFragment fragment);
}
