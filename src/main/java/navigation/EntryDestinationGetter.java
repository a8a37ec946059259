/*
 * Function that maps a NavDestination to its route string and throws on a null argument. It keeps
 * no state, so one instance is shared through INSTANCE.
 */
package navigation;

import androidx.navigation.NavDestination;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryDestinationGetter extends Lambda implements Function1 {
    public static final EntryDestinationGetter INSTANCE = new EntryDestinationGetter();

    public EntryDestinationGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavDestination it = (NavDestination) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getRoute();
    }
}
