/*
 * When run, calls sendWithOptions on the detail fragment with the fragment itself, null and a
 * SydaTraCustomerEditNavigation. The stored label becomes the customer id that the navigation
 * wraps in an UpdateCustomer argument.
 */
package app.poi.detail;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCustomerEditAction extends Lambda implements Function0 {
    public final PoiDetailFragment $fragment;
    public final String $label;

    public OpenCustomerEditAction(PoiDetailFragment poiDetailFragment, String str) {
        super(0);
        this.$fragment = poiDetailFragment;
        this.$label = str;
    }

    @Override
    public final Object invoke() {
        PoiDetailFragment fragment = this.$fragment;
        fragment.sendWithOptions(fragment, null, new SydaTraCustomerEditNavigation(this.$label));
        return Unit.INSTANCE;
    }
}
