/*
 * Data binding for a font-size selection layout: a ConstraintLayout root holding a title TextView
 * and an included radio_group_item layout. Setting the FontSizeViewModel marks a dirty bit.
 * executeBindings then passes the model's sizeGroup to the included binding as its selection and
 * runs the included binding's own pass. Invalidation, the pending-work check and the lifecycle
 * owner are all forwarded to the included binding, so the two stay in step.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.map.ui.FontSizeViewModel;
import app.ui.listitem.RadioBottomGroup;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import ui.binding.RadioGroupFormBinding;

public final class MapFontSizeBinding extends MapFontSizeBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bit 1 marks a view-model change and bit 2 a full invalidation; -1 starts with every bit set.
     */
    public long dirtyFlags = -1;
    public final RadioGroupFormBinding radioGroupItemBinding;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includes = includedLayouts;
        // The included radio_group_item layout sits under root slot 0 and is bound at slot 1.
        includedLayouts.setIncludes(0, new String[]{"radio_group_item"}, new int[]{1}, new int[]{R.layout.radio_group_item});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // The title view is found by id and bound at slot 2.
        sparseIntArray.put(R.id.map_font_size_select_title, 2);
    }

    public MapFontSizeBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        // Three slots: 0 is the root, 1 the included binding, 2 the title.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, viewsWithIds);
        TextView titleView = (TextView) bindings[2];
        RadioGroupFormBinding radioGroupFormBinding = (RadioGroupFormBinding) bindings[1];
        this.radioGroupItemBinding = radioGroupFormBinding;
        if (radioGroupFormBinding != null) {
            // The included binding reports changes to this binding.
            setContainedBinding(radioGroupFormBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the viewModel variable id, the same id that setViewModel notifies; any other id is
        // refused.
        if (45 == variableId) {
            setViewModel((FontSizeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        RadioBottomGroup<MapTextSize> radioBottomGroup;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Flags are read and cleared together under the lock, so a change made during this
            // pass sets a fresh bit for the next one.
            this.dirtyFlags = 0;
        }
        FontSizeViewModel fontSizeViewModel = this.viewModel;
        // Masks the two bits. For example, flags 2 after invalidateAll gives changed 2, so the
        // selection is pushed even with no view model set, in which case it is null.
        long changed = flags & 3;
        if (changed == 0 || fontSizeViewModel == null) {
            radioBottomGroup = null;
        } else {
            radioBottomGroup = fontSizeViewModel.sizeGroup;
        }
        if (changed != 0) {
            this.radioGroupItemBinding.setSelection(radioBottomGroup);
        }
        // Runs even when nothing here changed, so pending work in the included binding still
        // executes.
        executeBindingsOn(this.radioGroupItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (this.radioGroupItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2, which the mask in executeBindings still treats as a
            // change.
            this.dirtyFlags = 2;
        }
        // Keeps the included binding in step with this one.
        this.radioGroupItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(FontSizeViewModel fontSizeViewModel) {
        this.viewModel = fontSizeViewModel;
        synchronized (this) {
            // Sets bit 1 so the next executeBindings pushes the new model's group.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes under the same lifecycle.
        this.radioGroupItemBinding.setLifecycleOwner(lifecycleOwner);
    }
}
