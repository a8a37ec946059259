/*
 * Abstract data-binding base for a layout that exposes a chip group and holds one StatusViewModel
 * variable; a concrete subclass supplies setViewModel and the binding work.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.StatusViewModel;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {

    public final ChipGroup tagChipGroup;

    public StatusViewModel viewModel;

    public ChipGroupBinding(Object _bindingComponent, View _root, ChipGroup tagChipGroup) {
        // Zero tells ViewDataBinding to reserve no observable-field slots for this layout.
        super(_bindingComponent, _root, 0);
        this.tagChipGroup = tagChipGroup;
    }

    public abstract void setViewModel(StatusViewModel viewModel);

}
