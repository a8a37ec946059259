package app.guidance;

import android.os.Handler;
import android.os.HandlerThread;

import app.navigation.state.FollowRoadState;
import app.navigation.state.GuidanceMode;
import app.navigation.state.GuidanceState;
import app.navigation.state.GuidePauseState;
import app.navigation.state.GuideRouteState;
import app.navigation.state.NormalState;
import app.util.log.Logger;
import com.sysazo.libra.core.LibraContext;

/**
 * Holds the guidance state (one GuidanceState per GuidanceMode) and runs every state action on its
 * own "libra_state_thread". Starts in Normal.
 */
public final class LibraStateMachine {

    public static final String TAG = Logger.buildTag(LibraStateMachine.class);

    public final LibraContext context;
    public final HandlerThread thread;
    public final Handler handler;
    private GuidanceState mState;

    public LibraStateMachine(LibraContext context) {
        this.context = context;
        this.thread = new HandlerThread("libra_state_thread");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        this.mState = new NormalState(context);
    }

    public GuidanceState currentState() {
        return mState;
    }

    /**
     * Stops the current state and starts the one of newMode; the same mode is not restarted.
     */
    public void changeState(GuidanceMode newMode) {
        GuidanceState old = mState;
        if (old != null && old.state == newMode) return;
        GuidanceState next;
        switch (newMode) {
            case FollowRoad:
                next = new FollowRoadState(context);
                break;
            case GuideRoad:
                next = new GuideRouteState(context);
                break;
            case GuidePause:
                next = new GuidePauseState(context);
                break;
            default:
                next = new NormalState(context);
                break;
        }
        if (old != null) old.onStop();
        mState = next;
        next.onStart();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        thread.quit();
        mState = null;
    }

    /**
     * An action run against the current state on the state thread.
     */
    public interface StateAction {
        void apply(GuidanceState state);
    }
}
