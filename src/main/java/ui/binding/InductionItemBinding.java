/*
 * Binds two click listeners onto an item layout: the root ConstraintLayout and the icon each
 * receive one, set through setListener1, setListener2 or setVariable with ids 26 and 29. Each
 * setter stores its listener, ORs a bit (0x1 or 0x2) into dirtyFlags and requests a rebind.
 * executeBindings then applies only the listeners whose bit, or the full-refresh bit 0x4, is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class InductionItemBinding extends ClickableItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public final FrameLayout mboundView0;


    public long dirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // Mapping these ids to binding indices 3, 4 and 5 makes mapBindings return them in its
        // 6-entry array, although this class keeps none of them.
        InductionItemBinding.sViewsWithIds.put(R.id.map_house_layer_induction_item_image, 3);
        InductionItemBinding.sViewsWithIds.put(R.id.map_house_layer_induction_item_title, 4);
        InductionItemBinding.sViewsWithIds.put(R.id.map_house_layer_induction_item_message, 5);
    }
    public InductionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root, mapBindings(bindingComponent, root, 6, null, InductionItemBinding.sViewsWithIds));
    }

    private InductionItemBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // Index 1 becomes root and index 2 becomes icon in the superclass.
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (ImageView) bindings[2]);
        // Here this.root is the superclass's ConstraintLayout field; the unqualified root in the
        // last tag call is the constructor's parameter.
        this.root.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setListener1(View.OnClickListener Listener1) {
        // setListener1 stores into onClickListener2, which ends up on icon. setListener2's value
        // ends up on root.
        this.onClickListener2 = Listener1;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 26 and 29 are the ids that setVariable dispatches on.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void setListener2(View.OnClickListener Listener2) {
        this.onClickListener1 = Listener2;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener Listener2 = this.onClickListener2;
        View.OnClickListener Listener3 = this.onClickListener1;

        // 0x6 is hit by setListener2 (0x2) or a full refresh (0x4); the 0x5 mask below is hit by
        // setListener1 (0x1) or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {

            this.root.setOnClickListener(Listener3);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.icon.setOnClickListener(Listener2);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setListener1((View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setListener2((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
