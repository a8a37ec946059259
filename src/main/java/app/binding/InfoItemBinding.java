/*
 * Binds one PoiDetailSummaryRecommendationItemUiModel to a row holding an image and two texts.
 * setViewModel stores the model, marks bit 1 and requests a rebind. executeBindings copies name,
 * price text, image path, icon and radius out of the model in one pass. The image is loaded
 * rounded through AppUtils, the name goes to the title, and the price text is parsed as HTML into
 * the subtitle. No observable is registered, so onFieldChange reports nothing.
 */
package app.binding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import androidx.core.text.HtmlCompat;
import poi.detail.summary.PoiDetailSummaryRecommendationItemUiModel;

public final class InfoItemBinding extends ImageTextBinding {
    /**
     * Bit 1 marks a new model and bit 2 a full invalidation; executeBindings treats them the same.
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is stored; other ids return false.
        if (40 == variableId) {
            setViewModel((PoiDetailSummaryRecommendationItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock keeps bits set during the pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PoiDetailSummaryRecommendationItemUiModel poiDetailSummaryRecommendationItemUiModel = this.mViewModel;
        long changed = dirtyFlags & 3;
        String name;
        UiText priceText;
        DimensionValue.ResourceDimension radius;
        String imagePath;
        DrawableValue.ResourceDrawable icon;
        boolean priceVisible;
        boolean nameVisible;
        if (changed != 0) {
            // A null model leaves every value null, which hides both texts below.
            if (poiDetailSummaryRecommendationItemUiModel != null) {
                name = poiDetailSummaryRecommendationItemUiModel.name;
                priceText = poiDetailSummaryRecommendationItemUiModel.priceText;
                radius = poiDetailSummaryRecommendationItemUiModel.radius;
                imagePath = poiDetailSummaryRecommendationItemUiModel.imagePath;
                icon = poiDetailSummaryRecommendationItemUiModel.icon;
            } else {
                name = null;
                icon = null;
                priceText = null;
                radius = null;
                imagePath = null;
            }
            // Each text is shown only when its value is non-null.
            nameVisible = name != null;
            priceVisible = priceText != null;
        } else {
            priceVisible = false;
            nameVisible = false;
            name = null;
            icon = null;
            priceText = null;
            radius = null;
            imagePath = null;
        }
        if (changed != 0) {
            // imagePath, icon and radius all go to the loader together, and all are null when the
            // model is missing.
            AppUtils.loadRoundedImage(this.iconImage, imagePath, icon, null, radius);
            TextViewBindingAdapter.setText(this.titleText, name);
            ViewExtensionsKt.setVisible(this.titleText, nameVisible);
            ViewExtensionsKt.setVisible(this.subtitleText, priceVisible);
            TextView subtitleText = this.subtitleText;
            // The price text may contain HTML markup.
            if (priceText != null) {
                Context context = subtitleText.getContext();
                // resolve turns the UiText into a string using the view's context, and fromHtml in
                // legacy mode (0) parses it into styled text.
                subtitleText.setText(HtmlCompat.fromHtml(priceText.resolve(context), 0));
            }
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
            // Replaces pending bits with 2, which lies in mask 3, so the next pass rebinds every
            // view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public InfoItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots are mapped, with the root in slot 0 and the image and two texts in slots 1 to
        // 3; there are no includes and no id-only views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private InfoItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // All bits are set here, then narrowed by invalidateAll at the end.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.ImageTextBinding
    public final void setViewModel(PoiDetailSummaryRecommendationItemUiModel poiDetailSummaryRecommendationItemUiModel) {
        this.mViewModel = poiDetailSummaryRecommendationItemUiModel;
        synchronized (this) {
            // Bit 1 lies in mask 3, so the next pass rebinds every view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}
