/*
 * Stateless destination function shared through INSTANCE. For a NotificationSettingArgs.Companion
 * argument it returns an action-only direction to the to_myStation action, which carries no
 * arguments.
 */
package talratec.setting.ui;

import androidx.navigation.ActionOnlyNavDirections;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyStationDestination extends Lambda implements Function1 {
    public static final MyStationDestination INSTANCE = new MyStationDestination();

    public MyStationDestination() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // Only the argument's type is checked; its value is never used.
        Intrinsics.checkNotNullParameter((NotificationSettingArgs.Companion) o, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_myStation);
    }
}
