/*
 * Abstract data-binding holder for a drag handle and a nested TimetableItemBindingBase content
 * list, with the subclass implementing setViewModel for a TenantFloorViewModel.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import poi.tenant.TenantFloorViewModel;

public abstract class SheetBinding extends ViewDataBinding {

    public static final int DEFAULT;

    public final android.view.View dragHandle;
    public final ui.binding.TimetableItemBindingBase contentList;

    public TenantFloorViewModel mViewModel;

    static {
        DEFAULT = 0;
    }

    public SheetBinding(Object _bindingComponent, View _root
        , android.view.View dragHandle
        , ui.binding.TimetableItemBindingBase contentList
    ) {
        // Two local field slots, for observables the subclass registers.
        super(_bindingComponent, _root, 2);
        this.dragHandle = dragHandle;
        this.contentList = contentList;
    }

    public abstract void setViewModel(TenantFloorViewModel ViewModel);
}
