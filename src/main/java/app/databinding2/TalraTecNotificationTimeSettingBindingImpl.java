/*
 * Binds a notification time setting sheet. The view model's state LiveData fills a radio group
 * through RadioGroupBindingAdapters.setupRadioGroup, and a click on the title text emits a Dismiss
 * action from a coroutine in the view model's scope. The view model arrives through setViewModel
 * or setVariable. The LiveData is observed as local field 0, and its changes set their own dirty
 * bit through onFieldChange, so the radio group rebinds without a new view model. The click
 * listener is attached once, on the invalidate-all pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.ui.listitem.RadioBottomGroup;
import talratec.setting.ui.NotificationTimeSelectViewModel;
import talratec.setting.ui.TimeSelectEmitEventContinuationKt;
import app.bindingadapter.RadioGroupBindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TalraTecNotificationTimeSettingBindingImpl extends TransportationDialogTrainServiceInfoNotificationTimeSettingBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Filled in the static block at the end of the class, which puts the id-only sheet title in
     * slot 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final IndexClickListener mCallback;

    @Override
    public final void setViewModel(NotificationTimeSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is the view model; it makes executeBindings re-read the LiveData and
            // re-register its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    public TalraTecNotificationTimeSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the title text, the radio group, and the id-only sheet title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TalraTecNotificationTimeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.RadioGroup) bindings[2]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // The base constructor takes only the radio group, so the title text field is set here
        // from slot 1.
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.radioGroup.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only a whole-value change (fieldId 0) sets bit 0x1 and asks for a rebind; other ids return
     * false.
     */
    private boolean onChangeViewModelGroupLiveData(LiveData ViewModelGroupLiveData, int fieldId) {
        // fieldId 0 means all properties changed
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
        if (45 == variableId) {
            setViewModel((NotificationTimeSelectViewModel) variable);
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
            // Copy-and-clear under the lock, so updates during binding schedule another pass.
            mDirtyFlags = 0;
        }
        NotificationTimeSelectViewModel viewModel = this.viewModel;
        RadioBottomGroup viewModelGroupLiveDataGetValue = null;
        LiveData groupLiveData = null;

        // 0x7 covers the LiveData bit, the view model bit and invalidate-all, so a new value or a
        // new view model both refresh the radio group.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.groupLiveData
                    groupLiveData = ((viewModel) != null) ? viewModel.stateLiveData : null;

            // Registers stateLiveData as local field 0, replacing the previous one; a null view
            // model passes null and clears the registration.
            updateLiveDataRegistration(0, groupLiveData);

            // A missing LiveData or an unset value leaves the group state null, and null is still
            // passed to setupRadioGroup.
            if (groupLiveData != null) {
                // read viewModel.groupLiveData.getValue()
                viewModelGroupLiveDataGetValue = (RadioBottomGroup) groupLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so only the invalidate-all pass (0x4) attaches it.
            this.titleText.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            RadioGroupBindingAdapters.setupRadioGroup(this.radioGroup, viewModelGroupLiveDataGetValue);
        }
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        NotificationTimeSelectViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model a click does nothing. The shared Dismiss instance is emitted in
        // viewModelScope, so the emission is cancelled with the view model.
        if (viewModelJavaLangObjectNull) {
            NotificationTimeSelectViewModel.Action.Dismiss event = NotificationTimeSelectViewModel.Action.Dismiss.instance;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> TimeSelectEmitEventContinuationKt.emitEvent(viewModel, event, continuation));
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.groupLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces pending bits with 0x4, which passes both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the stateLiveData registered in executeBindings.
                return onChangeViewModelGroupLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    public final TextView titleText;
    static {
        sViewsWithIds.put(R.id.train_service_info_notification_time_setting_sheet_title, 3);
    }
}
