/*
 * Binds an icon and a title text for the route input action button layout. setIcon sets bit 1,
 * setTitle sets bit 2 and invalidateAll sets bit 4. executeBindings then updates only the views
 * whose own bit, or the invalidation bit, is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RouteInputActionButtonBindingImpl extends RouteInputActionButtonBinding {
    /**
     * Bit 1 marks a new icon, bit 2 a new title and bit 4 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public RouteInputActionButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RouteInputActionButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.mIcon = icon;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 16 is the variable id that setVariable maps to setIcon.
        notifyPropertyChanged(16);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 16 and 39 go to the icon and title setters; any other id returns false.
        if (16 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (39 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable icon = this.mIcon;
        String title = this.mTitle;
        long titleFlags = dirtyFlags & 6L;
        // Mask 5 means icon or invalidation, and mask 6 means title or invalidation. For example,
        // after only setTitle the flags are 2, so the image is left alone and only the text is
        // set.
        if ((5L & dirtyFlags) != 0L) {
            iconImage.setImageDrawable(icon);
        }
        if (titleFlags != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks, so the next pass sets both the image and the text.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever recorded.
        return false;
    }
}
