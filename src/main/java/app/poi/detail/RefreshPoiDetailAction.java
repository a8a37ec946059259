/*
 * When run, shows the registration-complete snackbar on the detail fragment with the stored label.
 * It behaves exactly like ReloadPoiDetailAction: both hold the same two fields and make the same
 * single call.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshPoiDetailAction extends Lambda implements Function0 {
    public final PoiDetailFragment $fragment;
    public final String $label;

    public RefreshPoiDetailAction(PoiDetailFragment poiDetailFragment, String $label) {
        super(0);
        this.$fragment = poiDetailFragment;
        this.$label = $label;
    }

    @Override
    public final Object invoke() {
        PoiDetailFragment.showRegistrationCompleteSnackbar(this.$fragment, this.$label);
        return Unit.INSTANCE;
    }
}
