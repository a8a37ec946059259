package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewPair implements f2.a_2 {
    public final RecyclerView first;
    public final RecyclerView second;

    public RecyclerViewPair(RecyclerView first, RecyclerView second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Only first is returned. second is reachable only through its field.
     */
    @Override
    public final View b() {
        return this.first;
    }
}
