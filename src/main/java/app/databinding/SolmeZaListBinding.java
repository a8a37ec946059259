/*
 * Binds the clip list layout, whose root is a LinearLayout, to a view model that no view reads.
 * The public constructor maps the root's children into an array through sViewsWithIds. The private
 * constructor hands the three id slots to the base class, clears the root's tag and calls
 * invalidateAll, which marks the binding dirty. hasPendingBindings reports that state until
 * executeBindings zeroes the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListViewModel;

/**
 * Binding of route_fragment_route_clip_list. The button, the empty view and the list are found by
 * id (slots 1 to 3). viewModel has no expression in the layout, so a pass only clears the flags.
 */
public final class SolmeZaListBinding extends SolmeZaListBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.route_clip_list_action_button, 1);
        sViewsWithIds.put(R.id.route_clip_list_empty_view, 2);
        sViewsWithIds.put(R.id.route_clip_list_recycler_view, 3);
    }

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces the value
     * with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SolmeZaListBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the array size: slot 0 holds the root and slots 1 to 3 hold the views keyed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private SolmeZaListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (View) bindings[2], (RecyclerView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so a later lookup on the root view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the -1 start value or the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SolmeZaListViewModel) variable);
        } else {
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(SolmeZaListViewModel viewModel) {
        // Unlike the setters in the other bindings here, this one sets no dirty bit and requests
        // no rebind; it only stores the model.
        this.viewModel = viewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
