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
    public final void onFlingUpdate(final Flinger fling) {
    }

    @Override
    public final void onFlingStop(final Flinger fling) {
        // The end of the transition fling cancels the zoom animation and clears animating. It is
        // posted, so the frame that stopped the fling can still read the animation's origin.
        owner.engine.view.post(new Runnable() {
            @Override
            public final void run() {
                owner.cancelAnimation();
            }
        });
    }
}
