/*
 * Shared, stateless builder that only null-checks its OriginalRouteDirections receiver. It returns
 * the global direction from NavigationDirections.createSolmeZaList.
 */
package app.originalroute;

import navigation2.NavigationDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsNavigation extends Lambda implements Function1 {
    public static final SettingsNavigation instance = new SettingsNavigation();

    public SettingsNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Intrinsics.checkNotNullParameter((OriginalRouteDirections.Companion)receiver, "$this$navigate");
        return NavigationDirections.Companion.createSolmeZaList();
    }
}
