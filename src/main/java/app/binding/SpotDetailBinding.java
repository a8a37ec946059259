/*
 * Binds a PoiItem onto a spot summary card made of texts, an image, two buttons and an included
 * button layout. setViewModel and invalidateAll set flags in dirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those flags under the object lock, reads each PoiItem
 * field once, works out visibility and pushes everything to the views, then runs the included
 * binding. Flag 1 marks a change reported by the included binding, flag 2 a new view model and
 * flag 4 a full invalidation. This card's own views are written only when flag 2 or 4 is set.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.poi.result.PoiItem;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import ui.binding.BaseButtonBinding;
import androidx.lifecycle.LifecycleOwner;
import text.search.BindingAdapters;

public final class SpotDetailBinding extends CardSummaryBaseBinding {
    /**
     * 20 is the number of binding slots in the layout, the same count the public constructor
     * passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts at -1, with every flag set; the constructor's invalidateAll then replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final TextView primaryText;
    public final TextView secondaryText;

    static {
        // The included button layout sits inside the view in slot 1, and its binding fills slot
        // 15, which the constructor hands to the base class as the included BaseButtonBinding.
        INCLUDES.setIncludes(1, new String[]{"vertical_icon_text_button_with_stroke"}, new int[]{15}, new int[]{R.layout.vertical_icon_text_button_with_stroke});
        // Views that carry an id but no expression take slots 16 to 19; of these, only slot 19,
        // the divider, is passed to the base constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline_top, 16);
        VIEWS_WITH_IDS.put(R.id.guideline_start, 17);
        VIEWS_WITH_IDS.put(R.id.guideline_end, 18);
        VIEWS_WITH_IDS.put(R.id.divider, 19);
    }

    public SpotDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns the 20-slot array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private SpotDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the layout's order: slot 0 is the card itself and slot 15 holds
        // a binding, not a view.
        super(bindingComponent, root, (View) bindings[19], (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[8], (TextView) bindings[10], (MaterialCardView) bindings[0], (MaterialButton) bindings[14], (ImageView) bindings[12], (BaseButtonBinding) bindings[15], (TextView) bindings[9], (MaterialButton) bindings[13], (TextView) bindings[11]);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Each setTag(null) clears the marker tag the layout used so that mapBindings could find
        // the view.
        this.primaryText = (TextView) bindings[5];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[6];
        this.secondaryText.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.noteText.setTag(null);
        this.cardView.setTag(null);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        // setContainedBinding makes this binding the parent of the included one, so its rebind
        // requests go through this card.
        if (this.buttonBinding != null) {
            setContainedBinding(this.buttonBinding);
        }
        this.detailText.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets flag 4 so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PoiItem viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeContainer((BaseButtonBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets flag 1. Since 1 lies outside mask 6, the pass it causes skips this
     * card's views and updates just the included binding.
     */
    private boolean onChangeContainer(BaseButtonBinding containerButton, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((PoiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a setter that runs during the pass sets
        // fresh flags for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PoiItem viewModel = this.viewModel;
        // Mask 6 covers flag 2, a new view model, and flag 4, from invalidateAll.
        long viewModelDirty = dirtyFlags & 6L;
        DimensionValue viewModelImageShape;
        UiText viewModelVelviVexTotalText;
        int viewModelCongestionLevelUnboxed;
        int hasVelviVexEmptyText;
        boolean tagLabelsVisible;
        ColorValue viewModelImage;
        DimensionValue.ResourceDimension viewModelImageRadius;
        UiText viewModelSubtitle;
        UiText viewModelVelviVexEmptyText;
        String viewModelTagLabels;
        boolean imagePathNotNull;
        boolean noteNotNull;
        String viewModelImagePath;
        String viewModelNote;
        UiText viewModelSecondaryText;
        boolean parkingStatusNotNull;
        boolean notSpecialProvider;
        ParkingStatus viewModelParkingStatus;
        String viewModelName;
        int viewModelActionLabel;
        Boolean viewModelHighlighted;
        boolean secondaryTextNotNull;
        int velviVexColor;
        boolean viewModelIsNoRoute;
        boolean congestionTextVisible;
        String viewModelCongestionText;
        if (viewModelDirty != 0L) {
            Integer viewModelCongestionLevel;
            boolean viewModelIsSpecialProvider;
            ColorValue viewModelVelviVexColor;
            // A null view model gives null, false and 0 for every value, which blanks the texts
            // and, through the null checks below, hides their views.
            if (viewModel != null) {
                viewModelImageShape = viewModel.imageShape;
                viewModelVelviVexTotalText = viewModel.velviVexTotalText;
                viewModelActionLabel = viewModel.actionLabelRes;
                viewModelImage = viewModel.image;
                viewModelCongestionText = viewModel.congestionText;
                viewModelName = viewModel.name;
                viewModelSubtitle = viewModel.subtitle;
                viewModelImageRadius = viewModel.imageRadius;
                viewModelImagePath = viewModel.imagePath;
                viewModelNote = viewModel.note;
                viewModelCongestionLevel = viewModel.congestionLevel;
                viewModelIsSpecialProvider = viewModel.isSpecialProvider;
                viewModelSecondaryText = viewModel.secondaryText;
                viewModelVelviVexColor = viewModel.velviVexColor;
                viewModelVelviVexEmptyText = viewModel.velviVexEmptyText;
                viewModelHighlighted = viewModel.highlighted;
                viewModelTagLabels = viewModel.tagLabels;
                viewModelParkingStatus = viewModel.parkingStatus;
                viewModelIsNoRoute = viewModel.isNoRoute;
            } else {
                viewModelIsNoRoute = false;
                viewModelIsSpecialProvider = false;
                viewModelParkingStatus = null;
                viewModelImagePath = null;
                viewModelNote = null;
                viewModelCongestionText = null;
                viewModelVelviVexColor = null;
                viewModelCongestionLevel = null;
                viewModelActionLabel = 0;
                viewModelImage = null;
                viewModelImageShape = null;
                viewModelVelviVexTotalText = null;
                viewModelImageRadius = null;
                viewModelSubtitle = null;
                viewModelSecondaryText = null;
                viewModelName = null;
                viewModelVelviVexEmptyText = null;
                viewModelHighlighted = null;
                viewModelTagLabels = null;
            }
            if (viewModelDirty != 0L) {
                if (viewModelIsNoRoute) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            boolean congestionTextEmpty = TextUtils.isEmpty(viewModelCongestionText);
            imagePathNotNull = viewModelImagePath != null;
            noteNotNull = viewModelNote != null;
            // safeUnbox maps a null congestion level to 0, which then goes to
            // setCompoundDrawablesRes as subtitleText's drawable.
            viewModelCongestionLevelUnboxed = ViewDataBinding.safeUnbox(viewModelCongestionLevel);
            notSpecialProvider = !viewModelIsSpecialProvider;
            secondaryTextNotNull = viewModelSecondaryText != null;
            if (viewModelVelviVexEmptyText != null) {
                hasVelviVexEmptyText = 1;
            } else {
                hasVelviVexEmptyText = 0;
            }
            boolean tagLabelsEmpty = TextUtils.isEmpty(viewModelTagLabels);
            parkingStatusNotNull = viewModelParkingStatus != null;
            // Flag 64 records that the empty text exists and flag 32 that it is null; only flag 32
            // is read later, where it lets the total text decide visibility.
            if ((dirtyFlags & 6L) != 0L) {
                if (hasVelviVexEmptyText != 0) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if (viewModelVelviVexColor != null) {
                // resolveColor needs a Context, taken from the root view. Without a color the
                // value is 0, which is fully transparent in ARGB, and primaryText then uses that
                // color.
                velviVexColor = viewModelVelviVexColor.resolveColor(getRoot().getContext());
            } else {
                velviVexColor = 0;
            }
            congestionTextVisible = !congestionTextEmpty;
            tagLabelsVisible = !tagLabelsEmpty;
        } else {
            viewModelIsNoRoute = false;
            velviVexColor = 0;
            viewModelName = null;
            viewModelParkingStatus = null;
            parkingStatusNotNull = false;
            viewModelCongestionText = null;
            congestionTextVisible = false;
            viewModelVelviVexEmptyText = null;
            viewModelCongestionLevelUnboxed = 0;
            viewModelHighlighted = null;
            viewModelSubtitle = null;
            viewModelImageShape = null;
            viewModelVelviVexTotalText = null;
            tagLabelsVisible = false;
            viewModelImage = null;
            viewModelNote = null;
            viewModelImagePath = null;
            notSpecialProvider = false;
            viewModelActionLabel = 0;
            viewModelSecondaryText = null;
            secondaryTextNotNull = false;
            hasVelviVexEmptyText = 0;
            viewModelImageRadius = null;
            viewModelTagLabels = null;
            imagePathNotNull = false;
            noteNotNull = false;
        }
        long bindingDirty = dirtyFlags & 6L;
        // Example: isNoRoute true with isSpecialProvider false gives true, and isSpecialProvider
        // true gives false; isNoRoute false gives false whatever the provider.
        boolean noRouteButtonVisible = bindingDirty != 0L && viewModelIsNoRoute ? notSpecialProvider : false;
        // Visible when either the empty-locker text or the total text is present.
        boolean velviVexVisible = (dirtyFlags & 32L) != 0L && viewModelVelviVexTotalText != null;
        // Worked cases: with the empty text null and the total text set, flag 32 is set and the
        // result is true; with the empty text set, this branch yields true; with both null, as
        // with a null view model, the container stays invisible.
        if (bindingDirty != 0L) {
            if (hasVelviVexEmptyText != 0) {
                velviVexVisible = true;
            }
        } else {
            velviVexVisible = false;
        }
        // Every view is written from the one snapshot of PoiItem fields, so content and visibility
        // agree within a pass.
        if (bindingDirty != 0L) {
            this.primaryText.setTextColor(velviVexColor);
            BindingAdapters.setUiText(this.primaryText, viewModelVelviVexEmptyText);
            BindingAdapters.setUiText(this.secondaryText, viewModelVelviVexTotalText);
            BindingAdapters.setUiText(this.titleText, viewModelSubtitle);
            UtilsKt.setVisibleOrInvisible(this.container, velviVexVisible);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelCongestionText);
            UtilsKt.setVisibleOrInvisible(this.subtitleText, congestionTextVisible);
            BindingAdapters.setCompoundDrawablesRes(this.subtitleText, viewModelCongestionLevelUnboxed, 0, null);
            TextViewBindingAdapter.setText(this.valueText, viewModelName);
            ViewExtensionsKt.setVisible(this.labelText, parkingStatusNotNull);
            BindingAdapters.setParkingStatus(this.labelText, viewModelParkingStatus, viewModelHighlighted);
            UtilsKt.setStartMargin(this.noteText, viewModelImageShape);
            UtilsKt.setVisibleOrInvisible(this.noteText, secondaryTextNotNull);
            BindingAdapters.setUiText(this.noteText, viewModelSecondaryText);
            // actionLabelRes goes to TextView.setText(int), so it must be a valid string resource
            // id.
            this.actionButton.setText(viewModelActionLabel);
            UtilsKt.setVisibleOrInvisible(this.actionButton, notSpecialProvider);
            ViewExtensionsKt.setVisible(this.iconView, imagePathNotNull);
            AppUtils.loadRoundedImage(this.iconView, viewModelImagePath, null, null, viewModelImageRadius);
            TextViewBindingAdapter.setText(this.detailText, viewModelNote);
            BindingAdapters.setTextColorValue(this.detailText, viewModelImage);
            ViewExtensionsKt.setVisible(this.detailText, noteNotNull);
            ViewExtensionsKt.setVisible(this.secondaryButton, noRouteButtonVisible);
            TextViewBindingAdapter.setText(this.footerText, viewModelTagLabels);
            UtilsKt.setVisibleOrInvisible(this.footerText, tagLabelsVisible);
        }
        // Runs on every pass, even when only flag 1 was set, so the included binding's own changes
        // are applied.
        executeBindingsOn(this.buttonBinding);
    }
}
