/*
 * Runnable that passes its stored screen anchor to onAlignmentChanged on the overlay held by its
 * MarkerBinding; each run sends the same anchor.
 */
package app.overlay2;

import android.view.View;

import app.map.constant.ScreenAnchor;

public final class PositionRunnable implements Runnable {

    public final MarkerBinding cvh;
    public final ScreenAnchor position;
    public final View view;

    public PositionRunnable(MarkerBinding cvh, ScreenAnchor screenAnchor, View view) {
        this.cvh = cvh;
        this.position = screenAnchor;
        this.view = view;
    }

    @Override
    public final void run() {
        this.cvh.map.onAlignmentChanged(this.position);
    }

}
