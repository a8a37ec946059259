/*
 * Builds a ListIconTextCheckItemUiModel for one transport payment method when invoked. The name is
 * wrapped with UiText.Companion.raw, and the flag picks the background: true gives the
 * pale_primary resource colour, false the colorSurface theme attribute. A fresh model is built on
 * each call.
 */
package app.route.condition;

import app.text.ColorValue;
import app.text.UiText;
import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.list.ListIconTextCheckItemUiModel;

public final class PaymentMethodItemFactory extends Lambda implements Function0 {
    public final FlaggedValue<TransportPaymentMethod> $checkableMethod;

    public PaymentMethodItemFactory(FlaggedValue<TransportPaymentMethod> flaggedValue) {
        super(0);
        this.$checkableMethod = flaggedValue;
    }

    @Override
    public final Object invoke() {
        return new ListIconTextCheckItemUiModel(UiText.Companion.raw(this.$checkableMethod.value.name), 0, null, null, this.$checkableMethod.flag ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface), 30);
    }
}
