/*
 * Shows one CharacterGridItemUiModel in a grid cell. setItem stores the item, marks bit 1 and
 * requests a rebind; executeBindings then sets the icon bitmap and passes the selection flag to
 * both side icons. No field is observed, so the cell changes only when setItem runs. The first
 * pass also clips the icon to its outline.
 */
package dress.databinding;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.R;

import dress.customsetting.ui.CharacterGridItemUiModel;

public final class DressItemBindingImpl extends DressItemBinding {
    public final FrameLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    // 1 = item changed, 2 = initial bind pending
    public long pendingFlags = -1;

    public DressItemBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root) {
        // Four tagged slots: container 0, icon 1, left icon 2, right icon 3.
        this(_bindingComponent, root, mapBindings(_bindingComponent, root, 4, null, null));
    }

    private DressItemBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View root, Object[] bindings) {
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
    public void setItem(CharacterGridItemUiModel item) {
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
            setItem((CharacterGridItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            // Reading and clearing the flags under the lock lets a setItem made during this pass
            // schedule another one.
            this.pendingFlags = 0;
        }
        CharacterGridItemUiModel item = this.item;
        boolean hasSelectedStyle = false;
        Bitmap navigationIcon = null;
        // With a null item the defaults stay, so the pass sends a null bitmap and false to the
        // views.
        if (((dirtyFlags & 3) != 0) && item != null) {
            hasSelectedStyle = item.isSelected;
            navigationIcon = item.navigationIcon;
        }
        if ((dirtyFlags & 3) != 0) {
            AppUtils.setBitmapImage(this.icon, navigationIcon);
            ViewExtensionsKt.setVisible(this.leftIcon, hasSelectedStyle);
            // Both side icons take the same flag, so they always change together.
            ViewExtensionsKt.setVisible(this.rightIcon, hasSelectedStyle);
        }
        // Clipping is set once, on the first bind, and only on API 21 or later, where
        // setClipToOutline exists.
        if (((dirtyFlags & 2) != 0) && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.icon.setClipToOutline(true);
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
            // Only the initial bit remains, which masks 3 and 2 both match.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int bindingId) {
        return false;
    }
}
