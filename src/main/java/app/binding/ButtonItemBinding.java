/*
 * Declares the view handle and view-model slot for a layout with one MaterialButton. Rebinding is
 * left to a subclass that implements setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import poi.detail.summary.SydaTraCustomerMemoItemUiModel;

public abstract class ButtonItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final MaterialButton button;
    /**
     * Holds the last model passed to setViewModel. ButtonItemBindingImpl reads it during
     * executeBindings, and a null model leaves the title text null.
     */
    public SydaTraCustomerMemoItemUiModel mViewModel;

    public ButtonItemBinding(Object _bindingComponent, View _root, MaterialButton button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }

    public abstract void setViewModel(@Nullable SydaTraCustomerMemoItemUiModel viewModel);
}
