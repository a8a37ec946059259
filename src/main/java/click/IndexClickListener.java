/*
 * Click listener that stores a position given at construction and passes it to its callback on
 * every click, so one callback can serve many views.
 */
package click;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public final IndexClickCallback callback;
    public final int index;

    public IndexClickListener(IndexClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onIndexSelected(this.index);
    }

    public interface IndexClickCallback {
        void onIndexSelected(int index);
    }

}
