/*
 * Binds a two-line text row to a PoiDetailSummaryInfectionPreventionMeasureItemUiModel. The
 * model's text string goes to firstText, and its title, a UiText, goes to secondText through
 * BindingAdapters.bindUiText. setItem sets bit 0x1 and invalidateAll sets bit 0x2, each scheduling
 * a rebind. executeBindings applies both values when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import poi.detail.summary.PoiDetailSummaryInfectionPreventionMeasureItemUiModel;
import text.search.BindingAdapters;

public final class SimpleTextBinding extends TwoTextBinding {

    public long dirtyFlags = -1L;

    public SimpleTextBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 the root, then 1 and 2 for the texts. The constructor hands slot 2 over
        // as firstText and slot 1 as secondText.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private SimpleTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 means everything must be rebound. It lies outside setItem's bit 0x1 but inside
        // executeBindings' 0x3 mask.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setItem(PoiDetailSummaryInfectionPreventionMeasureItemUiModel Item) {
        this.viewModel = Item;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(40);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((PoiDetailSummaryInfectionPreventionMeasureItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setItem that lands during the bind
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiText viewModelTitle = null;
        String viewModelTextString = null;
        final PoiDetailSummaryInfectionPreventionMeasureItemUiModel Item = this.viewModel;

        // Without a model, both values stay null and are still passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Item.title
            viewModelTitle = (Item != null) ? Item.title : null;
            // read Item.text
            viewModelTextString = (Item != null) ? Item.text : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, viewModelTextString);
            BindingAdapters.bindUiText(this.secondText, viewModelTitle);
        }
    }

}
