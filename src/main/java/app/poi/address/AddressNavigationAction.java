/*
 * Produces a navigation direction to the timetable bus stop list for the address captured at
 * construction, returning a new ToTimetableBusStopList each time it is invoked.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddressNavigationAction extends Lambda implements Function1 {
    public final /* synthetic */ BasePoi $address;

    public AddressNavigationAction(BasePoi basePoi) {
        super(1);
        this.$address = basePoi;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The directions companion receiver is only null-checked; the result depends on the
        // captured address alone.
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion) obj, "$this$navigate");
        BasePoi basePoi = this.$address;
        Intrinsics.checkNotNullParameter(basePoi, "address");
        return new TimetableNavDirections.ToTimetableBusStopList(basePoi);
    }
}
