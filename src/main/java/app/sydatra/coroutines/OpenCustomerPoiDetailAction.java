/*
 * Click callback for one customer row. It builds a POI detail argument from the captured customer
 * summary and sends it from the list fragment wrapped in a NavigateToPoiDetail value.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCustomerPoiDetailAction extends Lambda implements Function0 {
    public final SydaTraCustomerSummary $summary;
    public final SydaTraCustomerListFragment this$0;

    @Override
    public final Object invoke() {
        // The $default form takes a trailing bit mask that selects which parameters fall back to
        // their declared defaults, so the placeholder nulls and falses in masked positions are not
        // used as values. The summary supplies both the poi and a later argument.
        PoiDetailInputArg.PoiArg poiArg = PoiDetailInputArg.Companion.createPoiArg$default(PoiDetailInputArg.Companion, $summary.poi,
                new PoiSearchType.PoiSearch(null), null, false, false, null, null, null, null, false, null,
                null, null, null, null, false, null, null, $summary, null, 785916);
        SydaTraCustomerListFragment fragment = this$0;
        // The selection is delivered as a NavigateToPoiDetail rather than through direct navigation.
        fragment.sendWithOptions(fragment, null, new NavigateToPoiDetail(poiArg));
        return Unit.INSTANCE;
    }

    public OpenCustomerPoiDetailAction(SydaTraCustomerSummary $summary, SydaTraCustomerListFragment this$0) {
        super(0);
        this.$summary = $summary;
        this.this$0 = this$0;
    }
}
