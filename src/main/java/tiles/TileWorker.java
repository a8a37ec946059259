package tiles;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Background thread of the tile loader. The thread and its handler are made when loading starts
 * and dropped when the loader stops.
 */
public final class TileWorker {
    /**
     * Name given to the thread.
     */
    public final String name;
    public final int priority;
    public HandlerThread thread = null;
    public Handler handler = null;

    public TileWorker(final String name, final int priority) {
        this.name = name;
        this.priority = priority;
    }
}
