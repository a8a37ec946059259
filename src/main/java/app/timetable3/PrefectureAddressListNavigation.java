/*
 * Builds the action for the timetable address list at the prefecture level, using the input type
 * given at construction, and runs against the directions companion.
 */
package app.timetable3;

import transportation.TransportationDirections;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PrefectureAddressListNavigation extends Lambda implements Function1 {
    public final TimetableAddressListInputType inputType;

    public PrefectureAddressListNavigation(TimetableAddressListInputType timetableAddressListInputType) {
        super(1);
        this.inputType = timetableAddressListInputType;
    }

    @Override
    public Object invoke(Object obj) {
        // The companion argument is only null-checked; the action depends on the stored input type
        // alone.
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) obj, "$this$navigate");
        TimetableAddressListInputType timetableAddressListInputType = this.inputType;
        AddressListInput.Prefecture prefecture = AddressListInput.Prefecture.INSTANCE;
        // The constructor does not reject a null input type. Instead it throws here, when the
        // builder is run.
        Intrinsics.checkNotNullParameter(timetableAddressListInputType, "inputType");
        Intrinsics.checkNotNullParameter(prefecture, "addressListInput");
        return new TransportationDirections.ToTimetableAddressListAction(timetableAddressListInputType, prefecture);
    }
}
