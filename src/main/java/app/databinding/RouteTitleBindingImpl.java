/*
 * Binds a section title model to a single TextView that is itself the layout root, setting its
 * text color, background color and text whenever the model is set or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import app.galdebex.nav.SectionTitleUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;

import com.sysazo.local.sysazo.R;

public final class RouteTitleBindingImpl extends BaseTextBinding {

    /**
     * Bit 1 is a new view model and bit 2 an invalidation, and executeBindings reacts to either
     * through mask 3.
     */
    public long dirtyFlags = -1;

    public RouteTitleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // With only one slot mapped, slot 0 is the root, so the root view is the title TextView
        // given to the base class.
        super(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(SectionTitleUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((SectionTitleUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Model and flags are read once per pass, and text color, background and text are always
     * applied together, so this view never gets a partial update.
     */
    @Override
    public final void executeBindings() {
        UiText string = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SectionTitleUiModel model = this.viewModel;

        ColorValue textColor = null;
        ColorValue backgroundColor = null;
        // A null model leaves all three values null, and they are still passed to the adapters
        // below.
        if (((dirtyFlags & 3L) != 0) && model != null) {
            textColor = model.textColor;
            string = model.text;
            backgroundColor = model.backgroundColor;
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setTextColorValue(titleView, textColor);
            UtilsKt.setBackgroundColorFrom(titleView, backgroundColor);
            BindingAdapters.setUiText(titleView, string);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }
}
