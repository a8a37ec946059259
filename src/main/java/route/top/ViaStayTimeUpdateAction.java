/*
 * Zero-argument callback that emits a ViaStayTime for its via index on the view model's
 * poiSearchEvents, carrying the stay time of the stored input.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class ViaStayTimeUpdateAction extends Lambda implements Function0 {
    public final RouteViaViewModel viewModel;
    public final int viaIndex;
    public final StayTimeRoutePoiInput stayTimeInput;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MutableSharedFlow events = this.viewModel.poiSearchEvents;
        int i = this.viaIndex;
        StayTimeRoutePoiInput input = this.stayTimeInput;
        Minutes minutes;
        // A null input or a null stayTime falls back to 0 minutes; an input with a stayTime of 30
        // minutes emits Minutes(30) for the stored index.
        events.tryEmit(new ViaStayTime(i, new Minutes((input == null || (minutes = input.stayTime) == null) ? 0 : minutes.value)));
        return Unit.INSTANCE;
    }

    public ViaStayTimeUpdateAction(RouteViaViewModel viewModel, int viaIndex, StayTimeRoutePoiInput stayTimeRoutePoiInput) {
        super(0);
        this.viewModel = viewModel;
        this.viaIndex = viaIndex;
        this.stayTimeInput = stayTimeRoutePoiInput;
    }
}
