/*
 * Binds one editable list row: an EditText whose text is two-way bound to the view model's value
 * LiveData, and an input label that shows the view model's title, with the EditText's length limit
 * taken from maxTextLength. Typing reaches textListener, which writes the text into value; that
 * LiveData, observed as local field 0, returns through onFieldChange as dirty bit 1 and is written
 * back to the EditText. Bit 2 marks a new view model and bit 4 a full invalidation, which also
 * attaches the text watcher.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lanrazo.edit.LanraZoEditListItemUiModel;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class PoiMySpotEditListItemBindingImpl extends PoiMySpotEditListItemBinding {
    // Writes the edited text back into the view model
    public InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String fromEditable = TextViewBindingAdapter.getTextString(PoiMySpotEditListItemBindingImpl.this.inputText);
            LanraZoEditListItemUiModel viewModel = PoiMySpotEditListItemBindingImpl.this.mViewModel;
            // Skipped when no view model or no value LiveData is set, so typing then changes only
            // the view.
            if ((viewModel != null) && viewModel.value != null) {
                viewModel.value.setValue(fromEditable);
            }
        }
    };
    public long dirtyFlags;

    public PoiMySpotEditListItemBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Three slots: 0 the root, 1 the label TextView, 2 the EditText; no ids or includes.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private PoiMySpotEditListItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent,
                root,
                (EditText) bindings[2],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.inputText.setTag(null);
        this.inputLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(LanraZoEditListItemUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies in masks 6 and 7, so the title, the limit and the text are all rebound.
            this.dirtyFlags |= 0x00000002L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((LanraZoEditListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String textInputViewModelValue = null;
        int viewModelMaxTextLength = 0;
        UiText viewModelTitle = null;
        LanraZoEditListItemUiModel viewModel = this.mViewModel;

        // Mask 7 covers every bit, so the value LiveData is reobserved even on a text change
        // alone.
        if (((dirtyFlags & 0x00000007L) != 0)) {
            // The title and limit are plain fields that are not observed, so only bits 4 and 2
            // reread them; with no view model the limit passed on is 0 and the title null.
            if (((dirtyFlags & 0x00000006L) != 0)) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                    viewModelMaxTextLength = viewModel.maxTextLength;
                }
            }
            MutableLiveData<String> textInputViewModelValueGet = null;
            if (viewModel != null) {
                textInputViewModelValueGet = viewModel.value;
            }
            // Observes value as local field 0, replacing any earlier LiveData; a null view model
            // empties the slot.
            updateLiveDataRegistration(0, textInputViewModelValueGet);

            if (textInputViewModelValueGet != null) {
                textInputViewModelValue = textInputViewModelValueGet.getValue();
            }
        }
        if ((dirtyFlags & 0x00000006L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.inputText, viewModelMaxTextLength);
            BindingAdapters.setUiText(this.inputLayout, viewModelTitle);
        }
        if ((dirtyFlags & 0x00000007L) != 0) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so the
            // echo of the user's own typing does not rewrite the field.
            TextViewBindingAdapter.setText(this.inputText, textInputViewModelValue);
        }
        if ((dirtyFlags & 0x00000004L) != 0) {
            // textListener is passed as the text-changed listener, so it runs on each edit; it is
            // attached once, on the full-invalidation pass.
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, textListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 alone triggers everything, since it lies in masks 6 and 7 as well.
            dirtyFlags = 0x00000004L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValue((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelValue(MutableLiveData<String> ViewModelValue, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is only in mask 7, so only the EditText text is refreshed.
                this.dirtyFlags |= 0x00000001L;
            }
            return true;
        }
        return false;
    }

}
