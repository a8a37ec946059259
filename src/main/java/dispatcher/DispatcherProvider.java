package dispatcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatcher the use cases built by the view-model factories run their data work on: the IO
 * pool, beside AppModule's default dispatcher for computation.
 */
public final class DispatcherProvider {
    private DispatcherProvider() {
    }

    public static CoroutineDispatcher getDispatcher() {
        return Dispatchers.getIO();
    }
}
