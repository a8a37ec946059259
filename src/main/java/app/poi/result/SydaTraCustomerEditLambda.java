package app.poi.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import h20.s_2;

import s20.a_2;

import t20.k_2;

/**
 * Opens the visit-customer editor in update mode for the customer id captured at construction.
 */
public final class SydaTraCustomerEditLambda extends k_2 implements a_2 {
    public final PoiSearchResultFragment listener;
    public final String customerId;

    public SydaTraCustomerEditLambda(PoiSearchResultFragment listener, String customerId) {
        super(0);
        this.listener = listener;
        this.customerId = customerId;
    }

    @Override
    public final Object invoke() {
        this.listener.openVisitCustomerEdit(new SydaTraCustomerEditInputArg.UpdateCustomer(this.customerId));
        return s_2.a;
    }
}
