/*
 * A stateless navigation factory that returns an argument-free action to the initial settings
 * destination. The receiver passed to invoke is only null-checked.
 */
package route.top;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToInitialSettingsNavigation extends Lambda implements Function1 {

    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final ToInitialSettingsNavigation INSTANCE = new ToInitialSettingsNavigation();

    public ToInitialSettingsNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((NavigationDirections.Companion) obj, "$this$navigate");
        return new ActionOnlyNavDirections(com.sysazo.local.sysazo.R.id.to_initialSettings);
    }
}
