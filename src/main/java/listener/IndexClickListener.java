/*
 * Forwards each click to its callback together with the index fixed when the listener was built;
 * the clicked view is not passed on.
 */
package listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {

    public interface IndexClickCallback {
        void onIndexSelected(int index);
    }

    public final IndexClickCallback mCallback;
    public final int mIndex;

    public IndexClickListener(IndexClickCallback callback, int index) {
        this.mCallback = callback;
        this.mIndex = index;
    }

    @Override
    public final void onClick(View view) {
        this.mCallback.onIndexSelected(this.mIndex);
    }

}
