/*
 * Binds a ReservationItemUiModel onto a single material button. setData stores the model and sets
 * dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings, on either bit, copies the
 * model's string resource id and icon into the button. The model's fields are read as plain
 * values, so onFieldChange never reports a change.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.text.DrawableValue;
import poi.detail.affiliate.ReservationItemUiModel;
import text.search.BindingAdapters;

@SuppressWarnings("unchecked")
public final class ItemButtonBinding extends BaseItemButtonBinding {

    public long mDirtyFlags = -1L;

    public ItemButtonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root
            , (MaterialButton) mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setData(ReservationItemUiModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (40 == variableId) {
            setData((ReservationItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableValue dataIcon = null;
        ReservationItemUiModel data = mData;
        int dataTextResInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.textRes
                    dataTextResInt = data.textRes;
                    // read data.icon
                    dataIcon = data.icon;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) treats dataTextResInt as a string resource id, not a number to display.
            this.button.setText(dataTextResInt);
            BindingAdapters.setIcon(this.button, dataIcon);
        }
    }
}
