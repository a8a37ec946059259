/*
 * Binds a MarkerPair to an icon row. The pair's first drawable is resolved with the root context
 * and shown in the ImageView, and its second becomes the container background. setIcon sets bit
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears them under the lock and
 * re-applies both drawables when either bit is set. Nothing is observed, so onFieldChange returns
 * false.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.marker.model.MarkerPair;
import app.text.DrawableValue;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.R;

public final class OperationInfoBinding extends AbstractIconBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view found by this id fills slot 2 of the three slots, and the constructor
        // keeps it only as a local.
        sViewsWithIds.put(R.id.operation_info_title, 2);
    }

    public long dirtyFlags = -1L;

    public final ConstraintLayout container;

    public OperationInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private OperationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the icon passed to the base class, and slot 0 is the container.
        super(bindingComponent, root,
            (ImageView) bindings[1]
        );
        final TextView operationInfoTitle = (TextView) bindings[2];
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assignment to 0x2 is enough for the 0x3 mask to apply the current item, or null
                // values when none is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final void setIcon(MarkerPair item) {
        // The field is declared in AbstractIconBinding, and 40 is the id that setVariable routes
        // here.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarkerPair item = this.item;
        DrawableValue itemSecondDrawableValue = null;
        Drawable JavaLangObjectItemFirstResolveDrawableRootGetContext = null;
        DrawableValue itemFirstDrawableValue = null;

        // Both bits run the same reads; a null item leaves both drawable values null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    itemFirstDrawableValue = item.first;
                    itemSecondDrawableValue = item.second;
                }


                if (itemFirstDrawableValue != null) {
                    // Only the first value needs resolving to a Drawable; the second is handed to
                    // applyBackgroundDrawable as a DrawableValue.
                    JavaLangObjectItemFirstResolveDrawableRootGetContext = itemFirstDrawableValue.resolveDrawable(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            UtilsKt.applyBackgroundDrawable(this.container, itemSecondDrawableValue);
            // With a null first value, setImageDrawable(null) clears any earlier icon.
            this.iconView.setImageDrawable(JavaLangObjectItemFirstResolveDrawableRootGetContext);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; other ids return false.
        if (40 == variableId) {
            setIcon((MarkerPair) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
