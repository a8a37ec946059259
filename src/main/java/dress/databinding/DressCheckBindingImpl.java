/*
 * Copies one DressEditListItemUiModel into a list row. setItem stores the item, marks bit 1 and
 * requests a rebind; executeBindings then pushes the check state, two date texts with their
 * appearances, the name and a background color into the views. No field is observed, so a changed
 * item shows only after setItem is called again. A null item still writes to every view, passing
 * false and nulls.
 */
package dress.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dress4.DressEditListItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;

public final class DressCheckBindingImpl extends DressCheckBinding {
    public final ConstraintLayout container;
    // 1 = item changed, 2 = initial bind pending
    public long pendingFlags = -1;

    public DressCheckBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Five tagged slots with no id lookups: container 0, check box 1, detail 2, subtitle 3,
        // title 4.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 5, null, null));
    }

    private DressCheckBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, (MaterialCheckBox) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(DressEditListItemUiModel item) {
        this.item = item;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // 40 is the variable id that setVariable routes to setItem.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((DressEditListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String name;
        UiText endDate;
        Integer endTextAppearanceRes;
        ColorValue endTextColor;
        UiText expireDate;
        Integer expireTextAppearanceRes;
        ColorValue expireTextColor;
        ColorValue checkboxStyle;
        boolean isChecked;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Taking and clearing the flags under the lock lets a setItem made during this pass
            // schedule another pass.
            this.pendingFlags = 0;
        }
        DressEditListItemUiModel item = this.item;
        // Both bits share one path, so a new item and the first bind both reload every field. With
        // no pending bits, or with a null item, every local falls back to null or false.
        if (((dirtyFlags & 3) == 0) || item == null) {
            name = null;
            endTextColor = null;
            checkboxStyle = null;
            endTextAppearanceRes = null;
            expireTextColor = null;
            isChecked = false;
            expireDate = null;
            expireTextAppearanceRes = null;
            endDate = null;
        } else {
            checkboxStyle = item.checkboxStyle;
            name = item.name;
            endTextColor = item.endTextColor;
            expireTextAppearanceRes = item.expireTextAppearanceRes;
            expireTextColor = item.expireTextColor;
            endTextAppearanceRes = item.endTextAppearanceRes;
            isChecked = item.isChecked;
            expireDate = item.expireDate;
            endDate = item.endDate;
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
            // titleText shows endDate and subtitleText shows expireDate, each styled by its own
            // appearance resource and color, while the name goes to detailText.
            BindingAdapters.setUiText(this.titleText, endDate);
            BindingAdapters.setTextAppearance(this.titleText, endTextAppearanceRes, endTextColor);
            BindingAdapters.setUiText(this.subtitleText, expireDate);
            BindingAdapters.setTextAppearance(this.subtitleText, expireTextAppearanceRes, expireTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, name);
            // checkboxStyle colors the container background, not the check box.
            UtilsKt.setBackgroundColorFrom(this.container, checkboxStyle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing leaves only the initial bit, which mask 3 still matches.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int bindingId) {
        return false;
    }
}
