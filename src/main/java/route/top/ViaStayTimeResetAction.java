/*
 * Removes the via input at startIndex from a RouteViaViewModel by shifting later entries forward,
 * then signals stayTimeEvents. Slots from startIndex up to index 7 are rewritten.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;

public final class ViaStayTimeResetAction extends Lambda implements Function0 {
    public final int startIndex;
    public final RouteViaViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StayTimeRoutePoiInput stayTimeRoutePoiInput;
        int i = this.startIndex;
        // Moves each following via input one slot forward and renumbers its via index.
        while (i < 8) {
            StayTimeRoutePoiInput stayTimeRoutePoiInput2 = null;
            // getOrNull keeps a read past the end from throwing, while get below needs viaInputs
            // to reach index 7.
            MutableLiveData mutableLiveData = (MutableLiveData) CollectionsKt.getOrNull(this.viewModel.viaInputs, i + 1);
            if (mutableLiveData == null || (stayTimeRoutePoiInput = (StayTimeRoutePoiInput) mutableLiveData.getValue()) == null) {
                stayTimeRoutePoiInput = null;
            }
            MutableLiveData mutableLiveData2 = (MutableLiveData) this.viewModel.viaInputs.get(i);
            if (stayTimeRoutePoiInput != null) {
                // Only poiInput is replaced; mask 14 keeps the entry's other fields as they were.
                stayTimeRoutePoiInput2 = StayTimeRoutePoiInput.copy$default(stayTimeRoutePoiInput, stayTimeRoutePoiInput.poiInput.copyInstance(new RoutePoiType.Via(i)), null, 14);
            }
            mutableLiveData2.setValue(stayTimeRoutePoiInput2);
            i++;
        }
        // Fires once, after all slots are written.
        this.viewModel.stayTimeEvents.tryEmit(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public ViaStayTimeResetAction(int i, RouteViaViewModel routeViaViewModel) {
        super(0);
        this.startIndex = i;
        this.viewModel = routeViaViewModel;
    }
}
