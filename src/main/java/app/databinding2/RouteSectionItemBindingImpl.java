/*
 * Binds an AroundNodeLinkUiModel onto a row. The link name becomes the name text, and the icon
 * colour value becomes the divider's background. setItem marks bit 1 and invalidateAll marks bit
 * 2; executeBindings clears both and rewrites the two views if either was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.timetable.search.AroundNodeLinkUiModel;
import app.util.UtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RouteSectionItemBindingImpl extends RouteSectionItemBinding {
    public long dirtyFlags;

    public RouteSectionItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots, all found by tag: 0 root, 1 name text, 2 divider. No view is looked up by
        // id, so the id map is null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private RouteSectionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (View) objArr[2], (TextView) objArr[1]);
        // All bits stay set until invalidateAll below narrows them to 2.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.divider.setTag((Object) null);
        this.nameText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(AroundNodeLinkUiModel aroundNodeLinkUiModel) {
        this.item = aroundNodeLinkUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 40 matches the id that setVariable routes to setItem.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Nothing is registered for observation, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((AroundNodeLinkUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Reading and clearing under the lock keeps any flag set during the pass for the next
            // pass.
            this.dirtyFlags = 0;
        }
        AroundNodeLinkUiModel aroundNodeLinkUiModel = this.item;
        String str = null;
        ColorValue colorValue = null;
        // Both values stay null unless a relevant bit is set and an item exists. A null item
        // therefore clears the text and passes a null colour to the divider.
        if ((3 & flags) != 0 && aroundNodeLinkUiModel != null) {
            str = aroundNodeLinkUiModel.linkName;
            colorValue = aroundNodeLinkUiModel.icon;
        }
        if ((flags & 3) != 0) {
            UtilsKt.setBackgroundColorFrom(this.divider, colorValue);
            TextViewBindingAdapter.setText(this.nameText, str);
        }
    }
}
