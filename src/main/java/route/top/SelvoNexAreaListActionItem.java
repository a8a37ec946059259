/*
 * Zero-argument callback that holds only its fragment. Each call sends the one shared
 * TrainRouteMapNavAction object, so every click sends the same object.
 */
package route.top;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopSelvoNexFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click action for the "select other area" row. The rail-map fragment sends
 * TrainRouteMapNavAction to itself.
 */
public final class SelvoNexAreaListActionItem extends Lambda<Unit> implements Function0<Unit> {
    public final TotalNaviTopSelvoNexFragment fragment;

    public SelvoNexAreaListActionItem(TotalNaviTopSelvoNexFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        TotalNaviTopSelvoNexFragment selvoNexFragment = this.fragment;
        // The fragment is passed as both the first and second argument.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(selvoNexFragment, selvoNexFragment, null, TrainRouteMapNavAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
