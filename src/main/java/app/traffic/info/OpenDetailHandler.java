/*
 * Click callback that opens the detail screen for one search area from the local summary fragment.
 * It gathers the area name, the code from the fragment's navigation arguments and the view model's
 * currently selected type into a TrafficInformationDetail. It then sends a NavigateToDetailAction
 * through the fragment.
 */
package app.traffic.info;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadType;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.local.TrafficInformationLocalSummaryFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationDetail;

import app.fragment.result.FragmentValueSender;

import text.search.BindingAdapters;

import com.sysazo.local.sysazo.network.request.RequestHeader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class OpenDetailHandler extends Lambda implements Function0 {
    public final TrafficSearchArea area;
    public final TrafficInformationLocalSummaryFragment fragment;

    public OpenDetailHandler(TrafficSearchArea area, TrafficInformationLocalSummaryFragment fragment) {
        super(0);
        this.area = area;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RoadType roadType = RoadType.LOCAL;
        String str = this.area.name;
        String code = ((TrafficSummaryFragmentArgs) this.fragment.argsDelegate.getValue()).summary.getCode();
        // The selected type is read at click time, so later changes to the selection do not alter
        // the detail built here.
        RequestHeader requestHeader = BindingAdapters.currentValue(this.fragment.getViewModel().getSelectedType());
        // Road type is fixed to LOCAL, and the null slots are left empty for this local-area entry
        // point.
        TrafficInformationDetail trafficInformationDetail = new TrafficInformationDetail(roadType, null, str, null, requestHeader, code, null);
        TrafficInformationLocalSummaryFragment trafficInformationLocalSummaryFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(trafficInformationLocalSummaryFragment, trafficInformationLocalSummaryFragment, null, new NavigateToDetailAction(trafficInformationDetail), 1, null);
        return Unit.INSTANCE;
    }
}
