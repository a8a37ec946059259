/*
 * Runnable that posts itself to a Handler on the main looper. schedule queues one run after
 * delayMillis, and cancel removes any pending post. A further run happens only when schedule is
 * called again.
 */
package sensor.orientation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class RepeatingTask implements Runnable {

    public int delayMillis = 0;
    public Handler handler = null;
    public Context context;

    public RepeatingTask(final Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
    }
    public final void cancel() {
        this.handler.removeCallbacks(this);
    }
    public final void schedule() {
        this.handler.postDelayed(this, this.delayMillis);
    }
}
