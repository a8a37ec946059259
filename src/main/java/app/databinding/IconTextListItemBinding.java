/*
 * Binds a ListItemUiModel into an included timetable item layout that sits inside a FrameLayout
 * root. setViewData (or setVariable with id 17) stores the model and sets bit 0x1, invalidateAll
 * sets the full-pass bit 0x2, and both request a rebind. executeBindings clears the flags under
 * the lock, passes the model to the included binding's setTimetableViewModel, then runs that
 * child's bindings in the same pass. Pending-state checks, full invalidation and the lifecycle
 * owner are all forwarded to the included binding too.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import ui.binding.TimetableItemBindingBase;

public final class IconTextListItemBinding extends FrameContainerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Two slots: slot 0 is the FrameLayout handed to the superclass, and slot 1 is the
        // included icon_text_list_item layout, attached under the view in slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0,
                new String[] {"icon_text_list_item"},
                new int[] {1},
                new int[] {R.layout.icon_text_list_item});
    }
    // views
    public final TimetableItemBindingBase iconTextListItemBinding;
    // dirty flag
    public long dirtyFlags = -1;
    public IconTextListItemBinding(DataBindingComponent managedLocalBindingComponent,
            View root) {
        // mapBindings fills a two-element array from root following INCLUDES; no views are looked
        // up by id, so the id table is null.
        this(managedLocalBindingComponent, root, ViewDataBinding.mapBindings(managedLocalBindingComponent, root, 2, INCLUDES, null));
    }
    private IconTextListItemBinding(DataBindingComponent managedLocalBindingComponent, View root0,
            Object[] bindingLocal) {
        super(managedLocalBindingComponent, root0, (android.widget.FrameLayout) bindingLocal[0]);
        this.iconTextListItemBinding = (TimetableItemBindingBase) bindingLocal[1];
        // The field is assigned and linked as a child before invalidateAll at the end of the
        // constructor, which dereferences it.
        setContainedBinding(this.iconTextListItemBinding);
        // detailLayout is assigned by the superclass from slot 0, so it is non-null here.
        this.detailLayout.setTag(null);
        // Ties the root view to this binding.
        setRootTag(root0);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than ORing it in; because executeBindings tests mask 0x3,
     * the next pass re-pushes viewData whatever else was pending.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        iconTextListItemBinding.invalidateAll();
        requestRebind();
    }

    /**
     * The lock only covers reading this binding's own bits; the included binding's pending state
     * is checked after it is released.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (iconTextListItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        iconTextListItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so every change notification falls through the empty
     * switch and is reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Bit 0x1 records a new model; 17 is the same variable id that setVariable accepts.
     */
    @Override
    public final void setViewData(app.ui.listitem.ListItemUiModel ViewData) {
        this.viewData = ViewData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            setViewData((app.ui.listitem.ListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewData that arrives mid-pass sets a
            // fresh bit for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.ui.listitem.ListItemUiModel viewData = this.viewData;
        // Mask 0x3 covers a new model (0x1) or a full pass (0x2): after setViewData alone the
        // flags are 0x1, 0x1 & 0x3 is nonzero, and the model is forwarded even when null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconTextListItemBinding.setTimetableViewModel(viewData);
        }
        // Runs the included binding now, so the model set above reaches its views in this same
        // pass.
        executeBindingsOn(iconTextListItemBinding);
    }
}
