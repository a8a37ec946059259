/*
 * Declares an abstract binding whose layout is a single RecyclerView, with no bound variables.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView のレイアウトを表示するクラス.
 */
public abstract class RecyclerListBaseBinding extends ViewDataBinding {

    public RecyclerListBaseBinding(Object component, View view, RecyclerView recyclerView) {
        // No observable slots are reserved, since this layout has no variables.
        super(component, view, 0x0);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

    public static RecyclerListBaseBinding bind(View view) {
        // The generic DataBindingUtil result is cast to RecyclerListBaseBinding on return.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
