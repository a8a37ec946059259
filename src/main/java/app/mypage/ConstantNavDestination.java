/*
 * Wraps a fixed NavDirections as a navigation lambda, so code that expects a function of
 * NavigationActions.Companion can be handed a destination chosen in advance.
 */
package app.mypage;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstantNavDestination extends Lambda<Object> implements Function1<NavigationActions.Companion, Object> {
    public final androidx.navigation.NavDirections destination;

    public ConstantNavDestination(androidx.navigation.NavDirections destination) {
        super(1);
        this.destination = destination;
    }

    @Override
    public final Object invoke(NavigationActions.Companion companion) {
        NavigationActions.Companion navigate = companion;
        // The receiver is only null-checked and otherwise ignored, and every call returns the same
        // destination object.
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        return this.destination;
    }
}
