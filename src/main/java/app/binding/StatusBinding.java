/*
 * Abstract base for a sort sheet whose concrete binding receives its view model through setItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.lanrazo.edit.LanraZoSortSheetViewModel;

/**
 * Base binding with no views of its own, driven by LanraZoSortSheetViewModel.
 */
public abstract class StatusBinding extends ViewDataBinding {

    public LanraZoSortSheetViewModel viewModel;

    public StatusBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setItem(@Nullable LanraZoSortSheetViewModel viewModel);

    /**
     * Delegates to DataBindingUtil.bind, and generic inference casts the result to this type.
     */
    public static StatusBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
