/*
 * Binds a walking-leg row of an original-route screen to an OriginalRouteWalkUiModel. On the
 * edit-memo screen the departure and arrival text is shown and the action button and subtitle are
 * hidden; otherwise the reverse holds. The button is styled from the model's background, title,
 * icon and outline colors. Only bit 1 (new model) and bit 2 (full rebind) are used, and either one
 * rewrites every view, since nothing is observed.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import transportation.originalroute.ui.OriginalRouteWalkUiModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationOriginalRouteWalkBindingImpl extends ButtonTextBaseBinding {
    /**
     * Views without expressions, the center guideline, the walk line and the move text, sit at
     * slots 4 to 6 of the seven-entry array; slot 5 is also passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.transportation_original_route_walk_line_center_guideline, 4);
        sViewsWithIds.put(R.id.transportation_original_route_walk_line, 5);
        sViewsWithIds.put(R.id.transportation_original_route_walk_move_text, 6);
    }

    public TransportationOriginalRouteWalkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TransportationOriginalRouteWalkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the title, the action button and the subtitle; slot 0 is the root
        // layout.
        super(bindingComponent, root, (TextView) bindings[1], (MaterialButton) bindings[3], (View) bindings[5], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(OriginalRouteWalkUiModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((OriginalRouteWalkUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OriginalRouteWalkUiModel viewModel2 = this.viewModel;
        // 3 means a new model (1) or a full rebind (2); both blocks below test this same value.
        long viewModelDirtyFlags = dirtyFlags & 3;
        boolean isEditMemoScreen = false;
        boolean notEditMemoScreen = false;
        int outlineColorResolveColorOutlineColor = 0;
        ColorValue outlineColor = null;
        ColorValue iconColor = null;
        ColorValue titleColor = null;
        ColorValue backgroundColor = null;
        UiText departureAndArrivalText = null;
        if (viewModelDirtyFlags != 0) {
            // A null model leaves every value at its default, so isEditMemoScreen is false: the
            // title is hidden with null text while the button and subtitle stay visible.
            if (viewModel2 != null) {
                iconColor = viewModel2.iconColor;
                titleColor = viewModel2.titleColor;
                isEditMemoScreen = viewModel2.isEditMemoScreen;
                backgroundColor = viewModel2.backgroundColor;
                outlineColor = viewModel2.outlineColor;
                departureAndArrivalText = viewModel2.departureAndArrivalText;
            }
            notEditMemoScreen = !isEditMemoScreen;
            if (outlineColor != null) {
                // Resolved against the root view's context. When no outline color is given it
                // stays 0, which as an ARGB int is fully transparent, so the stroke is not
                // visible.
                outlineColorResolveColorOutlineColor = outlineColor.resolveColor(this.getRoot().getContext());
            }
        }
        if (viewModelDirtyFlags != 0) {
            ViewExtensionsKt.setVisible(this.titleText, isEditMemoScreen);
            BindingAdapters.setText(this.titleText, departureAndArrivalText);
            UtilsKt.setBackgroundColorFrom(this.actionButton, backgroundColor);
            BindingAdapters.setTextColor(this.actionButton, titleColor);
            ViewExtensionsKt.setVisible(this.actionButton, notEditMemoScreen);
            // ColorStateList.valueOf applies the single resolved color to every state.
            this.actionButton.setStrokeColor(ColorStateList.valueOf(outlineColorResolveColorOutlineColor));
            BindingAdapters.setIconTint(this.actionButton, iconColor);
            // Only the subtitle's visibility is bound here; this binding does not set its text.
            ViewExtensionsKt.setVisible(this.subtitleText, notEditMemoScreen);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    /**
     * No observed fields, so change callbacks never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
