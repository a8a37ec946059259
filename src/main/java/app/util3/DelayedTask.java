/*
 * Timer task that calls its target's onTimer with the current state each time it runs. If it runs
 * while not active, its timer is cancelled first, but the target is still called that once.
 */
package app.util3;

import java.util.Timer;
import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
    public long delayMillis = 0;
    public boolean active = false;
    public int state = 0;

    public TaskTarget target;
    public Timer timer = new Timer();

    public DelayedTask(TaskTarget target, long msecDelay) {
        this.target = target;
        this.state = 0;
        this.delayMillis = msecDelay;
        this.active = false;
    }

    @Override
    public synchronized final void run() {
        if (!this.active) {
            this.timer.cancel();
        }
        this.target.onTimer(this.state);
    }
}
