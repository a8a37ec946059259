/*
 * Binds one fare-point row. setViewModel stores a RouteTransportFarePointItemUiModel and raises
 * 0x1, and invalidateAll raises 0x2. executeBindings copies the model's name into valueText and
 * its two range flags into the visibility of the top and bottom dividers. Either bit triggers the
 * whole update, because the row has no per-field tracking and no included bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.ui.RouteTransportFarePointItemUiModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TextValueBinding extends TwoDividerBinding {

    public long dirtyFlags;

    public final TextView valueText;

    public TextValueBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 is the root ConstraintLayout, 1 is valueText, and 2 and 3 are the
        // divider views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private TextValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[2], (View) bindings[3]);
        // This is replaced with 0x2 by the invalidateAll() call at the end of the constructor.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RouteTransportFarePointItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Uses the same lock as the read-and-clear in executeBindings, so a bit set while a
            // pass runs is kept for the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((RouteTransportFarePointItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        String text;
        boolean showBottomDivider;
        boolean showTopDivider;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouteTransportFarePointItemUiModel routeTransportFarePointItemUiModel = this.viewModel;
        text = null;
        // Worked case: a null view model gives null text and hides both dividers. A model with
        // inFareRange true and inSeatRange false shows only the top divider.
        if ((j & 0x3) != 0 && routeTransportFarePointItemUiModel != null) {
            String name = routeTransportFarePointItemUiModel.name;
            boolean inFareRange = routeTransportFarePointItemUiModel.inFareRange;
            boolean inSeatRange = routeTransportFarePointItemUiModel.inSeatRange;
            text = name;
            showTopDivider = inFareRange;
            showBottomDivider = inSeatRange;
        } else {
            showBottomDivider = false;
            showTopDivider = false;
        }
        // All three views are updated together, so a null model clears the text instead of leaving
        // the previous row's name.
        if ((j & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.valueText, text);
            ViewExtensionsKt.setVisible(this.topDivider, showTopDivider);
            ViewExtensionsKt.setVisible(this.bottomDivider, showBottomDivider);
        }
    }

    /**
     * With no includes, pending work is just a non-zero dirtyFlags value.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            if (j != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 is enough, because 0x3, the only mask tested, covers it.
            this.dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    /**
     * No observed local fields are registered here, so no field change is ever handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
