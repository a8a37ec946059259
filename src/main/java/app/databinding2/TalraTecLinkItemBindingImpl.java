/*
 * Binds a link list row. The model's name and number text are shown through
 * BindingAdapters.setUiText, and its isZero flag drives the visibility of a divider view.
 * setViewModel sets bit 0x1 and schedules executeBindings, and the constructor's invalidateAll
 * sets 0x2. Either bit reapplies all three values, and no field is observed between calls.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.talratec.ui.LinkItemState;
import text.search.BindingAdapters;
import app.text.UiText;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TalraTecLinkItemBindingImpl extends ConstraintListItemBinding {

    @Override
    public final void setViewModel(LinkItemState viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public TalraTecLinkItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, two texts, the divider, and a right icon found only by id in slot
        // 4 with no field of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TalraTecLinkItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.noteText.setTag(null);
        this.dividerView.setTag(null);
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is taken; other ids return false.
        if (40 == variableId) {
            setViewModel((LinkItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a model set mid-binding starts another pass.
            mDirtyFlags = 0;
        }
        UiText viewModelNumberText = null;
        LinkItemState viewModel = this.viewModel;
        boolean viewModelIsZeroViewModelIsZero = false;
        UiText viewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both texts receive null and isZero stays false, so the divider
                // is passed false.
                if (viewModel != null) {
                    // read viewModel.numberText
                    viewModelNumberText = viewModel.numberText;
                    // read viewModel.isZero
                    viewModelIsZeroViewModelIsZero = viewModel.isZero;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setUiText(this.noteText, viewModelNumberText);
            // isZero is passed straight through: true shows the divider, false hides it.
            ViewExtensionsKt.setVisible(this.dividerView, viewModelIsZeroViewModelIsZero);
            BindingAdapters.setUiText(this.titleText, viewModelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so notifications are ignored.
        return false;
    }

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.train_service_info_link_list_item_right_icon, 4);
    }
}
