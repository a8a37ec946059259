/*
 * Data binding for a single-TextView layout that shows one floor list item. The floor name, text
 * colour and background colour all come from the FloorListItemUiModel. Setting the model sets a
 * dirty bit and schedules a rebind. executeBindings then pushes the three values through binding
 * adapters, or nulls when no model is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.text.ColorValue;
import app.util.ViewBindingAdapters;

import com.sysazo.local.sysazo.R;

import map.floor.FloorListItemUiModel;

import text.search.BindingAdapters;

public final class TitleBinding extends TitleBindingBase {
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation; -1 starts with every bit set.
     */
    public long dirtyFlags = -1;

    public TitleBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // One slot, with no includes and no id map: the root view is itself the title TextView.
        super(dataBindingComponent, view, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.titleView.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        ColorValue backgroundColor;
        String floorName;
        ColorValue textColor;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FloorListItemUiModel floorListItemUiModel = this.viewModel;
        // Either bit triggers an update. For example, after invalidateAll the flags are 2, so
        // changed is 2, and with no model all three adapters receive null.
        long changed = flags & 3;
        if (changed == 0 || floorListItemUiModel == null) {
            backgroundColor = null;
            floorName = null;
            textColor = null;
        } else {
            backgroundColor = floorListItemUiModel.backgroundColor;
            floorName = floorListItemUiModel.floorName;
            textColor = floorListItemUiModel.textColor;
        }
        if (changed != 0) {
            // Background, text and text colour are applied together whenever either bit was set.
            ViewBindingAdapters.setBackgroundColorFrom(this.titleView, backgroundColor);
            TextViewBindingAdapter.setText(this.titleView, floorName);
            BindingAdapters.setTextColor(this.titleView, textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 2, the full-invalidation bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 40 is the viewModel variable, the id setViewModel notifies.
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((FloorListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(FloorListItemUiModel floorListItemUiModel) {
        this.viewModel = floorListItemUiModel;
        synchronized (this) {
            // Sets bit 1 so the scheduled pass applies the new model.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}
