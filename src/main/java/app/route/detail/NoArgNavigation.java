package app.route.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless, so one shared INSTANCE serves every call. It always targets category select top with
 * false.
 */
public final class NoArgNavigation extends Lambda implements Function1 {
    public static final NoArgNavigation INSTANCE = new NoArgNavigation();

    @Override
    public final Object invoke(Object $this$navigate) {
        Intrinsics.checkNotNullParameter((Directions.Companion) $this$navigate, "$this$navigate");
        return new Directions.ToCategorySelectTop(false);
    }

    public NoArgNavigation() {
        super(1);
    }
}
