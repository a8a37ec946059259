/*
 * Shows a MessageHolder's message LiveData in one TextView. Dirty bits are 1 when the observed
 * LiveData emits, 2 when setViewModel supplies a new holder and 4 from invalidateAll.
 * executeBindings handles all three the same way: it re-registers the observer and sets the text
 * from the current value.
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

public final class TextBinding extends SingleFieldDataBinding {
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1L;
    public final TextView textView;

    public TextBinding(DataBindingComponent dataBindingComponent, View root) {
        // One view is mapped: the TextView at index 0.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private TextBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root);
        TextView textView = (TextView) objArr[0];
        this.textView = textView;
        textView.setTag((Object) null);
        // Tagging the root with this binding lets lookups on the root view return this instance.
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; other ids return false.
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
            // Slot 0 holds the message LiveData registered in executeBindings; other slots are not
            // handled.
            case 0:
                return onChangeViewModelMessage((LiveData<UiText>) (LiveData)object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(LiveData<UiText> message, int fieldId) {
        // Only whole-value notifications (field id 0) set bit 1; other field ids return false.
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
        // Mask 7 covers all three bits; for example, a LiveData emission leaves flags at 1, and 1
        // & 7 = 1 rebinds the text.
        if ((dirtyFlags & 7) != 0) {

            {
                LiveData<UiText> message = viewModel != null ?
                        viewModel.getMessage() : null;
                // Re-registering on each pass follows a replaced holder or LiveData and drops the
                // observer when either is null.
                updateLiveDataRegistration(0, message);


                // A null holder, LiveData or value passes null to setUiText.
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
