package poi.detail.summary;

import app.fragment.result.FragmentValueSender;
import app.poi.detail.PoiDetailDirections;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.taxicongestion.TaxiArea;
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg;

/**
 * Opens the taxi call dialog for one area near the POI. It takes no argument.
 */
public final class TaxiAreaClickAction extends t20.k_2 implements s20.a_2 {
    public final TaxiArea area;
    public final PoiDetail detail;
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        TaxiArea area = this.area;
        // The area's two service flags and the POI location are read at click time and put into
        // one dialog argument.
        TaxiCallDialogInputArg arg = new TaxiCallDialogInputArg(area.isPrimaryServiceAvailable, area.isSecondaryServiceAvailable, this.detail.getLocation(), null, 8, null);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new s20.l_2() {
            @Override
            public final Object invoke(Object receiver) {
                d30.d0_2.S((PoiDetailDirections.NavigationActionFactory) receiver, "$this$navigate");
                d30.d0_2.S(arg, "input");
                return new PoiDetailDirections.TaxiCallDialogAction(arg);
            }
        }, 1, null);
        return h20.s_2.a;
    }

    public TaxiAreaClickAction(TaxiArea taxiArea, PoiDetail poiDetail, PoiDetailSummaryFragment fragment) {
        super(0);
        this.area = taxiArea;
        this.detail = poiDetail;
        this.fragment = fragment;
    }
}
