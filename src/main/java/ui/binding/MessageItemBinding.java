/*
 * Binds a MarkerIconStyle to a clickable row with an icon, two further images and a title, and on
 * a tap invokes the item's colorProvider. setItem sets bit 0x1 and a full refresh sets 0x2. Either
 * bit reapplies every item value, but only 0x2 turns on outline clipping and attaches the click
 * listener. No LiveData is observed, so colorAttr is read once per pass through getValue, and a
 * later change to it appears only after setItem or invalidateAll.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.functions.Function0;
import app.util3.AppUtils;
import app.map.control.MarkerIconStyle;
import kotlin.Unit;
import app.text.ColorValue;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class MessageItemBinding extends ImageBaseBinding implements PositionClickListener.PositionClickCallback {

    public final ConstraintLayout mboundView0;

    public final ImageView mboundView3;

    public final ImageView mboundView6;

    public final TextView titleView;


    public final PositionClickListener mCallback23;


    public long dirtyFlags = -1L;

    public MessageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private MessageItemBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // mapBindings returns five views: index 1 goes to the superclass as iconView, index 0 is
        // the root layout, and indices 2, 3 and 4 fill the fields below.
        super(bindingComponent, root, (ImageView) bindings[1]);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView)bindings[2];
        this.mboundView3.setTag(null);
        this.mboundView6 = (ImageView)bindings[3];
        this.mboundView6.setTag(null);
        this.titleView = (TextView)bindings[4];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.mCallback23 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh applies the item values as well
                // as the one-time setup.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(MarkerIconStyle Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ColorValue itemColorAttr = null;
        MarkerIconStyle Item = item;
        int itemIcon = 0;
        int itemTitleRes = 0;
        boolean itemForceHidden = false;
        boolean itemUsePrimaryColor = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: resource 0, false flags and a
                // null color.
                if(Item != null) {
                    itemForceHidden = Item.forceHidden;
                    itemIcon = Item.x;
                    itemColorAttr = (ColorValue) Item.colorAttr.getValue();
                    itemTitleRes = Item.y;
                    itemUsePrimaryColor = Item.usePrimaryColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AppUtils.setImageResourceIfNotNull(this.iconView, itemIcon);
            ViewExtensionsKt.setVisible(this.mboundView3, itemForceHidden);
            ViewExtensionsKt.setVisible(this.mboundView6, itemUsePrimaryColor);
            this.titleView.setText(itemTitleRes);
            BindingAdapters.setTextColorValue(this.titleView, itemColorAttr);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // clipping to the outline needs API 21
            if(ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setClipToOutline(true);
                this.mboundView3.setClipToOutline(true);
            }
            // Id 1 is the only click source, so onPositionClicked ignores sourceLb.
            this.mboundView0.setOnClickListener(this.mCallback23);
        }
    }

    @Override
    public final void onPositionClicked(int sourceLb) {
        MarkerIconStyle Item = item;
        Function0<Unit> itemColorProvider = null;

        if(Item != null) {

            itemColorProvider = Item.colorProvider;
            if(itemColorProvider != null) {

                // The returned Unit is discarded; only the provider's own effect matters here.
                Unit result = itemColorProvider.invoke();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((MarkerIconStyle) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
