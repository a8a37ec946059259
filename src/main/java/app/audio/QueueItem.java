/*
 * Abstract queued unit for SoundPlayer. Subclasses supply each indexed data source and free
 * resources in release. The public fields steer scheduling: maxItems as the preemption category,
 * lowPriority, repeatCount for vibration, and callback for notifications.
 */
package app.audio;

import app.guidance.AudioFocusController;

import java.io.FileDescriptor;
import java.util.ArrayList;

public abstract class QueueItem {
    public abstract DataSource getSource(int index);

    public abstract void release();

    // Overridden to mark sources that should be skipped.
    public int getSkipMarker(int index) { return -1; }

    public int maxItems = 5;
    public int priority = 3;
    public int repeatCount = 1;

    public AudioFocusController callback;
    public boolean lowPriority;

    public ArrayList sources = new ArrayList();

    /**
     * SoundPlayer plays getSource indices 0 to this count minus one, so the sources list has to
     * stay sized to match getSource.
     */
    public final int getSourceCount() {
        return sources.size();
    }

    /**
     * Offset and length pick a byte range of the descriptor and go unchanged to
     * MediaPlayer.setDataSource.
     */
    public static final class DataSource {
        public final FileDescriptor descriptor;
        public final long length;
        public final long offset;

        public DataSource(FileDescriptor descriptor, long offset, long length) {
            this.descriptor = descriptor;
            this.offset = offset;
            this.length = length;
        }
    }
}
