/*
 * Binds a frame holding an icon and a name, without any variables. Every full refresh gives the
 * icon resource 0 and the name null text, and attaches a click listener to the frame. setVariable
 * reports every id as handled without storing it, and onPositionClicked has no body, so taps on
 * the frame go no further.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import text.search.BindingAdapters;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import app.util3.AppUtils;
import app.databinding2.NodeItemBaseBinding;

public final class ClickableFrameBinding extends NodeItemBaseBinding implements PositionClickListener.PositionClickCallback {

    public final FrameLayout mboundView00;


    public final PositionClickListener mCallback2;


    public long dirtyFlags = -1L;

    public ClickableFrameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ClickableFrameBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // Index 0 is the root frame; indices 1 and 2 go to the superclass as the icon and name
        // views.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.icon.setTag(null);
        this.mboundView00 = (FrameLayout)bindings[0];
        this.mboundView00.setTag(null);
        this.name.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.mCallback2 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and it satisfies both masks in
                // executeBindings.
                dirtyFlags = 0x2L;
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

        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.setImageResourceIfNotNull(this.icon, 0);
            BindingAdapters.setUiText(this.name, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView00.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onPositionClicked(int sourceLb) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
