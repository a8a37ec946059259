/*
 * Turns one RouteSectionPaymentMethod into a single UiText line by formatting the
 * route_detail_bus_payment_method_list string resource with the method's name. The one shared
 * INSTANCE is handed to ListJoiner when PaymentMethodDetailAvailableListItem joins the available
 * methods into one text.
 */
package app.route.payment;

import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethod;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class AvailablePaymentMethodTextMapper extends Lambda implements Function1 {

    public static final AvailablePaymentMethodTextMapper INSTANCE;

    static {
        INSTANCE = new AvailablePaymentMethodTextMapper();
    }

    public AvailablePaymentMethodTextMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RouteSectionPaymentMethod routeSectionPaymentMethod = (RouteSectionPaymentMethod) obj;
        // A null element is rejected here, before any formatting takes place, so every element of
        // a joined list must be non-null.
        Intrinsics.checkNotNullParameter(routeSectionPaymentMethod, "it");
        return UiText.Companion.format(R.string.route_detail_bus_payment_method_list, routeSectionPaymentMethod.name);
    }
}
