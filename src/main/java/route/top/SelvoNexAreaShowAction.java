/*
 * Zero-argument callback that hands its stored SelvoNexAreaData to the stored
 * TotalNaviTopSelvoNexFragment through onAreaSelected, with a fixed second argument of 2, and then
 * returns Unit.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopSelvoNexFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.selvonex.coroutine.BaseSelvoNexFragment;

public final class SelvoNexAreaShowAction extends Lambda implements Function0 {
    public final TotalNaviTopSelvoNexFragment fragment;
    public final SelvoNexAreaData areaData;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BaseSelvoNexFragment fragment = this.fragment;
        SelvoNexAreaData data = this.areaData;
        int i = TotalNaviTopSelvoNexFragment.DEFAULT_VALUE;
        // The call is made through the BaseSelvoNexFragment type, so an override in the subclass
        // still applies by virtual dispatch.
        fragment.onAreaSelected(data, 2);
        return Unit.INSTANCE;
    }

    public SelvoNexAreaShowAction(TotalNaviTopSelvoNexFragment totalNaviTopSelvoNexFragment, SelvoNexAreaData selvoNexAreaData) {
        // Arity 0 matches Function0; the fragment and area data are fixed at construction, so
        // every run reports the same area.
        super(0);
        this.fragment = totalNaviTopSelvoNexFragment;
        this.areaData = selvoNexAreaData;
    }
}
