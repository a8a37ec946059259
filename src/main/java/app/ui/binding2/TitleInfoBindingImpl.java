/*
 * Binds a TyphoonDetailItemUiModel to the title and value TextViews. setTitleInfo marks bit 1 and
 * requests a rebind; executeBindings takes and clears the bits under the lock, then writes the
 * title resource and the UiText value. No fields are observed, so changes inside the model show
 * only after it is set again or the whole binding is invalidated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;

import app.map.layer4.TyphoonDetailItemUiModel;
import app.text.UiText;
import text.search.BindingAdapters;

public final class TitleInfoBindingImpl extends TitleInfoBinding {
    /**
     * Bit 1 is titleInfo and bit 2 is a full rebind. The constructor's invalidateAll() replaces the initial -1
     * with 2.
     */
    public long dirtyFlags = -1L;

    public TitleInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots, root, title and value, with no includes and no views found only by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private TitleInfoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1 and 2 become titleText and valueText in the base class.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText.setTag(null);
        valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.titleInfo is accepted; any other id returns false.
        if (BR.titleInfo == variableId) {
            setTitleInfo((TyphoonDetailItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        int titleRes;
        UiText value;
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        TyphoonDetailItemUiModel titleInfo = this.titleInfo;
        // Mask 3 covers both a new titleInfo and a full rebind.
        long titleInfoFlags = flags & 3L;
        // Fields are read only when a bit is set and titleInfo exists; otherwise the defaults 0
        // and null are what the views receive.
        if (titleInfoFlags == 0L || titleInfo == null) {
            titleRes = 0;
            value = null;
        } else {
            titleRes = titleInfo.titleRes;
            value = titleInfo.value;
        }
        if (titleInfoFlags != 0L) {
            titleText.setText(titleRes);
            // The UiText is resolved into the view by the project's binding adapter.
            BindingAdapters.bindUiText(valueText, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is enough for a full pass, since it lies in mask 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setTitleInfo(TyphoonDetailItemUiModel titleInfo) {
        this.titleInfo = titleInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.titleInfo);
        requestRebind();
    }
}
