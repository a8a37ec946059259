package app.timetable3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import transportation.TransportationDirections;
import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation lambda that ignores the factory and returns the default directions: the
 * route clip (SolmeZa) list, opened by the clip list button. It holds no
 * state, so one shared instance is used.
 */
public final class CreateDefaultNavigation extends Lambda implements Function1 {
    public static final CreateDefaultNavigation INSTANCE = new CreateDefaultNavigation();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TransportationDirections.Companion) obj, "$this$navigate");
        return NavigationDirections.Companion.createSolmeZaList();
    }

    public CreateDefaultNavigation() {
        super(1);
    }
}
