/*
 * No-argument click callback that passes its one captured area to the fragment's onAreaSelected
 * with the fixed value 2; SelvoNexListBuilder attaches one to each area row.
 */
package app.beldevan;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class SelvoNexAreaSelectAction extends Lambda implements Function0 {
    public final SelvoNexAreaData areaData;
    public final SelvoNexFragment fragment;

    public SelvoNexAreaSelectAction(SelvoNexFragment fragment, SelvoNexAreaData areaData) {
        super(0);
        this.fragment = fragment;
        this.areaData = areaData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = SelvoNexFragment.routeMapMode;
        this.fragment.onAreaSelected(this.areaData, 2);
        // Returns Unit because Function0 callers expect a value.
        return Unit.INSTANCE;
    }
}
