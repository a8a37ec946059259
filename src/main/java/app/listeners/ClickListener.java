/*
 * Click handler bound to one fixed position. Every click reports that position to the callback, so
 * each index needs its own instance.
 */
package app.listeners;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public interface IndexCallback {
        void onIndexSelected(int index);
    }

    public final IndexCallback listener;
    public final int position;

    public ClickListener(IndexCallback indexCallback, int position) {
        this.listener = indexCallback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onIndexSelected(this.position);
    }
}
