/*
 * Fills one grid cell from a DressTopGridItemUiModel: a badge image from badgeIconRes, the title's
 * visibility from showCustomLabel, the icon loaded from imageUrl and the subtitle text from
 * dressName. setItem sets a dirty bit and requests a rebind, and executeBindings clears the bits
 * and writes all four views together. Nothing is observed, so the views change only when a new
 * item is set or everything is invalidated.
 */
package dress.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.dress5.DressTopGridItemUiModel;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DressTopGridItemBindingImpl extends DressItemBaseBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; the constructor's invalidateAll replaces
     * the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;

    public DressTopGridItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Five mapped views, with no included layouts and no views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // the views are looked up once and shared by the super call and the field setup
    private DressTopGridItemBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (ImageView) bindings[1],
            (TextView) bindings[4]);
        image.setTag(null);
        title.setTag(null);
        icon.setTag(null);
        subtitle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable final DressTopGridItemUiModel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses variable id 40, the same id setVariable routes here.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((DressTopGridItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DressTopGridItemUiModel item = this.mItem;
        int itemBadgeIconRes = 0;
        boolean itemShowCustomLabel = false;
        String itemImageUrl = null;
        String itemDressName = null;

        // With a null item the defaults reach the views: badge resource 0, a hidden title, a null
        // image URL and null subtitle text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                // read item.badgeIconRes
                itemBadgeIconRes = item.badgeIconRes;
                // read item.showCustomLabel
                itemShowCustomLabel = item.showCustomLabel;
                // read item.imageUrl
                itemImageUrl = item.imageUrl;
                // read item.dressName
                itemDressName = item.dressName;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the item bit and the invalidate bit fall under 0x3, so all four views are
            // rewritten whenever either bit is set.
            AppUtils.setImageResourceIfNotNull(this.image, itemBadgeIconRes);
            ViewExtensionsKt.setVisible(this.title, itemShowCustomLabel);
            AppUtils.loadImage(this.icon, itemImageUrl, null);
            TextViewBindingAdapter.setText(this.subtitle, itemDressName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No LiveData or observable is registered, so there is no field change to handle.
        return false;
    }
}
