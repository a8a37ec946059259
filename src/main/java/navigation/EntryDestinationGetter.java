package navigation;

import coroutines.Checks;
import functions.SingleArgFunction;
import internal.LambdaBase;

/**
 * Maps a graph node to its route and keeps no state, so one shared instance is used.
 */
public final class EntryDestinationGetter extends LambdaBase implements SingleArgFunction {
    public static final EntryDestinationGetter INSTANCE = new EntryDestinationGetter();

    public EntryDestinationGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        GraphNode it = (GraphNode) obj;
        Checks.checkNotNullParameter(it, "it");
        return it.route;
    }
}
