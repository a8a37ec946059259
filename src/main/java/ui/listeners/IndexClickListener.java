/*
 * Binds one fixed index to a click. Every click on the view calls onIndexSelected with the
 * position given at construction, whichever view was clicked.
 */
package ui.listeners;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final IndexSelectionListener callback;
    /**
     * Fixed when the listener is made. A view reused for another index needs a new listener.
     */
    public final int position;

    public IndexClickListener(IndexSelectionListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        callback.onIndexSelected(position);
    }

    public interface IndexSelectionListener {
        void onIndexSelected(int index);
    }
}
