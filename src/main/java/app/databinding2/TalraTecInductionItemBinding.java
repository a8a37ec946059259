/*
 * Binds a station induction item: the model's showPremiumIcon flag chooses which of two image
 * views is visible. The registration button in slot 3 is handed to ButtonBinding. setViewModel
 * sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings rebinds when either is set and
 * clears both under the lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.talratec.top.TalraTecMyStationInductionItemUiModel;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TalraTecInductionItemBinding extends ButtonBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.train_service_info_my_station_induction_item_registration_button, 3);
    }

    public final ImageView iconView;
    public final ImageView secondIconView;

    /**
     * Starts at -1 with every bit set, then invalidateAll in the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    public TalraTecInductionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private TalraTecInductionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        iconView = (ImageView) bindings[1];
        iconView.setTag(null);
        secondIconView = (ImageView) bindings[2];
        secondIconView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TalraTecMyStationInductionItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 40, the same id that setVariable routes to this
        // method.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((TalraTecMyStationInductionItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by setViewModel during this pass
        // aren't lost. They stay set and drive the next requested pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TalraTecMyStationInductionItemUiModel viewModel = this.viewModel;

        long mask3 = dirtyFlags & 0x3L;
        boolean isVisibleIconViewValue = false;
        boolean isSecondIconViewValue = false;
        if (mask3 != 0) {
            // A null model counts as no premium icon. The two views are always opposite: true
            // shows iconView and hides secondIconView, while false or a missing model does the
            // reverse.
            isVisibleIconViewValue = viewModel != null ? viewModel.showPremiumIcon : false;
            isSecondIconViewValue = !isVisibleIconViewValue;
        }
        if (mask3 != 0) {
            ViewExtensionsKt.setVisible(iconView, isVisibleIconViewValue);
            ViewExtensionsKt.setVisible(secondIconView, isSecondIconViewValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so this always returns false.
        return false;
    }
}
