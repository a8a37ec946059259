package app.util3;

/**
 * What a DelayedTask calls when its timer fires, with the task's state.
 */
public interface TaskTarget {
    void onTimer(int state);
}
