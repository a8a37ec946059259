/*
 * Navigation factory that, unlike most factories here, uses its receiver. The receiver must be a
 * PoiDetailFragmentDirections.Companion, from which it builds the customer edit directions for an
 * UpdateCustomer argument holding the stored id.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SydaTraCustomerEditNavigation extends Lambda implements Function1 {
    public final String $customerId;

    public SydaTraCustomerEditNavigation(String str) {
        super(1);
        this.$customerId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        PoiDetailFragmentDirections.Companion $this$navigate = (PoiDetailFragmentDirections.Companion) obj;
        return $this$navigate.toSydaTraCustomerEdit(new SydaTraCustomerEditInputArg.UpdateCustomer(this.$customerId));
    }
}
