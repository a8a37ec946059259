/*
 * Binds one TextView to the title text of a TimetableListTitleViewModel. Setting the view model
 * sets bit 1 and invalidateAll sets bit 2. executeBindings clears the bits under the lock and,
 * when either bit is set, writes the title through BindingAdapters.setText. Nothing is observed,
 * so the text changes only when a new view model is set or everything is invalidated.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.UiText;
import app.timetable.search.TimetableListTitleViewModel;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class SingleTextBindingImpl extends ItemBaseBinding {
    public long mDirtyFlags = -1;
    public final TextView textView;

    public SingleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One-slot array: the root TextView at index 0 is the only mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView textView2 = (TextView) bindings[0];
        this.textView = textView2;
        textView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * 40 is the binding id of the view-model variable, which setVariable also matches; the text
     * updates on the next pass, not immediately.
     */
    @Override
    public void setViewModel(TimetableListTitleViewModel viewModel2) {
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
            setViewModel((TimetableListTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiText uiText2 = null;
        TimetableListTitleViewModel timetableListTitleViewModel = this.viewModel;
        // Mask 3 covers a new view model (1) or a full rebind (2); with a null view model the text
        // is set from a null UiText.
        if ((j & 3) != 0 && timetableListTitleViewModel != null) {
            uiText2 = timetableListTitleViewModel.titleText;
        }
        if ((j & 3) != 0) {
            BindingAdapters.setText(this.textView, uiText2);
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
     * No LiveData or observable fields are registered, so no change callback applies.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
