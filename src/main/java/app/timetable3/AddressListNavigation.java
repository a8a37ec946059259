/*
 * Kotlin one-argument function object that, given the non-null transportation directions
 * companion, returns a navigation action to the timetable address list. The action carries the
 * address type fixed at construction and the prefecture address-list input.
 */
package app.timetable3;

import transportation.TransportationDirections;
import com.sysazo.local.sysazo.uicommon.parameter.poi.AddressListInput;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableAddressListInputType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListNavigation extends Lambda implements Function1 {

    /**
     * Fixed per instance, so every invocation passes the same type.
     */
    public final TimetableAddressListInputType addressType;

    public AddressListNavigation(TimetableAddressListInputType timetableAddressListInputType) {
        super(1);
        this.addressType = timetableAddressListInputType;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) obj, "$this$navigate");
        return new TransportationDirections.ToTimetableAddressListAction(this.addressType, AddressListInput.Prefecture.INSTANCE);
    }
}
