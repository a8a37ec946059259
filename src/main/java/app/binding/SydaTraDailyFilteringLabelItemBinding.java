/*
 * Binds one filtering label row. The root FrameLayout and the label text are held here, and the
 * clear button image goes to the base binding. setViewModel stores the model, raises bit 1 and
 * requests a rebind. executeBindings then writes the model's title string resource into the label
 * whenever bit 1 or the full-invalidation bit 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.sydatra.FilteringLabelItemUiModel;

public final class SydaTraDailyFilteringLabelItemBinding extends SydaTraFilterLabelItemBinding {
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    public final FrameLayout clearButtonContainer;
    public final TextView label;
    public long mDirtyFlags;

    static {
        // The clear button has no binding expression and is found by id into slot 2.
        SPARSE_IDS.put(R.id.my_visit_daily_visitings_filtering_label_item_clear_button, 2);
    }

    public SydaTraDailyFilteringLabelItemBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, 1 the label, and 2 the clear button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, SPARSE_IDS));
    }

    private SydaTraDailyFilteringLabelItemBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, (ImageView) objs[2]);
        this.mDirtyFlags = -1L;
        // The root from slot 0 is kept as clearButtonContainer, so this field and the binding's
        // root refer to the same view.
        this.clearButtonContainer = (FrameLayout) objs[0];
        this.clearButtonContainer.setTag(null);
        this.label = (TextView) objs[1];
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is full invalidation and covers the view model bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(FilteringLabelItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Bit 1 marks a new model; 40 is the generated id for the view model variable.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 reaches setViewModel; any other id is reported as not set.
        if (40 == variableId) {
            setViewModel((FilteringLabelItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        int titleRes;
        int modelTitleRes;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Snapshot and clear under the lock, so a concurrent setViewModel leaves its bit for
            // the next pass.
            this.mDirtyFlags = 0L;
        }
        FilteringLabelItemUiModel vm = this.viewModel;
        // Mask 3 is bit 1 (new model) plus bit 2 (full invalidation). After only setViewModel, j
        // is 1 and 1 & 3 is 1, so the label is rewritten.
        long labelFlags = 3 & j;
        if (labelFlags != 0) {
            if (vm != null) {
                // titleRes holds a string resource id; a null model gives 0 here.
                modelTitleRes = vm.titleRes;
            } else {
                modelTitleRes = 0;
            }
            titleRes = modelTitleRes;
        } else {
            titleRes = 0;
        }
        if (labelFlags != 0) {
            // setText with an int looks the id up as a string resource rather than showing the
            // number.
            this.label.setText(titleRes);
        }
    }
}
