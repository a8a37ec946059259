/*
 * Binds a route section row. The model's name goes into the title text, and its previous and next
 * line colours paint the icon view and the divider backgrounds. setViewModel or setVariable sets a
 * dirty bit and schedules executeBindings. No field is observed, so new data needs another
 * setViewModel call.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import transportation.originalroute.ui.OriginalRoutePointSectionThroughUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.ColorValue;
import app.util.UtilsKt;

public final class OriginalRouteSectionBindingImpl extends OriginalRouteSectionBinding  {

    @Override
    public final void setViewModel(OriginalRoutePointSectionThroughUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is the view model; 0x2 is invalidate-all, which the constructor sets through
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public OriginalRouteSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three bound views, and two views found only by id that have no
        // field of their own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OriginalRouteSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The marker tags that mapBindings used to locate these views are cleared.
        this.titleText.setTag(null);
        this.divider.setTag(null);
        this.iconView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; other ids return false and change nothing.
        if (40 == variableId) {
            setViewModel((OriginalRoutePointSectionThroughUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a model set during binding schedules another pass
            // rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OriginalRoutePointSectionThroughUiModel viewModel = this.viewModel;
        java.lang.String viewModelName = null;
        ColorValue viewModelPrevLineColor = null;
        ColorValue viewModelNextLineColor = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the name and both colours null, and those nulls are still
                // handed to the setters below rather than skipped.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.prevLineColor
                    viewModelPrevLineColor = viewModel.prevLineColor;
                    // read viewModel.nextLineColor
                    viewModelNextLineColor = viewModel.nextLineColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelName);
                    // The divider takes the next line colour and the icon the previous one,
                    // crossing over from the field order read above.
                    UtilsKt.setBackgroundColorFrom(this.divider, viewModelNextLineColor);
                    UtilsKt.setBackgroundColorFrom(this.iconView, viewModelPrevLineColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notification is ignored.
        return false;
    }

    /**
     * Maps the guideline and the through-unless-transit view to slots 4 and 5, so mapBindings
     * accounts for them without binding fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.original_route_section_through_line_center_guideline, 4);
        sViewsWithIds.put(R.id.original_route_point_through_unless_transit, 5);
    }
}
