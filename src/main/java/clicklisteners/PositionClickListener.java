/*
 * A click listener bound to one fixed position; each click reports that position to the callback.
 */
package clicklisteners;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final PositionClickCallback listener;
    /**
     * Fixed at construction, so a listener must be rebuilt if its item moves.
     */
    public final int position;

    public PositionClickListener(PositionClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.listener.onPositionClicked(this.position);
    }

    public interface PositionClickCallback {
        void onPositionClicked(int position);
    }
}
