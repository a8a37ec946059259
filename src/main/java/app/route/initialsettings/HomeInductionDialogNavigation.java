/*
 * Shared stateless navigation function held in INSTANCE: it null-checks the nav-directions
 * companion it receives and returns action-only directions for the
 * to_initialSettingsHomeInductionDialog action ID, which PagerEventHandler passes to
 * sendWithOptions.
 */
package app.route.initialsettings;

import androidx.navigation.ActionOnlyNavDirections;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeInductionDialogNavigation extends Lambda implements Function1 {
    public static final HomeInductionDialogNavigation INSTANCE = new HomeInductionDialogNavigation();

    public HomeInductionDialogNavigation() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object navigate) {
        Intrinsics.checkNotNullParameter((InitialSettingsNavDirections.Companion) navigate, "$this$navigate");
        return new ActionOnlyNavDirections(R.id.to_initialSettingsHomeInductionDialog);
    }
}
