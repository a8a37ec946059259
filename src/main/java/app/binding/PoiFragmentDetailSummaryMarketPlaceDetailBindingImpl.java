/*
 * Binds a MarketPlaceDetailViewModel to a scrolling detail view with one image and four texts.
 * executeBindings observes the view model's uiStateRef flow, takes its current
 * MarketPlaceDetailUiModel, and copies title, image path, price, text and the two show flags to
 * the views. A new flow value returns through onFieldChange as bit 1, and a new view model through
 * setViewModel as bit 2. Either one leads to the same full pass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import poi.detail.summary.MarketPlaceDetailUiModel;
import poi.detail.summary.MarketPlaceDetailViewModel;
import text.search.BindingAdapters;

public final class PoiFragmentDetailSummaryMarketPlaceDetailBindingImpl extends DetailInfoBinding {
    /**
     * Bits: 1 means the UI state value changed, 2 the view model was replaced and 4 a full
     * invalidation.
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is stored; other ids return false.
        if (45 == variableId) {
            setViewModel((MarketPlaceDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MarketPlaceDetailViewModel marketPlaceDetailViewModel = this.mViewModel;
        // Mask 7 covers all three bits, so any pass with a change rebinds every view.
        long changed = dirtyFlags & 7;
        boolean imageVisible = false;
        boolean showText;
        String text;
        UiText price;
        String imagePath;
        String title;
        boolean showTitle;
        boolean priceVisible;
        if (changed != 0) {
            MutableStateFlow mutableStateFlow;
            if (marketPlaceDetailViewModel != null) {
                mutableStateFlow = marketPlaceDetailViewModel.uiStateRef;
            } else {
                mutableStateFlow = null;
            }
            // Registered under local id 0 on each pass, so a new view model swaps the observed
            // flow; null drops the earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, mutableStateFlow);
            MarketPlaceDetailUiModel marketPlaceDetailUiModel;
            if (mutableStateFlow != null) {
                marketPlaceDetailUiModel = (MarketPlaceDetailUiModel) mutableStateFlow.getValue();
            } else {
                marketPlaceDetailUiModel = null;
            }
            // With no flow or a null state, every value is null or false, which hides the image,
            // both price views, the extra text and the footer.
            if (marketPlaceDetailUiModel != null) {
                title = marketPlaceDetailUiModel.title;
                imagePath = marketPlaceDetailUiModel.imagePath;
                price = marketPlaceDetailUiModel.price;
                showText = marketPlaceDetailUiModel.showText;
                text = marketPlaceDetailUiModel.text;
                showTitle = marketPlaceDetailUiModel.showTitle;
            } else {
                title = null;
                imagePath = null;
                price = null;
                text = null;
                showTitle = false;
                showText = false;
            }
            // Image and price visibility depend on whether the value is non-null, while the extra
            // text and footer follow the model's own show flags. Example: a state with imagePath
            // set, price null, showText true and showTitle false shows the image and extra text
            // and hides both price views and the footer.
            imageVisible = imagePath != null;
            priceVisible = price != null;
        } else {
            title = null;
            imagePath = null;
            price = null;
            text = null;
            priceVisible = false;
            showTitle = false;
            showText = false;
        }
        if (changed != 0) {
            ViewExtensionsKt.setVisible(this.iconImage, imageVisible);
            // The loader is called even when the path is null, and in that case the view has just
            // been hidden.
            AppUtils.loadImage(this.iconImage, imagePath, null);
            ViewExtensionsKt.setVisible(this.labelText, priceVisible);
            BindingAdapters.setUiText(this.labelText, price);
            // valueText shares its visibility with labelText, both driven by whether a price is
            // present.
            ViewExtensionsKt.setVisible(this.valueText, priceVisible);
            TextViewBindingAdapter.setText(this.extraText, text);
            ViewExtensionsKt.setVisible(this.extraText, showText);
            TextViewBindingAdapter.setText(this.footerText, title);
            ViewExtensionsKt.setVisible(this.footerText, showTitle);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which lies in mask 7, so the next pass rebinds
            // everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean onChangeViewModelUiStateRef(StateFlow booleanObservable, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 1; other field ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the UI state flow, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelUiStateRef((StateFlow) object, fieldId);
    }

    public PoiFragmentDetailSummaryMarketPlaceDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots are mapped: slot 0 is the root ScrollView, slot 5 the image and slots 1 to 4
        // the texts; there are no includes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private PoiFragmentDetailSummaryMarketPlaceDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // All bits are set here, then narrowed to 4 by invalidateAll at the end of the
        // constructor.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.extraText.setTag(null);
        this.footerText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.DetailInfoBinding
    public final void setViewModel(MarketPlaceDetailViewModel marketPlaceDetailViewModel) {
        this.mViewModel = marketPlaceDetailViewModel;
        synchronized (this) {
            // Bit 2 lies in mask 7, so the new model's flow is registered and read on the next
            // pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}
