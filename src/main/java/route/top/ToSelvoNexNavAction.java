/*
 * Stateless singleton that maps the NavigationDirections.Companion receiver to the
 * to_totalnaviTopSelvoNex action, which carries no arguments.
 */
package route.top;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToSelvoNexNavAction extends Lambda implements Function1 {

    public static final ToSelvoNexNavAction INSTANCE = new ToSelvoNexNavAction();

    public ToSelvoNexNavAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) o, "$this$navigate");
        // A fresh ActionOnlyNavDirections is created on every call.
        return new ActionOnlyNavDirections(R.id.to_totalnaviTopSelvoNex);
    }
}
