/*
 * Binds a traffic-information date and time picker to a TrafficInformationDateTimePickerViewModel:
 * a day pager, an hour NumberPicker, day-step buttons and action buttons. Three LiveData fields,
 * hour, dayOffset and isPast, are observed in slots 0 to 2 and set dirty bits 1, 2 and 4. A new
 * view model sets bit 8 and invalidateAll sets bit 16. executeBindings copies and clears the bits,
 * re-registers and reads only the LiveData whose bits are set, then updates the matching views.
 * Every click goes through an IndexClickListener carrying an id back to onIndexSelected, which
 * dispatches on that id to the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.coroutines.EmptyCoroutineContext;
import app.trafficinfo.picker.CancelClickAction;
import app.trafficinfo.picker.SearchCurrentTimeAction;
import app.trafficinfo.picker.SearchPickerTimeAction;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.NumberPickerBindingAdapter;
import app.ui.binding.ViewPager2CurrentItemChangeParam;
import app.util.UtilsKt;
import ui.listeners.IndexClickListener;
import common.listener.NumberPickerChangeListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.widget.TrafficInformationDateTimePickerViewModel;
import org.threeten.bp.LocalDateTime;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class TrafficInfoDateTimePickerBindingImpl extends TrafficInfoPickerBaseBinding implements IndexClickListener.IndexSelectionListener, NumberPickerChangeListener.NumberPickerHost {
    /**
     * Views without expressions, the header title and two dividers, mapped to slots 9 to 11 of the
     * twelve-entry bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Attached to the hour picker on full rebinds; this class is passed as its host.
     */
    public final NumberPickerChangeListener dateChangeCallback;
    /**
     * Id 2: steps the selected date back by one day.
     */
    public final IndexClickListener minusDayListener;
    /**
     * Id 3: steps the selected date forward by one day.
     */
    public final IndexClickListener plusDayListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 16.
     */
    public long mDirtyFlags = -1;
    /**
     * Id 6: launches CancelClickAction.
     */
    public final IndexClickListener confirmListener;
    /**
     * Id 1: launches SearchCurrentTimeAction.
     */
    public final IndexClickListener openPickerListener;
    /**
     * Id 5: launches SearchPickerTimeAction with the current selected date and time.
     */
    public final IndexClickListener timeSelectListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header_title, 9);
        sViewsWithIds.put(R.id.divider_header, 10);
        sViewsWithIds.put(R.id.divider_footer, 11);
    }

    public TrafficInfoDateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root layout, 1 to 8 are the bound views passed to the base class,
        // and 9 to 11 are the static views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private TrafficInfoDateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[8], (ViewPager2) bindings[3], (TextView) bindings[6], (View) bindings[11], (View) bindings[10], (ImageButton) bindings[4], (ImageButton) bindings[2], (MaterialButton) bindings[1], (MaterialButton) bindings[7], (NumberPicker) bindings[5]);
        this.confirmButton.setTag(null);
        this.datePager.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.resetButton.setTag(null);
        this.cancelButton.setTag(null);
        this.timePicker.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Listeners are created before invalidateAll, so they exist when the first full rebind
        // attaches them.
        this.timeSelectListener = new IndexClickListener(this, 5);
        this.dateChangeCallback = new NumberPickerChangeListener(this);
        this.minusDayListener = new IndexClickListener(this, 2);
        this.confirmListener = new IndexClickListener(this, 6);
        this.plusDayListener = new IndexClickListener(this, 3);
        this.openPickerListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 8 is in every section mask, so a new view model refreshes the hour, the page, the past
     * state and the picker value; 45 is the view-model variable id, which setVariable also
     * matches.
     */
    @Override
    public void setViewModel(TrafficInformationDateTimePickerViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Slot 0 callback: a value change (fieldId 0) of hour sets bit 1 and returns true to request a
     * rebind; other field ids are ignored.
     */
    private boolean onChangeViewModelHour(LiveData<Integer> Integer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for dayOffset in slot 1, which sets bit 2.
     */
    private boolean onChangeViewModelDayOffset(LiveData<ViewPager2CurrentItemChangeParam> viewPager2CurrentItemChangeParam, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for isPast in slot 2, which sets bit 4.
     */
    private boolean onChangeViewModelIsPast(LiveData<Boolean> Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Each branch re-reads the view model and does nothing when it is null. Ids 2 and 3 move
     * selectedDateTime by one day and pass it back through selectDateTime; for example, a
     * selection on the 10th becomes the 9th or the 11th at the same time of day. Ids 1, 5 and 6
     * launch suspend actions in viewModelScope, and any other id is ignored.
     */
    @Override
    public void onIndexSelected(int clickId) {
        boolean viewModelTrue = false;
        if (clickId != 1) {
            if (clickId == 2) {
                TrafficInformationDateTimePickerViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModelTrue = true;
                }
                if (viewModelTrue) {
                    LocalDateTime selectedDate = viewModel2.getSelectedDateTime().minusDays(1L);
                    Intrinsics.checkNotNullExpressionValue(selectedDate, "selectedDate");
                    viewModel2.selectDateTime(selectedDate);
                }
            } else if (clickId == 3) {
                TrafficInformationDateTimePickerViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModelTrue = true;
                }
                if (viewModelTrue) {
                    LocalDateTime selectedDate2 = viewModel3.getSelectedDateTime().plusDays(1L);
                    Intrinsics.checkNotNullExpressionValue(selectedDate2, "selectedDate");
                    viewModel3.selectDateTime(selectedDate2);
                }
            } else if (clickId != 5) {
                if (clickId == 6) {
                    TrafficInformationDateTimePickerViewModel viewModel4 = this.viewModel;
                    if (viewModel4 != null) {
                        viewModelTrue = true;
                    }
                    if (viewModelTrue) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CancelClickAction(viewModel4).invoke(continuation));
                    }
                }
            } else {
                TrafficInformationDateTimePickerViewModel viewModel5 = this.viewModel;
                if (viewModel5 != null) {
                    viewModelTrue = true;
                }
                if (viewModelTrue) {
                    // Reads the selectedDateTime LiveData directly; if it has no value yet, the
                    // search is skipped instead of being launched with null.
                    LocalDateTime selectedDateTime = viewModel5.selectedDateTime.getValue();
                    if (selectedDateTime != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchPickerTimeAction(viewModel5, selectedDateTime).invoke(continuation));
                    }
                }
            }
        } else {
            TrafficInformationDateTimePickerViewModel viewModel6 = this.viewModel;
            if (viewModel6 != null) {
                viewModelTrue = true;
            }
            if (viewModelTrue) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SearchCurrentTimeAction(viewModel6).invoke(continuation));
            }
        }
    }

    /**
     * Only id 45, the view-model variable, is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationDateTimePickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes made during the pass set new
        // bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TrafficInformationDateTimePickerViewModel trafficInformationDateTimePickerViewModel = this.viewModel;
        int hourStatus;
        ViewPager2CurrentItemChangeParam viewPagerCurrentItem;
        boolean isPastStatus;
        float timeSelectButtonX;
        boolean viewModelNot;
        // 31 covers bits 1 to 16; when none of them is set, only defaults are assigned and no view
        // is touched.
        if ((dirtyFlags & 31) != 0) {
            // 25 = 16 + 8 + 1, so the hour is reread on a full rebind, a new view model or an hour
            // change.
            if ((dirtyFlags & 25) != 0) {
                LiveData hour;
                if (trafficInformationDateTimePickerViewModel != null) {
                    hour = trafficInformationDateTimePickerViewModel.hour;
                } else {
                    hour = null;
                }
                updateLiveDataRegistration(0, hour);
                // A missing hour unboxes to 0, which is then written to the picker.
                hourStatus = safeUnbox(hour != null ? (Integer) hour.getValue() : null);
            } else {
                hourStatus = 0;
            }
            // 26 = 16 + 8 + 2, the same rule for dayOffset.
            if ((dirtyFlags & 26) != 0) {
                LiveData dayOffset;
                if (trafficInformationDateTimePickerViewModel != null) {
                    dayOffset = trafficInformationDateTimePickerViewModel.dayOffset;
                } else {
                    dayOffset = null;
                }
                updateLiveDataRegistration(1, dayOffset);
                if (dayOffset != null) {
                    viewPagerCurrentItem = (ViewPager2CurrentItemChangeParam) dayOffset.getValue();
                } else {
                    viewPagerCurrentItem = null;
                }
            } else {
                viewPagerCurrentItem = null;
            }
            // 28 = 16 + 8 + 4, the same rule for isPast.
            long isPastDirtyFlags = dirtyFlags & 28;
            if (isPastDirtyFlags != 0) {
                LiveData isPast;
                if (trafficInformationDateTimePickerViewModel != null) {
                    isPast = trafficInformationDateTimePickerViewModel.isPast;
                } else {
                    isPast = null;
                }
                updateLiveDataRegistration(2, isPast);
                isPastStatus = safeUnbox(isPast != null ? (Boolean) isPast.getValue() : null);
                if (isPastDirtyFlags != 0) {
                    dirtyFlags |= isPastStatus ? 64 : 32;
                }
                // Example: isPast true gives alpha 0.5 and viewModelNot false, so the cancel
                // button is dimmed and not clickable; isPast false gives alpha 1.0 and a clickable
                // button.
                timeSelectButtonX = isPastStatus ? 0.5f : 1.0f;
                viewModelNot = safeUnbox(Boolean.valueOf(!isPastStatus));
            } else {
                timeSelectButtonX = 0.0f;
                isPastStatus = false;
                viewModelNot = false;
            }
        } else {
            viewPagerCurrentItem = null;
            hourStatus = 0;
            timeSelectButtonX = 0.0f;
            isPastStatus = false;
            viewModelNot = false;
        }
        // The listeners are constant, so they are attached only on full rebinds: confirmButton
        // gets id 6, previousButton id 3, nextButton id 2, resetButton id 1, and the hour picker
        // gets the value-change callback.
        if ((dirtyFlags & 16) != 0) {
            this.confirmButton.setOnClickListener(this.confirmListener);
            this.previousButton.setOnClickListener(this.plusDayListener);
            this.nextButton.setOnClickListener(this.minusDayListener);
            this.resetButton.setOnClickListener(this.openPickerListener);
            NumberPickerBindingAdapter.setListeners(this.timePicker, this.dateChangeCallback, null);
        }
        if ((dirtyFlags & 26) != 0) {
            // A null param leaves the pager where it is; otherwise the pager moves to the given
            // page, animating when smoothScroll is set.
            if (viewPagerCurrentItem != null) this.datePager.setCurrentItem(viewPagerCurrentItem.position, viewPagerCurrentItem.smoothScroll);
        }
        if ((dirtyFlags & 28) != 0) {
            // titleText visibility follows isPast, and setOnClick attaches id 5 to the cancel
            // button with clickability taken from viewModelNot.
            UtilsKt.setVisibleOrInvisible(this.titleText, isPastStatus);
            ViewBindingAdapter.setOnClick(this.cancelButton, this.timeSelectListener, viewModelNot);
            // View.setAlpha exists from API 11, so the alpha is applied only when the build SDK is
            // at least that level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.cancelButton.setAlpha(timeSelectButtonX);
            }
        }
        // Writes the hour from the view model, or 0 when it is unset.
        if ((dirtyFlags & 25) != 0) {
            NumberPickerBindingAdapter.setValue(this.timePicker, hourStatus);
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

    /**
     * Only bit 16 is set, but it lies in every section mask, so the next pass refreshes all views
     * and reattaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    /**
     * Slot numbers here must match the updateLiveDataRegistration calls: 0 hour, 1 dayOffset, 2
     * isPast.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHour((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelDayOffset((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsPast((LiveData) object, fieldId);
            default:
                return false;
        }
    }
}
