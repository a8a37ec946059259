/*
 * Binds a SydaTraEditListItemUiModel two ways to an edit text and its title label. The model's
 * text flow is observed as local field 0, so each emission marks the binding dirty and
 * executeBindings copies the value into the edit text. textWatcher, attached on a full rebind,
 * writes each edit back into that same flow, closing the loop. setViewModel, onFieldChange and
 * executeBindings share mDirtyFlags under this object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

import com.sysazo.local.sysazo.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import poi.sydatra.edit.SydaTraEditListItemUiModel;
import text.search.BindingAdapters;

/**
 * Binds a SydaTraEditListItemUiModel two-way: text flows into editText, edits flow back into text,
 * and title goes to textView. Dirty bits are 0x1 for text changed, 0x2 for view model replaced and
 * 0x4 for a full rebind.
 */
@SuppressWarnings("unchecked")
public final class InputBinding extends SearchInputBinding {

    public long mDirtyFlags = -1L;

    public InputBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds three views: 0 the linear-layout root, 1 the title text view and 2 the
        // edit text, which is why index 2 is passed to super first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.editText.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(SydaTraEditListItemUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the text flow registered in executeBindings; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(MutableStateFlow<String> ViewModelText, int fieldId) {
        // Only fieldId 0 sets the text bit and returns true, and a true result makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((SydaTraEditListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SydaTraEditListItemUiModel viewModel = mViewModel;
        String viewModelTextValue = null;
        UiText ViewModelInputTitle = null;
        MutableStateFlow<String> viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Re-registering on every pass moves the observer to the current model's flow; a
                // null viewModel passes null and drops the earlier observer.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextValue = viewModelText.getValue();
                }
        }
        // A text emission alone (bit 0x1) skips this block, so title is read only when the model
        // is replaced or on a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    ViewModelInputTitle = viewModel.title;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text matches its
            // current text, so echoing the user's own edit back does not reset the caret.
            TextViewBindingAdapter.setText(this.editText, viewModelTextValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Gated on the full-rebind bit, so the listener is attached after invalidateAll rather
            // than on every text change.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setUiText(this.textView, ViewModelInputTitle);
        }
    }
    // writes the edited text back into viewModel.text
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The typed string is written only when mViewModel and its text flow are both
            // non-null; otherwise the edit is dropped.
            String editTextTextViewTextGetValue = TextViewBindingAdapter.getTextString(editText);
            boolean viewModelJavaLangObjectNull = false;
            MutableStateFlow<String> viewModelInput = null;
            SydaTraEditListItemUiModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {


                viewModelInput = viewModel.text;

                if (viewModelInput != null) {
                    // A changed value re-enters through onFieldChange as the text bit and triggers
                    // another rebind, which the matching-text check in setText absorbs.
                    viewModelInput.setValue(editTextTextViewTextGetValue);
                }
            }
        }
    };
}
