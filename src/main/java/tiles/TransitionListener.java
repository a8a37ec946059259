package tiles;

import fling.Flinger;

/**
 * Callback for scale transition animation end.
 *
 */
public final class TransitionListener implements Flinger.FlingListener {
    public final ZoomController owner;

    public TransitionListener(final ZoomController owner) {
        this.owner = owner;
    }

    @Override
    public final void onCallbackAction(final Flinger fling) {
        // A signal from the transition fling cancels the zoom animation and clears busy.
        owner.cancelAnimation();
    }

    @Override
    public final void onFlingStop(final Flinger fling) {
    }
}
