/*
 * Abstract base binding for a layout with a RecyclerView and an add button. It holds both views
 * and the view model field; a subclass supplies setViewModel and the actual binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;

public abstract class SydaTraDailyFolderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MaterialButton addButton;

    public SydaTraDailyFolderViewModel mViewModel;

    public SydaTraDailyFolderBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView, MaterialButton addButton
        ) {
        // The third argument reserves three local field ids for observed values.
        super(_bindingComponent, _root, 3);
        this.recyclerView = recyclerView;
        this.addButton = addButton;
    }

    public abstract void setViewModel(@Nullable SydaTraDailyFolderViewModel viewModel);

    /**
     * Returns whichever binding class DataBindingUtil maps to the view's layout, cast to this base
     * type.
     */
    public static SydaTraDailyFolderBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
