/*
 * A stateless navigation lambda, shared through INSTANCE, that returns the ToDalteFen direction
 * with a null argument. PopBackHandler passes INSTANCE to the fragment's value sender.
 */
package maptop;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopBackNavigation extends Lambda implements Function1 {
    public static final PopBackNavigation INSTANCE = new PopBackNavigation();

    public PopBackNavigation() {
        super(1);
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) t, "$this$navigate");
        return new MapTopFragmentDirections.ToDalteFen(null);
    }
}
