/*
 * Holds two RecyclerView references as a view binding; getRoot returns the first recycler, and the
 * second is reached only through its field.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding2 implements ViewBinding {
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    public DualRecyclerBinding2(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
    }

    @Override
    public final View getRoot() {
        return this.firstRecycler;
    }
}
