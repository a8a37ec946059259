/*
 * Shows a MessageHolder's message LiveData in a single TextView. setViewModel marks bit 2, a
 * LiveData emission marks bit 1 through onFieldChange, and invalidateAll sets bit 4;
 * executeBindings then re-registers the observer and writes the current message.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import text.search.BindingAdapters;
import com.sysazo.local.sysazo.R;
import app.ui.listitem.MessageHolder;
import app.text.UiText;

public final class EmptyTextViewBindingImpl extends BaseTextBinding {
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public final TextView textView;

    public EmptyTextViewBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private EmptyTextViewBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root);
        this.textView = (TextView) objArr[0];
        this.textView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still satisfies mask 7 in executeBindings, so a full refresh re-reads
            // the message.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((MessageHolder) viewModel);
            return true;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel(MessageHolder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is where executeBindings registers the message LiveData; other slots are not
            // handled.
            case 0:
                return onChangeViewModelMessage((LiveData<UiText>) (LiveData)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(LiveData<UiText> message, int fieldId) {
        // Only a whole-value notification (field id 0) marks the message dirty; other ids are
        // reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        UiText viewModelMessageGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageHolder viewModel = this.viewModel;
        // Mask 7 joins all three bits, so any of them rebinds the text; for example, a new
        // MessageHolder sets flags to 2, and 2 & 7 = 2.
        if ((dirtyFlags & 7) != 0) {

            {
                LiveData<UiText> message = viewModel != null ?
                        viewModel.getMessage() : null;
                // Re-registering on every pass moves the observer to the current LiveData, or
                // drops it when the view model or its message is null.
                updateLiveDataRegistration(0, message);


                // With no view model, no message LiveData or no value, null is passed to
                // setUiText.
                if (message != null) {
                    viewModelMessageGet = message.getValue();
                }
            }
        }
        if ((dirtyFlags & 7) != 0) {

            BindingAdapters.setUiText(this.textView, viewModelMessageGet);
        }
    }
}
