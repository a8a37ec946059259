/*
 * Binds the flight company filter settings screen to its view model. The screen has a cancel
 * button, a save button and an included loading layout, and the save button's enabled state
 * follows the model's selection and loading status. Both buttons reach the view model through
 * IndexClickListener instances that call onIndexSelected, which turns a click into a Close or Save
 * event. Setters, onFieldChange and invalidateAll set bits in mDirtyFlags and request a rebind,
 * and executeBindings later reads and clears those bits under the same lock. Two LiveData values,
 * the selection flag and the status, are observed through registration slots 0 and 1.
 */
package app.databinding;

import ui.binding.MultiSectionLayoutBase;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import app.route.condition.FlightCompanyFilterViewModel;
import ui.listeners.IndexClickListener;
import app.settings.result.FlightCompanyFilterSettingNavResult;
import app.ui.listitem.StatusViewModel;
import app.uiparam.FlaggedValue;
import text.search.BindingAdapters;
import kotlin.collections.EmptyList;

public final class FlightCompanyFilterSettingBindingImpl extends FlightCompanyFilterSettingBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Seven binding slots cover the root, the cancel button at 1, the save button at 2, the
     * included loading layout at 3 and the three views at 4 to 6 that are mapped only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a hasSelection change, 2 a status change, 4 a new view model and 8 a full
     * invalidation. Bits 0x10 and 0x20 are set only inside executeBindings, to record whether
     * saving was allowed. Starting at -1 sets every bit, though the constructor's invalidateAll
     * replaces it with 8.
     */
    public long mDirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingLayout;
    public final IndexClickListener cancelClickListener;
    public final IndexClickListener saveClickListener;

    static {
        // The included loading_layout lands in slot 3, which the constructor casts to
        // MultiSectionLayoutBase.
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_flight_company_filter_setting_header_notice, 4);
        sViewsWithIds.put(R.id.route_flight_company_filter_setting_recycler, 5);
        sViewsWithIds.put(R.id.route_flight_company_filter_setting_footer_divider, 6);
    }

    public FlightCompanyFilterSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FlightCompanyFilterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (View) bindings[6], (RecyclerView) bindings[5], (MaterialButton) bindings[2]);
        loadingLayout = (MultiSectionLayoutBase) bindings[3];
        setContainedBinding(loadingLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        cancelButton.setTag(null);
        saveButton.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets the root view be mapped back
        // to this binding.
        root.setTag(R.id.dataBinding, this);
        // The indexes 1 and 2 given to these listeners are the values onIndexSelected switches on,
        // so changing one means changing that method as well.
        cancelClickListener = new IndexClickListener(this, 1);
        saveClickListener = new IndexClickListener(this, 2);
        // Invalidating here schedules the first pass, which installs the click listeners because
        // bit 8 is set.
        invalidateAll();
    }

    @Override
    public final void setButtonState(FlightCompanyFilterViewModel buttonState) {
        // Bit 4 makes the next executeBindings re-read hasSelection and the load state from the
        // new model. 45 is the variable id that setVariable also accepts.
        this.mButtonState = buttonState;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        // Index 1 (cancel) emits Close and index 2 (save) builds the result. Any other index does
        // nothing, and with no view model set neither button has an effect.
        if (index != 1) {
            if (index == 2) {
                FlightCompanyFilterViewModel buttonState = this.mButtonState;
                if (buttonState != null) {
                    boolean allChecked = false;
                    Iterable iterable = (Iterable) BindingAdapters.requireValue(buttonState.getFlightCompanyList());
                    // The labeled block finishes with allChecked true when the list is empty or
                    // every entry has flag set. The first entry with flag false jumps past the
                    // assignment and leaves it false, so an empty list also saves an empty result.
                    someUnchecked: {
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator iterator = iterable.iterator();
                            while (iterator.hasNext()) {
                                if (!((FlaggedValue) iterator.next()).flag) {
                                    break someUnchecked;
                                }
                            }
                        }
                        allChecked = true;
                    }
                    // With every company checked the filter is saved as an empty list.
                    if (allChecked) {
                        buttonState.emitEvent(new FlightCompanyFilterViewModel.Event.Save(new FlightCompanyFilterSettingNavResult(EmptyList.INSTANCE)));
                    } else {
                        // Otherwise only the entries with flag set are kept and unwrapped to
                        // FlightCompany. For example, flags true, false, true over three companies
                        // save the first and third, in list order.
                        Iterable items = (Iterable) BindingAdapters.requireValue(buttonState.getFlightCompanyList());
                        ArrayList<FlaggedValue> checkedItems = new ArrayList<>();
                        for (Object item : items) {
                            FlaggedValue value = (FlaggedValue) item;
                            if (value.flag) {
                                checkedItems.add(value);
                            }
                        }
                        // checkedItems is a Collection, so its size is used as the initial
                        // capacity and the default of 10 is not.
                        ArrayList<FlightCompany> companies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
                        for (FlaggedValue value : checkedItems) {
                            companies.add((FlightCompany) value.value);
                        }
                        buttonState.emitEvent(new FlightCompanyFilterViewModel.Event.Save(new FlightCompanyFilterSettingNavResult(companies)));
                    }
                }
            }
        } else {
            FlightCompanyFilterViewModel buttonState = this.mButtonState;
            if (buttonState != null) {
                buttonState.emitEvent(FlightCompanyFilterViewModel.Event.Close.INSTANCE);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (45 == variableId) {
            setButtonState((FlightCompanyFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change made during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FlightCompanyFilterViewModel buttonState = this.mButtonState;
        // The mask covers bits 1 to 8, so any recorded change re-reads hasSelection.
        long changedFlags = dirtyFlags & 0xfL;
        boolean saveEnabled = false;
        StatusViewModel.Status state = null;
        boolean canSave;
        StatusViewModel status;
        if (changedFlags != 0L) {
            LiveData canSaveData;
            if (buttonState != null) {
                canSaveData = buttonState.getHasSelection();
            } else {
                canSaveData = null;
            }
            // Registering in slot 0 makes later hasSelection changes arrive in onFieldChange with
            // localFieldId 0. Passing null drops the previous observation.
            updateLiveDataRegistration(0, canSaveData);
            // A missing model, LiveData or value unboxes to false.
            canSave = ViewDataBinding.safeUnbox(canSaveData != null ? (Boolean) canSaveData.getValue() : null);
            if (changedFlags != 0L) {
                // The 0x20 or 0x10 bit carries the canSave result on to the checks below.
                if (canSave) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // The load state is read here only for a new model (bit 4) or a full invalidation (bit
            // 8), the two cases that rebind the loading layout.
            if ((dirtyFlags & 0xcL) != 0L && buttonState != null) {
                status = buttonState.getLoadState();
            } else {
                status = null;
            }
        } else {
            canSave = false;
            status = null;
        }
        // The status state is only observed while saving is allowed.
        boolean isSuccess;
        // When saving is allowed the load state is fetched again, so status is set even if only
        // bit 1 or 2 changed. The state counts as success only when it is a Hidden instance.
        if ((0x20L & dirtyFlags) != 0L) {
            if (buttonState != null) {
                status = buttonState.getLoadState();
            }
            LiveData stateData;
            if (status != null) {
                stateData = status.status;
            } else {
                stateData = null;
            }
            // Slot 1 ties status changes back to onFieldChange with localFieldId 1, which sets bit
            // 2.
            updateLiveDataRegistration(1, stateData);
            if (stateData != null) {
                state = (StatusViewModel.Status) stateData.getValue();
            }
            if (state != null) {
                isSuccess = state instanceof StatusViewModel.Status.Hidden;
            } else {
                isSuccess = false;
            }
        } else {
            isSuccess = false;
        }
        long enabledFlags = 0xfL & dirtyFlags;
        // The save button ends up enabled only when hasSelection is true and the status is Hidden.
        // For example, true with a non-Hidden status leaves it disabled.
        if (enabledFlags != 0L && canSave) {
            saveEnabled = isSuccess;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            loadingLayout.setViewModel(status);
        }
        // Bit 8 is set only by invalidateAll, so the listeners are attached once per full
        // invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            cancelButton.setOnClickListener(cancelClickListener);
            saveButton.setOnClickListener(saveClickListener);
        }
        if (enabledFlags != 0L) {
            saveButton.setEnabled(saveEnabled);
        }
        // Runs the included loading layout's pending bindings after its view model has been set
        // above.
        executeBindingsOn(loadingLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if this binding has unhandled bits or the included loading
            // layout has its own.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other bits. Bit 8 lies inside both the 0xf and
            // 0xc masks, so the next pass still re-reads everything and rebinds the listeners.
            mDirtyFlags = 8L;
        }
        // The included layout is invalidated as well, so both bindings rebind.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // localFieldId 0 is the hasSelection LiveData and maps to bit 1, while 1 is the status
        // LiveData and maps to bit 2. Other ids, and any fieldId other than 0, are ignored and
        // report no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included loading layout gets the same owner, so its LiveData observations follow
        // this screen's lifecycle.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
