/*
 * Binds one text view to an ActionUiModel. setItem stores the item and marks it dirty, and
 * executeBindings later copies its background, text colour, title and icon into the view. Clicks
 * on the view come back through onPositionClicked, which runs the item's onClick action. Dirty
 * bits are read and reset under this object's lock.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.UiText;
import app.ui.listitem.ActionUiModel;
import app.util.UtilsKt;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class ListItemTextBinding extends ListItemBinding implements PositionClickListener.PositionClickCallback {

    public final PositionClickListener mClickListener;

    public final TextView mTitleView;

    /**
     * Bit 1 means the item changed, and bit 2 means a full rebind that also wires the click
     * listener; the value is -1 until the first invalidateAll.
     */
    public long mDirtyFlags;

    public ListItemTextBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        this.mDirtyFlags = -1L;
        // The layout maps to a single view, and index 0 is the text view itself, so no id table is
        // passed.
        this.mTitleView = (TextView) mapBindings(bindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null)[0];
        this.mTitleView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 passes both tests in executeBindings: 3 & 2 applies the item fields and 2 &
            // 2 sets the click listener.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j;
        int iconRes;
        UiText title;
        ColorValue textColor;
        ColorValue iconTint;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ActionUiModel actionUiModel = this.mItem;
        ColorValue background = null;
        // After setItem alone the flags are 1, so 3 & 1 is non-zero and the item is applied, while
        // 2 & 1 is zero and the listener is not set again. A null item still resets the view with
        // null and 0 values.
        if ((3 & j) == 0 || actionUiModel == null) {
            iconRes = 0;
            title = null;
            textColor = null;
            iconTint = null;
        } else {
            iconRes = actionUiModel.iconRes;
            textColor = actionUiModel.textColor;
            iconTint = actionUiModel.icon;
            background = actionUiModel.backgroundColor;
            title = actionUiModel.title;
        }
        if ((3 & j) != 0) {
            UtilsKt.setBackgroundColorFrom(this.mTitleView, background);
            BindingAdapters.setTextColor(this.mTitleView, textColor);
            BindingAdapters.setUiText(this.mTitleView, title);
            BindingAdapters.setCompoundDrawablesRes(this.mTitleView, 0, iconRes, iconTint);
        }
        if ((2 & j) != 0) {
            this.mTitleView.setOnClickListener(this.mClickListener);
        }
    }

    @Override
    public void setItem(ActionUiModel actionUiModel) {
        this.mItem = actionUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // 45 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public void onPositionClicked(int position) {
        ActionUiModel actionUiModel = this.mItem;
        // The position is ignored. A null item or a null onClick makes the click do nothing.
        if (actionUiModel != null) {
            ActionUiModel.ClickAction onClick = actionUiModel.onClick;
            if (onClick != null) {
                onClick.onClick();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((ActionUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
