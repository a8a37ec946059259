/*
 * Binds one affiliate row from an AffiliateUiModel. The constructor locates the views through
 * mapBindings. setAffiliate stores the model, raises a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the dirty bits, copies the model's name, price text,
 * provider name, icon URL, placeholder and radius, and writes them to the views, hiding each
 * optional view whose value is null. Bit 1 marks a new model and bit 2 a full invalidation, and
 * every read and write of mDirtyFlags happens inside a block synchronized on the binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import poi.detail.affiliate.AffiliateUiModel;
import app.util3.AppUtils;
import app.text.DimensionValue;
import app.text.DrawableValue;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class PoiDetailAffiliateItemBinding extends PoiAffiliateItemBinding {
    /**
     * Maps one view id to slot 5 of the array mapBindings fills; views listed here are found by id
     * rather than by binding tag.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        SPARSE_IDS.put(R.id.poi_detail_affiliate_item_link_icon, 5);
    }

    public PoiDetailAffiliateItemBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 is the root, 1 to 4 are the bound views, and 5 is the view found through
        // SPARSE_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SPARSE_IDS));
    }

    private PoiDetailAffiliateItemBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Slots go to the base constructor in its parameter order, not slot order: the link icon
        // comes from slot 4 and the URL text from slot 3.
        super(bindingComponent, view, (TextView) objs[1], (TextView) objs[2], (ImageView) objs[4], (TextView) objs[3]);
        // Slot 5 is cast but held only in this local, so the binding keeps no reference to it.
        ImageView imageView = (ImageView) objs[5];
        // All bits stay set until invalidateAll below narrows the flags to the full-invalidation
        // bit 2.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objs[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.linkIcon.setTag(null);
        this.urlView.setTag(null);
        // Attaching the binding under the dataBinding tag lets DataBindingUtil return this
        // instance for the root view instead of building another.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidation bit; it replaces the flags rather than adding to
            // them, since it already covers the affiliate binding.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No LiveData or observable fields are registered, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public final void setAffiliate(AffiliateUiModel affiliate) {
        this.affiliate = affiliate;
        synchronized (this) {
            // Bit 1 marks the affiliate as changed; 40 is the generated id for the affiliate
            // variable in the change notification.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Callers that set variables by id reach setAffiliate here; any other id returns false, so
        // the caller knows it was not applied.
        if (40 == variableId) {
            setAffiliate((AffiliateUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        String name;
        String priceText;
        String providerName;
        DrawableValue.ResourceDrawable placeholderIcon;
        DimensionValue.ResourceDimension iconRadius;
        boolean showPriceText;
        boolean showProviderName;
        String providerIconUrl;
        boolean showProviderIconUrl;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setter running during binding
            // sets new bits that survive for the next pass instead of being wiped.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AffiliateUiModel vm = this.affiliate;
        // Mask 3 covers bit 1 (new affiliate) and bit 2 (full invalidation). For example, after
        // only setAffiliate, j is 1 and 1 & 3 is 1, so the views are rewritten.
        long affiliateFlags = 3 & j;
        if (affiliateFlags != 0) {
            // A null model yields null for every value, which clears the texts and hides the
            // subtitle, link icon and URL views.
            if (vm != null) {
                name = vm.name;
                priceText = vm.priceText;
                providerName = vm.providerName;
                placeholderIcon = vm.placeholderIcon;
                iconRadius = vm.iconRadius;
                providerIconUrl = vm.providerIconUrl;
            } else {
                name = null;
                priceText = null;
                providerName = null;
                placeholderIcon = null;
                iconRadius = null;
                providerIconUrl = null;
            }
            // Visibility depends only on null: an empty price text still shows the subtitle view.
            if (priceText != null) {
                showPriceText = true;
            } else {
                showPriceText = false;
            }
            if (providerName != null) {
                showProviderName = true;
            } else {
                showProviderName = false;
            }
            if (providerIconUrl != null) {
                showProviderIconUrl = true;
            } else {
                showProviderIconUrl = false;
            }
        } else {
            showPriceText = false;
            showProviderName = false;
            name = null;
            priceText = null;
            providerName = null;
            placeholderIcon = null;
            iconRadius = null;
            providerIconUrl = null;
            showProviderIconUrl = false;
        }
        // This uses the same mask as above, so the views are written only in the pass where the
        // values were read from the model.
        if (affiliateFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.subtitleView, priceText);
            ViewExtensionsKt.setVisible(this.subtitleView, showPriceText);
            ViewExtensionsKt.setVisible(this.linkIcon, showProviderIconUrl);
            // The icon loader is called even when providerIconUrl is null, passing the model's
            // placeholder and corner radius along with it.
            AppUtils.loadRoundedImage(this.linkIcon, providerIconUrl, null, placeholderIcon, iconRadius);
            TextViewBindingAdapter.setText(this.urlView, providerName);
            ViewExtensionsKt.setVisible(this.urlView, showProviderName);
        }
    }
}
