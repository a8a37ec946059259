/*
 * Applies the section data's background drawable to the root container and binds nothing else.
 * setSectionData sets bit 0x1 and requests a rebind, and invalidateAll resets the bits to 0x2.
 * executeBindings takes the bits under the lock and applies the background again when either bit
 * is set. No fields are observed, so changing the drawable inside a model that is already set has
 * no effect until the model is set again.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.DrawableValue;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.BR;

import commuter.pass.GaldeBexSectionsCheckableItemUiModel;

/**
 * The root LinearLayout (slot 0) is the section container and takes the background of the section
 * data. Bit 0x1 is sectionData and bit 0x2 a full rebind.
 */
public final class GaldeBexSectionItemBindingImpl extends GaldeBexSectionItemBinding {
    public long mDirtyFlags = -1L;

    public GaldeBexSectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot, the root itself, with no includes and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private GaldeBexSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is also the section container, so slot 0 is passed as root.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.root.setTag(null);
        setRootTag(root);
        // Applies the background once even if no data is set; with no data the drawable passed is
        // null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only sectionData is accepted; other ids return false.
        if (BR.sectionData == variableId) {
            setSectionData((GaldeBexSectionsCheckableItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSectionData(GaldeBexSectionsCheckableItemUiModel sectionData) {
        this.mSectionData = sectionData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sectionData);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock keeps a concurrent setSectionData from
            // being lost.
            mDirtyFlags = 0;
        }
        GaldeBexSectionsCheckableItemUiModel sectionData = this.mSectionData;
        DrawableValue.ResourceDrawable sectionDataBackgroundDrawable = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (sectionData != null) {
                // With a null model the drawable stays null and is still passed to
                // applyBackgroundDrawable.
                sectionDataBackgroundDrawable = sectionData.backgroundDrawable;
            }
            UtilsKt.applyBackgroundDrawable(this.root, sectionDataBackgroundDrawable);
        }
    }
}
