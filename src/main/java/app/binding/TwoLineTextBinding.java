/*
 * Binds two stacked text lines from a SummaryUiModel: the first shows catchCopy and the second
 * introduction, and each line's visibility follows its own flag, showCatchCopy or
 * showIntroduction. The model's fields are read directly, not observed, so the views change only
 * after setViewModel (bit 1) or invalidateAll (bit 2), and onFieldChange has nothing to handle.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import poi.detail.summary.SummaryUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

import com.sysazo.local.sysazo.R;

public final class TwoLineTextBinding extends PoiDetailSummaryMarketPlaceSummaryItemBinding {
    public long dirtyFlags;

    public TwoLineTextBinding(DataBindingComponent component, View view) {
        // Three slots: 0 the root, 1 the first line, 2 the second; no ids or includes.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private TwoLineTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.first.setTag(null);
        this.second.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SummaryUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 1 is enough to redo every view, since mask 3 is the only mask used.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((SummaryUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        String text1;
        String text2;
        boolean boolean1;
        boolean boolean2;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SummaryUiModel viewModel = this.mViewModel;
        // Mask 3 is either bit. With no view model both texts become null and both lines are
        // hidden; with showCatchCopy false the catch copy is still set but its line is hidden.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                text1 = viewModel.catchCopy;
                boolean2 = viewModel.showIntroduction;
                text2 = viewModel.introduction;
                boolean1 = viewModel.showCatchCopy;
            } else {
                text1 = null;
                boolean2 = false;
                text2 = null;
                boolean1 = false;
            }
            if ((dirtyFlags & 3) != 0) {
                TextViewBindingAdapter.setText(this.first, text1);
                ViewExtensionsKt.setVisible(this.first, boolean1);
                TextViewBindingAdapter.setText(this.second, text2);
                ViewExtensionsKt.setVisible(this.second, boolean2);
            }
        }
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
            // 2 lies in mask 3, so the first pass fills both lines.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
