package app.poi.detail;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.poi.ui.detail.PoiDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * When run, sends a SydaTraListNavigation carrying the stored label, with the fragment passed as
 * both the first and the second argument.
 */
public final class ShowPoiNoticeAction extends Lambda implements Function0 {
    public final PoiDetailFragment $fragment;
    public final String $label;

    public ShowPoiNoticeAction(PoiDetailFragment poiDetailFragment, String $label) {
        super(0);
        this.$fragment = poiDetailFragment;
        this.$label = $label;
    }

    @Override
    public final Object invoke() {
        PoiDetailFragment fragment = this.$fragment;
        fragment.sendWithOptions(fragment, null, new SydaTraListNavigation(this.$label));
        return Unit.INSTANCE;
    }
}
