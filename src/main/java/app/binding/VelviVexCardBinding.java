/*
 * Binds a VelviVexCardUiModel to four TextViews in a FrameLayout card. setItem sets dirty bit 0x1
 * and invalidateAll sets 0x2, and executeBindings redraws every text when either bit is present.
 * The second text also gets a background tint resolved from the item's emptyBackgroundColor
 * against the root's context.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.UiText;
import velvivex.VelviVexCardUiModel;
import text.search.BindingAdapters;

public final class VelviVexCardBinding extends FourTextBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The capacity label at index 5 has no binding expression but must still be returned by
        // mapBindings.
        VIEW_IDS.put(R.id.poi_detail_coin_locker_card_item_capacity_label, 5);
    }

    public final FrameLayout rootLayout;
    // Bits of pending binding updates; all bits are set until the first binding pass.
    public long dirtyFlags = 0xffffffffffffffffL;

    public VelviVexCardBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, VIEW_IDS));
    }

    private VelviVexCardBinding(DataBindingComponent component, View view, Object[] objects) {
        // The texts are mapped in reverse: objects[4] becomes firstText and objects[1] becomes
        // fourthText, so firstText holds capacity and fourthText holds size.
        super(component, view, (TextView) objects[4],
                (TextView) objects[3],
                (TextView) objects[2],
                (TextView) objects[1]);
        this.rootLayout = (FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.fourthText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(VelviVexCardUiModel item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((VelviVexCardUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        UiText itemCapacity;
        UiText itemTotal;
        UiText itemEmptyText;
        ColorValue itemEmptyBackgroundColor;
        UiText itemSize;
        VelviVexCardUiModel item;
        int color;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        itemCapacity = null;
        itemTotal = null;
        itemEmptyText = null;
        itemEmptyBackgroundColor = null;
        itemSize = null;
        item = this.item;
        color = 0;

        // Mask 0x3 covers a new item and a full refresh; a null item leaves every text null and
        // the color 0.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemTotal = item.total;
                itemSize = item.size;
                itemEmptyBackgroundColor = item.emptyBackgroundColor;
                itemEmptyText = item.emptyText;
                itemCapacity = item.capacity;
            }
            if (itemEmptyBackgroundColor != null) {
                // resolveColor receives the root's context; when no color is given, color stays 0,
                // which as an ARGB int is fully transparent.
                color = itemEmptyBackgroundColor.resolveColor(getRoot().getContext());
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setText(this.firstText, itemCapacity);
            BindingAdapters.setText(this.secondText, itemEmptyText);
            BindingAdapters.setText(this.thirdText, itemTotal);
            BindingAdapters.setText(this.fourthText, itemSize);
            // setBackgroundTintList exists only from API 21, so older builds keep the layout's
            // background untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.secondText.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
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
        return false;
    }
}
