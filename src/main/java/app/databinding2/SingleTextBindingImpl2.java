/*
 * Binds a single row whose only content is a text line. The model's UiText is handed to
 * BindingAdapters.setUiText for the text view. Setting the model marks a dirty bit and schedules
 * executeBindings, which reapplies the text when that bit or invalidate-all is set.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.timetable.search.NearbyStationCountUiModel;
import text.search.BindingAdapters;
import app.text.UiText;

public final class SingleTextBindingImpl2 extends SingleItemBinding {

    @Override
    public final void setViewModel(NearbyStationCountUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    public SingleTextBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Two slots, the LinearLayout root and the text view, with no includes and no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SingleTextBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // The base constructor takes no views, so the text field is assigned here from slot 1
        // before invalidateAll runs.
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the only variable this binding takes; any other is reported as not set.
        if (40 == variableId) {
            setViewModel((NearbyStationCountUiModel) variable);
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
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a model set during binding triggers another
            // pass.
            mDirtyFlags = 0;
        }
        UiText viewModelText = null;
        NearbyStationCountUiModel viewModel = this.viewModel;

        // 0x3 joins the view model bit 0x1 and invalidate-all 0x2; with a null model the text
        // setter receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setUiText(this.text, viewModelText);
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
        // Nothing is observed here, so change notifications are ignored.
        return false;
    }

    public final TextView text;
}
