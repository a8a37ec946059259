/*
 * Data binding base for a layout whose only bound view is one RecyclerView, exposed as
 * menuRecycler.
 */
package app.ui.aboutapp;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuListBindingBase extends ViewDataBinding {
    public final RecyclerView menuRecycler;

    public MenuListBindingBase(Object localView, View rootView, RecyclerView recyclerView) {
        // No observable fields are tracked, so the count passed up is 0.
        super(localView, rootView, 0);
        this.menuRecycler = recyclerView;
    }
}
