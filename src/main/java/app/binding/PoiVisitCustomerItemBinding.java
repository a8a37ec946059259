/*
 * Fills a customer list row from a SydaTraCustomerListItemUiModel. The address goes into mTitle,
 * which hides when there is no address; the name goes into mSubtitle and the icon into mIcon. The
 * visiting button is located but not bound here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.AppUtils;
import app.sydatra.coroutines.SydaTraCustomerListItemUiModel;
import app.text.DrawableValue;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds a SydaTraCustomerListItemUiModel into one list row. Dirty bit 1 marks a new view model and
 * bit 2 a full invalidation. The mask 3 in executeBindings reruns every setter for either bit.
 */
public final class PoiVisitCustomerItemBinding extends ViewModelItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray mViewsWithIds = new SparseIntArray();
        sViewsWithIds = mViewsWithIds;
        // Only the visiting button is found by id; the title, icon and subtitle in slots 1 to 3
        // are found through their binding tags.
        mViewsWithIds.put(R.id.poi_my_visit_customer_list_item_visiting_button, 4);
    }

    public PoiVisitCustomerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PoiVisitCustomerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 2 and 4 go to the superclass in its parameter order; the button's tag is not
        // cleared because it was found by id.
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2],
                (MaterialButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mTitle.setTag(null);
        this.mIcon.setTag(null);
        this.mSubtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(SydaTraCustomerListItemUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 40 is the only variable id setVariable accepts for this binding.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((SydaTraCustomerListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SydaTraCustomerListItemUiModel viewModel = mViewModel;
        long viewModelFlags = dirtyFlags & 3L;
        // visibility and address start as false and null, so a missing view model leaves the title
        // blank and hidden.
        boolean visibility = false;
        String address = null;
        DrawableValue icon;
        String visitingTitleText;
        if (viewModelFlags != 0L) {

            if (viewModel != null) {
                // read this.mViewModel.name
                visitingTitleText = viewModel.name;
                // read this.mViewModel.address
                address = viewModel.address;
                // read this.mViewModel.icon
                icon = viewModel.icon;
            } else {
                // address is already null from its declaration, so only the name and icon need
                // resetting here.
                visitingTitleText = null;
                icon = null;
            }
            // Only null hides the title; an empty address string still counts as present and
            // leaves mTitle visible with no text.
            if (address != null) {
                visibility = true;
            }
        } else {
            visitingTitleText = null;
            icon = null;
        }
        if (viewModelFlags != 0L) {
            // The texts are crossed over: the address goes to mTitle, and the name, held in
            // visitingTitleText, goes to mSubtitle.
            TextViewBindingAdapter.setText(this.mTitle, address);
            ViewExtensionsKt.setVisible(this.mTitle, visibility);
            // For example, for a model with a name and address but no icon, both texts show and
            // setDrawableImage receives null.
            AppUtils.setDrawableImage(this.mIcon, icon);
            TextViewBindingAdapter.setText(this.mSubtitle, visitingTitleText);
        }
    }
}
