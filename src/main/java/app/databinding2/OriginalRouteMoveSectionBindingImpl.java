/*
 * Pushes one OriginalRouteMoveSectionBicycleUiModel onto a route row's views. setItem stores the
 * model and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears the
 * flags; if either bit is set, it copies texts, colours, visibility and the icon from the model
 * onto the views in one pass. A null item is bound as all-null values with the edit-memo flag
 * false. Nothing inside the model is observed, so its changes appear only after setItem or
 * invalidateAll.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;
import transportation.originalroute.ui.OriginalRouteMoveSectionBicycleUiModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class OriginalRouteMoveSectionBindingImpl extends OriginalRouteMoveSectionBinding {
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Only the guideline is located by id, at slot 8. Every other view is found by its layout
        // tag.
        sparseIntArray.put(R.id.transportation_original_route_move_section_bicycle_item_line_center_guideline, 8);
    }

    public OriginalRouteMoveSectionBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 root, 1 detail, 2 divider, 3 title, 4 icon, 5 label, 6 subtitle, 7 action
        // button, 8 guideline.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, (ViewDataBinding.IncludedLayouts) null, VIEWS_WITH_IDS));
    }

    private OriginalRouteMoveSectionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (TextView) objArr[3], (TextView) objArr[6], (TextView) objArr[1], (MaterialButton) objArr[7], (ImageView) objArr[4], (View) objArr[2], (TextView) objArr[5]);
        // Only checks the view type; the binding keeps no reference to the guideline.
        Guideline guideline = (Guideline) objArr[8];
        // All bits stay set until invalidateAll below replaces them with 2, so a binding pass is
        // pending from construction.
        this.dirtyFlags = -1;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        this.lineTitle.setTag((Object) null);
        this.lineSubtitle.setTag((Object) null);
        this.lineDetail.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.lineDivider.setTag((Object) null);
        this.lineLabel.setTag((Object) null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(OriginalRouteMoveSectionBicycleUiModel originalRouteMoveSectionBicycleUiModel) {
        this.item = originalRouteMoveSectionBicycleUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 40 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 sets the item. Any other id returns false and changes nothing.
        if (40 == variableId) {
            setItem((OriginalRouteMoveSectionBicycleUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OriginalRouteMoveSectionBicycleUiModel originalRouteMoveSectionBicycleUiModel = this.item;
        // Mask 3 covers bit 1 (setItem) and bit 2 (invalidateAll). With neither bit set, no view
        // is touched below.
        long itemFlags = flags & 3;
        ColorValue.ResourceColor iconColor;
        UiText durationText;
        ColorValue.ResourceColor textColor;
        ColorValue.ResourceColor backgroundColor;
        UiText departureAndArrivalText;
        UiText distanceText;
        UiText moveText;
        ColorValue lineColor;
        DrawableValue drawableValue;
        boolean isEditMemoScreen;
        boolean hasDurationText;
        int strokeColor;
        if (itemFlags != 0) {
            ColorValue.ResourceColor strokeColorValue;
            if (originalRouteMoveSectionBicycleUiModel != null) {
                iconColor = originalRouteMoveSectionBicycleUiModel.iconColor;
                durationText = originalRouteMoveSectionBicycleUiModel.durationText;
                textColor = originalRouteMoveSectionBicycleUiModel.textColor;
                backgroundColor = originalRouteMoveSectionBicycleUiModel.backgroundColor;
                departureAndArrivalText = originalRouteMoveSectionBicycleUiModel.departureAndArrivalText;
                distanceText = originalRouteMoveSectionBicycleUiModel.distanceText;
                moveText = originalRouteMoveSectionBicycleUiModel.moveText;
                isEditMemoScreen = originalRouteMoveSectionBicycleUiModel.isEditMemoScreen;
                lineColor = originalRouteMoveSectionBicycleUiModel.lineColor;
                strokeColorValue = originalRouteMoveSectionBicycleUiModel.strokeColor;
                drawableValue = originalRouteMoveSectionBicycleUiModel.icon;
            } else {
                isEditMemoScreen = false;
                iconColor = null;
                drawableValue = null;
                durationText = null;
                textColor = null;
                backgroundColor = null;
                departureAndArrivalText = null;
                distanceText = null;
                moveText = null;
                lineColor = null;
                strokeColorValue = null;
            }
            // The detail line is shown only when the model carries a duration text.
            hasDurationText = durationText != null;
            if (strokeColorValue != null) {
                // The stroke colour resource is resolved against the root view's context into a
                // colour int. With no stroke colour, 0 is used, which ColorStateList.valueOf turns
                // into a fully transparent stroke.
                strokeColor = strokeColorValue.resolveColor(getRoot().getContext());
            } else {
                strokeColor = 0;
            }
        } else {
            strokeColor = 0;
            hasDurationText = false;
            isEditMemoScreen = false;
            durationText = null;
            textColor = null;
            backgroundColor = null;
            iconColor = null;
            distanceText = null;
            drawableValue = null;
            moveText = null;
            lineColor = null;
            departureAndArrivalText = null;
        }
        if (itemFlags != 0) {
            // The title and the action button are shown in opposite cases: on the edit-memo screen
            // the title is visible and the button hidden, and otherwise the reverse. For example,
            // a null item gives isEditMemoScreen false, so the title is hidden and the button
            // shown.
            ViewExtensionsKt.setVisible(this.lineTitle, isEditMemoScreen);
            BindingAdapters.setText(this.lineTitle, departureAndArrivalText);
            BindingAdapters.setText(this.lineSubtitle, distanceText);
            ViewExtensionsKt.setVisible(this.lineDetail, hasDurationText);
            BindingAdapters.setText(this.lineDetail, durationText);
            // The button's fill, text colour and icon tint all come from the model's own colour
            // values, so a null item passes null to each adapter.
            UtilsKt.setBackgroundColorFrom(this.actionButton, backgroundColor);
            BindingAdapters.setTextColor(this.actionButton, textColor);
            ViewExtensionsKt.setVisible(this.actionButton, !isEditMemoScreen);
            BindingAdapters.setIconTint(this.actionButton, iconColor);
            // The stroke is set on every pass, 0 included, so a stroke left by an earlier item is
            // replaced.
            this.actionButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            AppUtils.setDrawableImage(this.iconImage, drawableValue);
            UtilsKt.setBackgroundColorFrom(this.lineDivider, lineColor);
            BindingAdapters.setText(this.lineLabel, moveText);
        }
    }
}
