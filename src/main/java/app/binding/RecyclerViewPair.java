/*
 * Pairs two RecyclerViews under the view binding interface; getRoot reports the first, so the
 * second is reachable only through its own field.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerViewPair implements ViewBinding {
    public final RecyclerView first;
    public final RecyclerView second;

    public RecyclerViewPair(RecyclerView first, RecyclerView second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        return this.first;
    }
}
