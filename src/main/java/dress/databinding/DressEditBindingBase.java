/*
 * Stores the edit screen's save button, divider and recycler view, plus the bound
 * DressEditViewModel, for the binding subclass, which supplies them by constructor and implements
 * setViewModel; the 1 passed up declares one observable slot.
 */
package dress.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditViewModel;

public abstract class DressEditBindingBase extends ViewDataBinding {
    public final MaterialButton saveButton;
    public final View dividerView;
    public final RecyclerView recyclerView;

    public DressEditViewModel viewModel;

    public DressEditBindingBase(Object _bindingComponent, View _root, MaterialButton saveButton, View dividerView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(DressEditViewModel viewModel);
}
