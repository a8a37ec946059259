/*
 * Turns one RouteSectionPaymentMethod into a single UiText line by formatting the
 * route_detail_bus_payment_method_list string resource with the method's name. The one shared
 * INSTANCE is used by PaymentMethodDetailAvailableListItem when joining the methods not marked
 * available.
 */
package app.route.payment;

import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethod;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class UnavailablePaymentMethodTextMapper extends Lambda implements Function1 {

    public static final UnavailablePaymentMethodTextMapper INSTANCE;

    static {
        INSTANCE = new UnavailablePaymentMethodTextMapper();
    }

    public UnavailablePaymentMethodTextMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        RouteSectionPaymentMethod routeSectionPaymentMethod = (RouteSectionPaymentMethod) obj;
        Intrinsics.checkNotNullParameter(routeSectionPaymentMethod, "it");
        // The resource and argument are the same as in AvailablePaymentMethodTextMapper. Only the
        // list the mapper is applied to differs.
        return UiText.Companion.format(R.string.route_detail_bus_payment_method_list, routeSectionPaymentMethod.name);
    }
}
