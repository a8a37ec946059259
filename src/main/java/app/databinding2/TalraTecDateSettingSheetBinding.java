/*
 * Binds a bottom sheet where the user picks a notification date type from a RadioGroup, filled
 * from the view model's mutableDateTypes LiveData. That LiveData is observed in local slot 0, so
 * each new value sets bit 1 and rebinds the radio group. Bit 2 marks a new view model, and bit 4
 * marks a full invalidation, which also attaches the title click listener. The title listener is
 * an IndexClickListener built around this binding. onIndexSelected launches a coroutine in the
 * view model's scope that emits a Dismiss event.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import app.ui.listitem.RadioBottomGroup;
import ui.listeners.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import talratec.setting.ui.DateSelectEmitEventContinuationKt;
import talratec.setting.ui.NotificationDateSelectViewModel;
import app.bindingadapter.RadioGroupBindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.databinding.DataBindingUtil;

public final class TalraTecDateSettingSheetBinding extends RadioGroupBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Maps the sheet title id to slot 3, the only view here found by id rather than by binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // sparse IDレイアウト(ビューに割り振られた一意な数字)を登録 (R.id.* の参照)
        sparseIntArray.put(R.id.train_service_info_notification_date_setting_sheet_title, 3);
    }

    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final IndexClickListener dateClickListener;


    /**
     * mapBindings fills a 4-slot array: 0 is the root ConstraintLayout, 1 the title, 2 the
     * RadioGroup and 3 the id-mapped sheet title.
     */
    public TalraTecDateSettingSheetBinding(DataBindingComponent bindingComponent, View root) {
        // Views
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TalraTecDateSettingSheetBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (RadioGroup) objects[2]);

        TextView sheetTitle = (TextView) objects[3];

        ((ConstraintLayout) objects[0]).setTag(null);

        this.titleView = (TextView) objects[1];
        titleView.setTag(null);

        radioGroup.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The listener is built once, with this binding as its selection listener and 1 as its
        // source id, and the same instance is reused on every rebind.
        this.dateClickListener = new IndexClickListener(this, 1);

        // This call must follow the assignment of dateClickListener. It sets bit 4, and the pass
        // it schedules attaches that listener to titleView.
        invalidateAll();
    }

    /**
     * Bit 2 marks a new view model. It is ORed in so that a pending LiveData bit or invalidation
     * bit is kept.
     */
    @Override
    public final void setViewModel(NotificationDateSelectViewModel newViewModel) {
        this.viewModel = newViewModel;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        // Property callbacks learn about variable id 45 before the rebind is scheduled.
        notifyPropertyChanged(45);

        requestRebind();
    }

    /**
     * sourceId is not read, so any call dismisses. With no view model set, nothing happens.
     * emitEvent takes a continuation, so it runs inside a coroutine launched in viewModelScope,
     * which ties the coroutine to the view model's lifetime.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        NotificationDateSelectViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            NotificationDateSelectViewModel.Event.Dismiss eventDismiss = NotificationDateSelectViewModel.Event.Dismiss.INSTANCE;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DateSelectEmitEventContinuationKt.emitEvent(viewModel, eventDismiss, continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted, with an unchecked cast; other ids return false.
        if (45 == variableId) {
            setViewModel((NotificationDateSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // VIEWとViewModelのバインディングをする
    @Override
    public final void executeBindings() {
        long dirtyFlags2;

        // 現在の mDirtyFlags の値を取得して 0L にリセットする
        synchronized (this) {
            dirtyFlags2 = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NotificationDateSelectViewModel viewModel = this.viewModel;

        // Example: a LiveData change leaves the flags at 1, a new model at 2 and invalidateAll at
        // 4. Each of these makes j nonzero, so the LiveData is registered again and the radio
        // group is rebound.
        long j = dirtyFlags2 & 7L;
        RadioBottomGroup sheetsDateSetting = null;

        if (j != 0L) {
            LiveData<?> allVisible;
            if (viewModel != null) {
                allVisible = viewModel.mutableDateTypes;
            } else {
                allVisible = null;
            }

            // Registering on every pass moves the observation to the current model's LiveData and
            // releases the old one. A null argument unregisters slot 0.
            updateLiveDataRegistration(0, allVisible);
            if (allVisible != null) {
                // The value is cast unchecked to RadioBottomGroup. A missing LiveData or an unset
                // value passes null to setupRadioGroup.
                sheetsDateSetting = (RadioBottomGroup) allVisible.getValue();
            }
        }

        // Only bit 4, which only invalidateAll sets, attaches the click listener; model and
        // LiveData changes leave it alone.
        if ((dirtyFlags2 & 4L) != 0L) {
            titleView.setOnClickListener(dateClickListener);
        }

        if (j != 0L) {
            RadioGroupBindingAdapters.setupRadioGroup(radioGroup, sheetsDateSetting);
        }
    }


    /**
     * True while any of bits 1, 2 or 4 is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }


    /**
     * Replaces the flags with bit 4. Because 4 lies inside the mask 7, this also rebinds the radio
     * group.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }


    /**
     * Slot 0 is the mutableDateTypes LiveData registered in executeBindings; every other slot
     * returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAllVisible((LiveData<?>) object, fieldId);
            default:
                return false;
        }
    }


    /**
     * A LiveData change arrives with field id 0. It sets bit 1 and returns true, so the framework
     * schedules a rebind.
     */
    private boolean onChangeViewModelAllVisible(LiveData<?> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Casts the binding found for the view to this class, so a view from another layout fails
     * here.
     */
    public static TalraTecDateSettingSheetBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
