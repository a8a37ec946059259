/*
 * Fills the three text views of a highway discount toll item from a plain UI model. No observables
 * are registered. setViewData sets bit 0x1, invalidateAll sets 0x2, and either one makes
 * executeBindings rewrite all three texts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.route.ui.RouteHighwayDiscountTollItemUiModel;
import app.text.UiText;
import text.search.BindingAdapters;

public final class SummaryTextBinding extends ThreeTextBinding {

    public long mDirtyFlags = -1L;

    public SummaryTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SummaryTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot 3 is firstText, 1 is secondText and 2 is thirdText. Slot 0 is the root
        // ConstraintLayout.
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewData(RouteHighwayDiscountTollItemUiModel viewData) {
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 40 is the same variable id that setVariable accepts.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewData((RouteHighwayDiscountTollItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RouteHighwayDiscountTollItemUiModel viewData = this.viewData;
        UiText viewDataTitle = null;
        UiText viewDataToll = null;
        UiText viewDataDetail = null;

        // 3 covers both bits. With a null model, all three texts receive null.
        if ((dirtyFlags & 3L) != 0L) {

                if (viewData != null) {
                    // read viewData.title
                    viewDataTitle = viewData.title;
                    // read viewData.fareText
                    viewDataToll = viewData.fareText;
                    // read viewData.subtext
                    viewDataDetail = viewData.subtext;
                }
        }
        if ((dirtyFlags & 3L) != 0) {
            // The order differs from the text views' names: the fare goes to firstText, the title
            // to secondText and the subtext to thirdText.
            BindingAdapters.setUiText(this.firstText, viewDataToll);
            BindingAdapters.setUiText(this.secondText, viewDataTitle);
            BindingAdapters.setUiText(this.thirdText, viewDataDetail);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs any pending bits, and 0x2 alone still matches mask 3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Without observables, no field change triggers a rebind.
        return false;
    }

}
