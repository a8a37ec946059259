/*
 * Adapts Android click events to an index callback: each instance holds a fixed position and
 * reports it to its ItemSelectListener whenever its view is clicked.
 */
package ui.list2;

import android.view.View;

/**
 * リストクリックリスナー
 */
public final class IndexClickListener implements View.OnClickListener {

    public final ItemSelectListener listener;
    public final int position;

    public IndexClickListener(ItemSelectListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        listener.onItemSelected(position);
    }

    public interface ItemSelectListener {
        void onItemSelected(int position);
    }
}
