/*
 * Action run for a chosen station. It first clears the view model's unused sections, then opens
 * the confirm dialog with the departure node name, the station name, the station itself and the
 * list model. It returns Unit.
 */
package sydelia;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.StopLocationResult;
import com.sysazo.local.sysazo.transportation.ui.timetable.sydelia.SydeLiaFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class StationDetailAction extends Lambda implements Function0 {
    public final SydeLiaFragment fragment;
    public final StopLocationResult.Station station;
    public final SydeLiaListUiModel listUiModel;

    public StationDetailAction(SydeLiaFragment sydeLiaFragment, StopLocationResult.Station station, SydeLiaListUiModel sydeLiaListUiModel) {
        super(0);
        this.fragment = sydeLiaFragment;
        this.station = station;
        this.listUiModel = sydeLiaListUiModel;
    }

    @Override
    public final Object invoke() {
        SydeLiaFragment this$0 = this.fragment;
        KProperty<Object>[] kPropertyArr = SydeLiaFragment.delegatedProperties;
        // Confirmed clearing of the unused sections: they are dropped before the arrival is chosen.
        this$0.getViewModel().clearUnusedSections();
        // showConfirmSpecifiedDialog is static on the fragment, so the fragment is passed
        // explicitly as its first argument.
        SydeLiaFragment.showConfirmSpecifiedDialog(this$0, this$0.getInputArg().input.getDepartureNode().getName(), this.station.name, this.station, this.listUiModel);
        return Unit.INSTANCE;
    }
}
