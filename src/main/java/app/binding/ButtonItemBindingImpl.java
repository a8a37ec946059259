/*
 * Binds a memo-item layout: the view model's memo string goes into a title TextView, while the
 * button and the edit-button views are only located. Setting the view model or invalidating sets
 * bits in dirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits
 * under the lock, and it updates the title only when a bit is set. Bit 0x1 means the view model
 * changed, and bit 0x2 means everything must be redrawn.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import poi.detail.summary.SydaTraCustomerMemoItemUiModel;

public final class ButtonItemBindingImpl extends ButtonItemBinding  {

    /**
     * Maps two layout ids that have no binding expressions to slots 2 and 3 of the array that
     * mapBindings fills, so the constructor can read them by index.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.poi_detail_summary_my_visit_customer_memo_item_title, 2);
        viewsWithIds.put(R.id.poi_detail_summary_my_visit_customer_memo_item_edit_button, 3);
        VIEW_IDS = viewsWithIds;
    }
    // views
    @NonNull
    public final TextView titleView;
    /**
     * Starts with every bit set, so the object reports pending work even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;

    public ButtonItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, and 2 and 3 the id-mapped views; slot 3
        // becomes the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ButtonItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        // Clears the binding-lookup tag once the view has been captured.
        this.titleView.setTag(null);

        View view = root;
        // Storing this binding on the root lets it be found again from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable SydaTraCustomerMemoItemUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 40 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((SydaTraCustomerMemoItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a setter that runs during the update sets
            // bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String viewModelName = null;
        SydaTraCustomerMemoItemUiModel viewModel = this.mViewModel;
        // Mask 0x3 covers both the view-model bit and the invalidate bit. For example, after only
        // setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is rewritten. A
        // null view model leaves viewModelName null, and that null is written as the text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.memo;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelName);
        }
    }
}
