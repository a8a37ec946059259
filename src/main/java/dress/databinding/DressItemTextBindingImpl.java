/*
 * Shows one WebviewGridItemUiModel in a grid cell. setItem stores the item, marks bit 1 and
 * requests a rebind; executeBindings then loads the icon from the item's image URL and passes the
 * selection flag to both side icons. No field is observed, so the cell changes only through
 * setItem. On the first bind, outline clipping is applied before the image load starts.
 */
package dress.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.R;

import dress.customsetting.ui.WebviewGridItemUiModel;

public final class DressItemTextBindingImpl extends DressItemTextBinding {
    public final FrameLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    // 1 = item changed, 2 = initial bind pending
    public long pendingFlags = -1;

    public DressItemTextBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Four tagged slots: container 0, icon 1, left icon 2, right icon 3.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, null, null));
    }

    private DressItemTextBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, (ImageView) bindings[1]);
        this.icon.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.leftIcon = (ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (ImageView) bindings[3];
        this.rightIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(WebviewGridItemUiModel item) {
        this.item = item;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // 40 is the variable id that setVariable routes here.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((WebviewGridItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String imageUrl;
        boolean isSelected;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Taking and clearing the flags together under the lock keeps a setItem made during
            // this pass from being lost.
            this.pendingFlags = 0;
        }
        WebviewGridItemUiModel item = this.item;
        // A null item leaves a null URL and false, so loadImage receives null and both side icons
        // receive false.
        if (((dirtyFlags & 3) != 0) && item != null) {
            imageUrl = item.imageUrl;
            isSelected = item.isSelected;
        } else {
            imageUrl = null;
            isSelected = false;
        }
        // This runs only on the first bind and on API 21 or later, where setClipToOutline exists.
        if (((dirtyFlags & 2) != 0) && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.icon.setClipToOutline(true);
        }
        if ((dirtyFlags & 3) != 0) {
            AppUtils.loadImage(this.icon, imageUrl, null);
            ViewExtensionsKt.setVisible(this.leftIcon, isSelected);
            ViewExtensionsKt.setVisible(this.rightIcon, isSelected);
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
            // Only the initial bit remains, which masks 2 and 3 both match.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int bindingId) {
        return false;
    }
}
