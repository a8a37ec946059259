/*
 * Binds the traffic information detail screen to a view model exposed through LiveData. The
 * selected type drives the title and a formatted update time drives the button text. An error
 * handler's status, a has-directions flag and a road-details map decide whether the tabs, divider,
 * pager and list-error include are visible. Each LiveData is registered in its own slot, and a
 * change reported to onFieldChange() sets that slot's bit, so the next executeBindings() re-reads
 * only the values that depend on it. Clicking the button opens a date-time picker through
 * onIndexSelected(), and invalidation, pending checks and the lifecycle owner are forwarded to
 * both includes.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import ui.listeners.IndexClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.detail.TrafficInformationDetailViewModel;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.TextBaseBinding;
import app.ui.listitem.StatusViewModel;
import app.ui.RouteUiHelpers;
import app.trafficinfo.nav.TrafficInformationDateTimePickCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.sysazo.network.request.RequestHeader;

import java.util.Map;

import org.threeten.bp.LocalDateTime;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds the traffic information detail screen: title, update-time button, direction tabs, divider,
 * pager and two included layouts. Dirty bits: 0 selected type, 1 has-directions, 2 display update
 * time, 3 error status, 4 header binding, 5 road details, 6 view model, 7 full rebind. Bits 8 to
 * 13 are branch bits that are set only inside executeBindings().
 */
