/*
 * A shared, stateless function that turns a transport payment method into raw UiText of its name,
 * so the name is shown as is rather than through a string resource.
 */
package app.route.condition;

import app.text.UiText;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransportPaymentMethodLabel extends Lambda<UiText> implements Function1<TransportPaymentMethod, UiText> {
    public static final TransportPaymentMethodLabel INSTANCE = new TransportPaymentMethodLabel();

    public TransportPaymentMethodLabel() {
        super(1);
    }

    @Override
    public final UiText invoke(TransportPaymentMethod transportPaymentMethod) {
        // A null method fails Kotlin's parameter null check.
        Intrinsics.checkNotNullParameter(transportPaymentMethod, "it");
        return UiText.Companion.raw(transportPaymentMethod.name);
    }
}
