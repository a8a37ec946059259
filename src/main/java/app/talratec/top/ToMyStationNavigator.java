/*
 * Single-instance navigation lambda used by the my-station register click. Given the
 * transportation directions receiver, it returns new action-only directions to the my-station
 * destination. The receiver is only null-checked.
 */
package app.talratec.top;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ToMyStationNavigator extends Lambda implements Function1 {
    public static final ToMyStationNavigator INSTANCE = new ToMyStationNavigator();

    public ToMyStationNavigator() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) value, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_myStation);
    }
}