public final class TrafficInformationDetailBinding extends TrafficDetailBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Root view slot 5, the loading container, holds both includes: list_error_item fills slot
        // 7 and loading_layout fills slot 8. The toolbar at slot 9 is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(5, new String[]{"list_error_item", "loading_layout"}, new int[]{7, 8}, new int[]{R.layout.list_error_item, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
    }

    public long mDirtyFlags;
    public final FrameLayout loadingContainer;
    public final MultiSectionLayoutBase listErrorItemBinding;
    /**
     * A single listener that forwards clicks to onIndexSelected(); it is attached to the button on
     * full rebinds.
     */
    public final IndexClickListener retryClickListener;

    public TrafficInformationDetailBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    // The views are resolved from the layout before the superclass receives them.
    private TrafficInformationDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 7, the list_error_item include, reaches the superclass as headerLayout.
        super(component, root, (MaterialButton) bindings[1], (TabLayout) bindings[4], (TextBaseBinding) bindings[7],
                (View) bindings[3], (Toolbar) bindings[9], (ViewPager2) bindings[6], (TextView) bindings[2]);
        // -1L marks every bit dirty, but invalidateAll() below replaces it with bit 7 alone (128). Bit 7 is
        // part of every mask tested in executeBindings(), so the first pass binds everything.
        mDirtyFlags = -1L;

        button.setTag(null);
        tabLayout.setTag(null);
        ViewDataBinding textBaseBinding = headerLayout;
        if (textBaseBinding != null) {
            setContainedBinding(textBaseBinding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        loadingContainer = (FrameLayout) bindings[5];
        loadingContainer.setTag(null);
        // The loading_layout include from slot 8.
        listErrorItemBinding = (MultiSectionLayoutBase) bindings[8];
        if (listErrorItemBinding != null) {
            setContainedBinding(listErrorItemBinding);
        }
        divider.setTag(null);
        viewPager.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Source id 1 reaches onIndexSelected, which does not look at it.
        retryClickListener = new IndexClickListener(this, 1);

        // The first pass registers the LiveData it needs and attaches the click listener.
        invalidateAll();
    }

    /**
     * Bit 6 (64) is in every model-dependent mask of executeBindings(): 193, 196, 234, 232, 202, 200 and 192.
     * Swapping the model therefore re-reads and re-registers all of its LiveData.
     */
    @Override
    public final void setViewModel(TrafficInformationDetailViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L << 6;
        }

        // 45 matches the id that setVariable() accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int sourceId) {
        // The model is read at click time, so a listener attached only on full rebinds still
        // follows a later setViewModel().
        TrafficInformationDetailViewModel vm = viewModel;

        if ((vm != null)) {
            // The picker opens only when both a model and an update time exist; otherwise the
            // click does nothing.
            LocalDateTime time = vm.getUpdatedTime().getValue();
            if (time != null) {
                TrafficInformationDateTimePickCoroutineKt.onDateTimePickerClick(vm, time);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationDetailViewModel) variable);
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
            // The bits are copied and zeroed under the lock, so bits set during this pass stay for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TrafficInformationDetailViewModel vm = viewModel;
        RequestHeader selectedType;
        String displayUpdatedTime;
        StatusViewModel errorHandler;
        boolean hasError;

        // 239 covers bits 0 to 3 and 5 to 7. Bit 4 from the header binding is in no mask, so it
        // changes no view here.
        if ((dirtyFlags & 239L) != 0L) {
            // 193 = bits 0, 6, 7: a selected-type change, a new model or a full rebind.
            if ((dirtyFlags & 193L) != 0L) {
                LiveData<RequestHeader> liveSelectedType = null;
                if (vm != null) {
                    liveSelectedType = vm.getSelectedType();
                }
                // Registering in slot 0 makes later changes come back as onFieldChange(0, ...);
                // passing null drops that slot's observer.
                updateLiveDataRegistration(0, liveSelectedType);
                if (liveSelectedType != null) {
                    selectedType = liveSelectedType.getValue();
                } else {
                    selectedType = null;
                }
            } else {
                selectedType = null;
            }

            // 196 = bits 2, 6, 7.
            if ((dirtyFlags & 196L) != 0L) {
                LiveData<String> liveDisplayUpdatedTime = null;
                if (vm != null) {
                    liveDisplayUpdatedTime = vm.getFormattedUpdatedTime();
                }
                updateLiveDataRegistration(2, liveDisplayUpdatedTime);
                if (liveDisplayUpdatedTime != null) {
                    displayUpdatedTime = liveDisplayUpdatedTime.getValue();
                } else {
                    displayUpdatedTime = null;
                }
            } else {
                displayUpdatedTime = null;
            }

            // 234 = bits 1, 3, 5, 6, 7: the status is re-read whenever any value that depends on
            // it may change.
            if ((dirtyFlags & 234L) != 0L) {
                StatusViewModel localErrorHandler = null;
                LiveData<StatusViewModel.Status> statusLiveData = null;
                StatusViewModel.Status status = null;
                if (vm != null) {
                    localErrorHandler = vm.getErrorHandler();
                }
                if (localErrorHandler != null) {
                    statusLiveData = localErrorHandler.status;
                }
                // Observing the status in slot 3 lets a status change alone (bit 3) re-run the
                // visibility logic below.
                updateLiveDataRegistration(3, statusLiveData);
                errorHandler = localErrorHandler;
                if (statusLiveData != null) {
                    status = statusLiveData.getValue();
                }
                if (status != null) {
                    // hasError is true only when the status is Hidden; a null status or any other
                    // status gives false.
                    hasError = status instanceof StatusViewModel.Status.Hidden;
                } else {
                    hasError = false;
                }

                // Under 232 (bits 3, 5, 6, 7), branch bit 9 (Hidden) or bit 8 is recorded for the
                // road-details path. Under 202 (bits 1, 3, 6, 7), bit 11 or bit 10 is recorded for
                // the has-directions path.
                if ((dirtyFlags & 232L) != 0L) {
                    if (hasError) {
                        dirtyFlags |= 1L << 9;
                    } else {
                        dirtyFlags |= 1L << 8;
                    }
                }

                if ((dirtyFlags & 202L) != 0L) {
                    if (hasError) {
                        dirtyFlags |= 1L << 11;
                    } else {
                        dirtyFlags |= 1L << 10;
                    }
                }
            } else {
                hasError = false;
                errorHandler = null;
            }
        } else {
            selectedType = null;
            displayUpdatedTime = null;
            hasError = false;
            errorHandler = null;
        }

        boolean roadDetailsNotEmpty = true;
        boolean hasDirectionsValue;
        // Bit 11 is set above only for a Hidden status, so has-directions is read and observed
        // only then; a null Boolean unboxes to false.
        if ((dirtyFlags & 2048L) != 0L) {
            LiveData<Boolean> liveHasDirections = null;
            Boolean rawHasDirections = null;
            if (vm != null) {
                liveHasDirections = vm.getHasDirections();
            }
            updateLiveDataRegistration(1, liveHasDirections);
            if (liveHasDirections != null) {
                rawHasDirections = liveHasDirections.getValue();
            }
            hasDirectionsValue = ViewDataBinding.safeUnbox(rawHasDirections);
        } else {
            hasDirectionsValue = false;
        }

        Map<?, ?> roadDetailsMap;
        LiveData<? extends Map<?, ?>> liveRoadDetails;
        // Bit 9 gates the road-details read in the same way; here roadDetailsNotEmpty turns false
        // only when the map is null, and emptiness is tested later.
        if ((dirtyFlags & 512L) != 0L) {
            if (vm != null) {
                liveRoadDetails = vm.getRoadDetailsByDirection();
            } else {
                liveRoadDetails = null;
            }
            updateLiveDataRegistration(5, liveRoadDetails);
            if (liveRoadDetails != null) {
                roadDetailsMap = liveRoadDetails.getValue();
            } else {
                roadDetailsMap = null;
            }
            if (roadDetailsMap == null) {
                roadDetailsNotEmpty = false;
            }
        } else {
            roadDetailsMap = null;
            liveRoadDetails = null;
            roadDetailsNotEmpty = false;
        }

        // The road-details result counts only for a Hidden status. Bit 13 then marks that the map
        // must be checked for emptiness, and bit 12 that it need not be.
        long errorItemFlags = dirtyFlags & 232L;
        if (errorItemFlags != 0L) {
            if (!hasError) {
                roadDetailsNotEmpty = false;
            }
            if (errorItemFlags != 0L) {
                if (roadDetailsNotEmpty) {
                    dirtyFlags |= 1L << 13;
                } else {
                    dirtyFlags |= 1L << 12;
                }
            }
        } else {
            roadDetailsNotEmpty = false;
        }

        long tabFlags = dirtyFlags & 202L;
        // Tabs and divider show only for a Hidden status with hasDirections true; any other status
        // hides them even when hasDirections is true.
        if (tabFlags == 0L || !hasError) {
            hasDirectionsValue = false;
        }

        boolean showListErrorItem;
        // Bit 13 re-reads the same LiveData and re-registers slot 5, then tests the map for
        // emptiness.
        if ((dirtyFlags & (1L << 13)) != 0L) {
            if (vm != null) {
                liveRoadDetails = vm.getRoadDetailsByDirection();
            }
            updateLiveDataRegistration(5, liveRoadDetails);
            if (liveRoadDetails != null) {
                roadDetailsMap = liveRoadDetails.getValue();
            }
            if (roadDetailsMap != null) {
                showListErrorItem = roadDetailsMap.isEmpty();
            } else {
                showListErrorItem = false;
            }
        } else {
            showListErrorItem = false;
        }

        long listErrorFlags = dirtyFlags & 232L;
        // showListErrorItem ends true only for a Hidden status with a non-null, empty map. For
        // example, {} shows the list-error include, while a null map or a map with two entries
        // hides it.
        if (listErrorFlags == 0L || !roadDetailsNotEmpty) {
            showListErrorItem = false;
        }

        // Bit 7 alone: the click listener is attached on a full rebind, not on every model change.
        if ((dirtyFlags & 128L) != 0L) {
            button.setOnClickListener(retryClickListener);
        }

        if ((dirtyFlags & 196L) != 0L) {
            TextViewBindingAdapter.setText(button, displayUpdatedTime);
        }

        if (tabFlags != 0L) {
            ViewExtensionsKt.setVisible(tabLayout, hasDirectionsValue);
            ViewExtensionsKt.setVisible(divider, hasDirectionsValue);
        }

        if (listErrorFlags != 0L) {
            // headerLayout is the list_error_item include, so its root follows the empty-map rule
            // above.
            ViewExtensionsKt.setVisible(headerLayout.getRoot(), showListErrorItem);
        }

        if ((dirtyFlags & 192L) != 0L) {
            // 192 = bits 6, 7: the loading include gets the whole error handler object only on a
            // new model or a full rebind; status changes alone do not re-send it.
            listErrorItemBinding.setViewModel(errorHandler);
        }

        if ((dirtyFlags & 200L) != 0L) {
            // 200 = bits 3, 6, 7: the pager shows exactly when the status is Hidden.
            ViewExtensionsKt.setVisible(viewPager, hasError);
        }

        if ((dirtyFlags & 193L) != 0L) {
            RouteUiHelpers.setSearchTimeTypeText(titleView, selectedType);
        }

        // Both includes are flushed on every pass, and this flush is the only effect of bit 4.
        executeBindingsOn(headerLayout);
        executeBindingsOn(this.listErrorItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (listErrorItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * A full rebind resets the flags to bit 7 only and calls invalidateAll() on both included bindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L << 7;
        }
        // The includes are invalidated too, so their views refresh when executeBindingsOn() runs
        // at the end of the next pass.
        headerLayout.invalidateAll();
        this.listErrorItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1, 2, 3 and 5 are the LiveData registered in executeBindings(), and slot 4
        // arrives with the header binding. Each slot sets the bit of the same number when fieldId
        // is 0; every other combination returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                LiveData<?> viewModelSelectedType = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 0;
                    }
                    return true;
                }
                return false;
            case 1:
                LiveData<?> viewModelHasDirections = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 1;
                    }
                    return true;
                }
                return false;
            case 2:
                LiveData<?> viewModelDisplayUpdatedTime = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 2;
                    }
                    return true;
                }
                return false;
            case 3:
                LiveData<?> viewModelErrorHandlerStatus = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 3;
                    }
                    return true;
                }
                return false;
            case 4:
                TextBaseBinding headerLayoutBinding = (TextBaseBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 4;
                    }
                    return true;
                }
                return false;
            case 5:
                LiveData<?> viewModelRoadDetailsByDirection = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L << 5;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes share the owner, and this binding's LiveData registrations observe through
        // it.
        headerLayout.setLifecycleOwner(lifecycleOwner);
        listErrorItemBinding.setLifecycleOwner(lifecycleOwner);
    }
}
