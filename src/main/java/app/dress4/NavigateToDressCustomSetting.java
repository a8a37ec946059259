/*
 * Shared single instance whose DressNavigationArgs.Companion argument is only null-checked. It
 * always returns an ActionOnlyNavDirections for R.id.to_dressCustomSetting, which carries no
 * arguments.
 */
package app.dress4;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDressCustomSetting extends Lambda implements Function1 {
    public static final NavigateToDressCustomSetting INSTANCE = new NavigateToDressCustomSetting();

    public NavigateToDressCustomSetting() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        DressNavigationArgs.Companion navigationCompanion = (DressNavigationArgs.Companion) obj;
        Intrinsics.checkNotNullParameter(navigationCompanion, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_dressCustomSetting);
    }
}
