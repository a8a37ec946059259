/*
 * Binds a list row to an AreaItemState: the name goes into the title, numberText into the
 * subtitle, and the divider is shown when isZero is true. The model is read once per pass. Bit 1
 * marks a new model and bit 2 a full rebind, and either one rewrites all three views. Nothing is
 * observed, so a changed AreaItemState must be set again before it appears.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.UiText;
import app.talratec.ui.AreaItemState;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TalraTecItemBindingImpl extends ConstraintItemBaseBinding {
    /**
     * Maps views that have no binding expressions to their slot: the right icon takes index 4 of
     * the five-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.train_service_info_area_list_item_right_icon, 4);
    }

    public TalraTecItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots; slots 0 to 3 are passed to the base constructor as the layout, the text
        // views and the divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TalraTecItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1], (View) bindings[3], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dividerView.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Stores the model, marks bit 1 and requests a rebind; the views update on the next
     * executeBindings pass rather than immediately.
     */
    @Override
    public void setViewModel(AreaItemState viewModel2) {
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
            setViewModel((AreaItemState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long j;
        UiText numberText;
        UiText name;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AreaItemState areaItemState = this.viewModel;
        boolean isZero = false;
        // When the bits are set but no model is present, both texts are cleared and isZero stays
        // false, which hides the divider.
        if ((j & 3) == 0 || areaItemState == null) {
            name = null;
            numberText = null;
        } else {
            name = areaItemState.name;
            isZero = areaItemState.isZero;
            numberText = areaItemState.numberText;
        }
        if ((j & 3) != 0) {
            BindingAdapters.setText(this.titleText, name);
            ViewExtensionsKt.setVisible(this.dividerView, isZero);
            BindingAdapters.setText(this.subtitleText, numberText);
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
     * No observed fields, so change callbacks never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
