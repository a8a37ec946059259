package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DualRecyclerBinding2 implements f2.a_2 {
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;

    public DualRecyclerBinding2(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
    }

    /**
     * Returns firstRecycler as the root; secondRecycler is only held as a field.
     */
    @Override
    public final View b() {
        return this.firstRecycler;
    }
}
