/*
 * Shows one line with an optional icon and a title taken from a ResourcePair model. setModel
 * stores the model and schedules a rebind, and executeBindings copies iconRes into the image and
 * item into the title.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.route.contents.ResourcePair;

import com.sysazo.local.sysazo.R;

public final class TransitionArrowBindingImpl extends RouteContentsSectionGuidanceInformationSingleLineItemBinding  {

    /**
     * Only the arrow view has an id without a binding; slot 3 is not kept as a field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.transition_arrow, 3);
    }

    /**
     * Bits: 0x1 model set, 0x2 full invalidate; either one causes the same rebinding.
     */
    public long dirtyFlags = -1L;

    public TransitionArrowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TransitionArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        imageView.setTag(null);
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is observed, so no field change ever requires a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setModel(ResourcePair item) {
        this.model = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    
    /**
     * Accepts only variable id 45; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setModel((ResourcePair) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.route.contents.ResourcePair item = this.model;
        app.text.UiText itemItem = null;
        java.lang.Integer iconRes = null;

        // A null model leaves both values null, so the title is cleared and the icon helper
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.item
                    itemItem = item.item;
                    // read item.iconRes
                    iconRes = item.iconRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.util3.AppUtils.setImageResourceIfNotNull(this.imageView, iconRes);
            text.search.BindingAdapters.setUiText(this.titleView, itemItem);
        }
    }
}
