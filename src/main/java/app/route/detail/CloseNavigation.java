/*
 * Stateless navigation builder shared through the single INSTANCE. Apart from its null check it
 * ignores the directions receiver, and each call returns a new direction to the total navigation
 * destination with a null argument.
 */
package app.route.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseNavigation extends Lambda implements Function1 {
    public static final CloseNavigation INSTANCE = new CloseNavigation();

    public CloseNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TotalnaviTopDirections.Companion) obj, "$this$navigate");
        return new TotalnaviTopDirections.ToNavTotalnavi(null);
    }
}
