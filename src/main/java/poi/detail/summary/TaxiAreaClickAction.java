/*
 * Opens the taxi-call dialog for a place when invoked with no argument. It copies two availability
 * flags from the taxi area and the location from the place detail into a dialog argument. It then
 * has the fragment's sendWithOptions navigate with a TaxiCallDialogAction built from that
 * argument.
 */
package poi.detail.summary;

import app.fragment.result.FragmentValueSender;
import app.poi.detail.PoiDetailFragmentDirections;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;
import com.sysazo.local.sysazo.domainmodel.taxicongestion.TaxiArea;
import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TaxiAreaClickAction extends Lambda implements Function0 {
    public final TaxiArea area;
    public final PoiDetail detail;
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        TaxiArea area = this.area;
        // The argument is built once per tap, before navigation, and the callback captures it. The
        // last constructor argument is null.
        TaxiCallDialogInputArg arg = new TaxiCallDialogInputArg(area.isSrideAvailable, area.isTokyoMusenAvailable, this.detail.getLocation(), null);
        this.fragment.sendWithOptions(this.fragment, null, new Function1() {
            @Override
            public final Object invoke(Object receiver) {
                Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) receiver, "$this$navigate");
                Intrinsics.checkNotNullParameter(arg, "input");
                // The receiver is only checked for null. The direction is constructed directly
                // rather than through one of the receiver's factory methods.
                return new PoiDetailFragmentDirections.TaxiCallDialogAction(arg);
            }
        });
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes the area, the detail and the fragment, and stores them for use on each
     * invoke.
     */
    public TaxiAreaClickAction(TaxiArea taxiArea, PoiDetail poiDetail, PoiDetailSummaryFragment fragment) {
        super(0);
        this.area = taxiArea;
        this.detail = poiDetail;
        this.fragment = fragment;
    }
}
