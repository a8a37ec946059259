/*
 * Navigation lambda for editing an existing customer. Given the PoiDetailFragmentDirections
 * companion, it builds the edit direction from the stored detail.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import app.poi.detail.PoiDetailFragmentDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSydaTraCustomerEdit extends Lambda implements Function1 {
    public final SydaTraCustomerDetail detail;

    public NavigateToSydaTraCustomerEdit(SydaTraCustomerDetail sydaTraCustomerDetail) {
        super(1);
        this.detail = sydaTraCustomerDetail;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PoiDetailFragmentDirections.Companion navigationActionFactory = (PoiDetailFragmentDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        // Only the detail's key is carried, wrapped as an UpdateCustomer argument, so the edit
        // screen works from that key.
        return navigationActionFactory.toSydaTraCustomerEdit(new SydaTraCustomerEditInputArg.UpdateCustomer(this.detail.key));
    }
}
