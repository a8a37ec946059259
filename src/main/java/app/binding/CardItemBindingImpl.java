/*
 * Binds a card that shows a pin icon, address text, an image and a name from one
 * NodeHistoryItemUiModel. setViewModel sets bit 0x1 in dirtyFlags and invalidateAll sets bit 0x2,
 * and each requests a rebind. executeBindings snapshots and clears the bits under the lock and
 * copies the model's fields into locals. When either bit is set, it applies all five view updates
 * together.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.R;
import poi.search.top.NodeHistoryItemUiModel;
import text.search.BindingAdapters;

public final class CardItemBindingImpl extends CardItemBinding  {

    /**
     * Only the delete icon is found by id, at slot 5. The other views are reached through binding
     * tags at slots 0 to 4.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.delete_icon, 5);
        VIEW_IDS = viewsWithIds;
    }
    // views
    @NonNull
    public final ImageView iconView;
    public long dirtyFlags = -1L;

    public CardItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 photoView, 2 the pin iconView, 3 countText, 4 nameText and 5
        // deleteIcon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private CardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameText.setTag(null);
        this.photoView.setTag(null);
        this.countText.setTag(null);

        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial all-ones flags with 0x2, so the first executeBindings writes every
        // view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable NodeHistoryItemUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((NodeHistoryItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The snapshot and the clear happen in one locked step, so bits set by a concurrent
            // setViewModel wait for the next pass.
            this.dirtyFlags = 0L;
        }

        UiText itemTitleText = null;
        boolean itemIsPinIconVisible = false;
        int itemImageResId = 0;
        NodeHistoryItemUiModel item = this.mViewModel;
        String itemMergesCount = null;
        // With a null model the locals keep their defaults: no title text, the pin hidden, image
        // id 0 and a null name.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTitleText = item.addressText;
                itemImageResId = item.nodeIconRes;
                itemMergesCount = item.nodeName;
                itemIsPinIconVisible = item.showPin;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setVisible(this.iconView, itemIsPinIconVisible);
            // Visibility follows whether addressText is present. setUiText still runs when the
            // value is null.
            ViewExtensionsKt.setVisible(this.nameText, (itemTitleText) != null);
            BindingAdapters.setUiText(this.nameText, itemTitleText);
            // The resource id goes through AppUtils.setImageResourceIfNotNull, so that method
            // decides how id 0 from a null model is handled.
            AppUtils.setImageResourceIfNotNull(this.photoView, itemImageResId);
            TextViewBindingAdapter.setText(this.countText, itemMergesCount);
        }
    }
}
