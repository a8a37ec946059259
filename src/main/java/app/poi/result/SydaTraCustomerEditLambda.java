/*
 * Opens the customer edit screen in update mode for the customer whose id was captured at
 * construction; the id is passed on as is, and nothing here checks it.
 */
package app.poi.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SydaTraCustomerEditLambda extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}
