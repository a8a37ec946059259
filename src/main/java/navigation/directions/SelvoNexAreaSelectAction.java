/*
 * Click action for one area row that hands its SelvoNexAreaData to the fragment's onAreaSelected.
 */
package navigation.directions;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.poi.PoiSelvoNexFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelvoNexAreaSelectAction extends Lambda implements Function0 {
    public final PoiSelvoNexFragment fragment;
    /**
     * The area captured when the row was built. A later list update creates new actions rather
     * than changing this one.
     */
    public final SelvoNexAreaData areaData;

    public SelvoNexAreaSelectAction(PoiSelvoNexFragment poiSelvoNexFragment, SelvoNexAreaData selvoNexAreaData) {
        super(0);
        this.fragment = poiSelvoNexFragment;
        this.areaData = selvoNexAreaData;
    }

    @Override
    public Object invoke() {
        fragment.onAreaSelected(areaData, 2);

        return Unit.INSTANCE;
    }
}
