/*
 * Builds the PoiDetail destination for one visiting row when invoked with the directions
 * companion. The receiver is only null-checked. The argument comes from the fragment's
 * createPoiDetailInputArg helper applied to the status's customer summary, so every kind of status
 * leads to its customer's detail.
 */
package app.sydatra;

import app.sydatra.util.VisitingStatus;

import kotlin.jvm.functions.Function1;

import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class ToPoiDetailAction extends Lambda implements Function1 {
    public final SydaTraLorveRexFragment this$0;
    public final VisitingStatus $visiting;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SydaTraLorveRexDirections.Companion) obj, "$this$navigate");
        // The customer summary is read when navigation runs, not when the row is built.
        PoiDetailInputArg arg = SydaTraLorveRexFragment.createPoiDetailInputArg(this.this$0, this.$visiting.getCustomerSummary());
        return new SydaTraLorveRexDirections.ToPoiDetail(arg);
    }

    public ToPoiDetailAction(SydaTraLorveRexFragment fragment, VisitingStatus visiting) {
        super(1);
        this.this$0 = fragment;
        this.$visiting = visiting;
    }
}
