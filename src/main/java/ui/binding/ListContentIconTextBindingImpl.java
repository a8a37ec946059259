/*
 * Binds a ListContentIconTextUiModel onto an icon ImageView and a label TextView inside a
 * LinearLayout. setViewModel sets dirty bit 1 and invalidateAll sets bit 2. executeBindings copies
 * the model's icon and text onto the views when either bit is set.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import com.sysazo.local.sysazo.R;
import app.util3.AppUtils;
import ui.list.ListContentIconTextUiModel;
import app.text.DrawableValue;
import app.text.UiText;

public final class ListContentIconTextBindingImpl extends ImageTextDataBinding {
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public ListContentIconTextBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Three views are mapped: index 0 the LinearLayout root, 1 the icon, 2 the label.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private ListContentIconTextBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root, (ImageView) objArr[1], (TextView) objArr[2]);
        this.iconView.setTag((Object) null);
        this.labelView.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag((Object) null);
        // Tagging the root with this binding lets data-binding lookups on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // This binding's variable id is 40, the same id announced by notifyPropertyChanged in
        // setViewModel; any other id returns false.
        if (40 == variableId) {
            setViewModel((ListContentIconTextUiModel) viewModel);
            return true;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel(ListContentIconTextUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are registered, so updates reach the views only through
        // setViewModel.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        DrawableValue iconViewModelIcon = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means changes made during this pass set fresh bits for the
            // next one.
            this.mDirtyFlags = 0;
        }
        UiText titleViewModelText = null;
        ListContentIconTextUiModel viewModel = this.viewModel;
        // Mask 3 matches a new model (1) or a full refresh (2); with a null model, a null icon and
        // null text are passed on to setDrawableImage and setUiText.
        if ((dirtyFlags & 3) != 0) {


            if (viewModel != null) {
                titleViewModelText = viewModel.text;
                iconViewModelIcon = viewModel.icon;
            }
        }
        if ((dirtyFlags & 3) != 0) {

            AppUtils.setDrawableImage(this.iconView, iconViewModelIcon);
            BindingAdapters.setUiText(this.labelView, titleViewModelText);
        }
    }
}
