/*
 * Binds a TrafficInformationAroundSearchResultViewModel onto the screen and keeps three of its
 * LiveData values observed. executeBindings registers the traffic type, the selected time label
 * and the messenger status as local fields 0, 1 and 2. A later change reaches onFieldChange, which
 * marks the matching dirty bit so the next pass rewrites only the views that depend on it. The
 * messenger also feeds an included loading layout, whose binding is invalidated, given the
 * lifecycle owner, checked for pending work and executed together with this one. A press of the
 * action button launches SetPickedDateTimeCoroutine with the selected time.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationAroundSearchResultViewModel;

import org.threeten.bp.LocalDateTime;

import app.ui.RouteUiHelpers;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import com.sysazo.local.sysazo.network.request.RequestHeader;
import ui.listeners.IndexClickListener;
import trafficinfo.search.SetPickedDateTimeCoroutine;
import ui.binding.MultiSectionLayoutBase;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TrafficInfoAroundSearchBindingImpl extends TrafficInfoAroundSearchBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final IndexClickListener clickListener;
    public final FrameLayout contentContainer;
    public long dirtyFlags;
    public final MultiSectionLayoutBase loadingBinding;

    /**
     * Dirty bits: 1 traffic type, 2 selected time label, 4 status, 8 view model, 16 invalidateAll.
     * For each of the three slots, only field id 0 marks its bit; any other field id, or any slot
     * above 2, returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        LiveData liveData;
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                liveData = (LiveData) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    changed = true;
                }
                return changed;
            }
            liveData = (LiveData) obj;
            if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
        }
        liveData = (LiveData) obj;
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    static {
        // Nine slots. Slot 5, the content container, includes loading_layout, whose binding is
        // stored at slot 7, and the toolbar is found by id at slot 8.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(5, new String[]{"loading_layout"}, new int[]{7}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 8);
    }

    public TrafficInfoAroundSearchBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrafficInfoAroundSearchBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Remaining slots: 0 root, 1 action button, 2 title, 3 divider, 4 tabs, 6 pager.
        super(bindingComponent, view, (MaterialButton) objArr[1], (TabLayout) objArr[4], (View) objArr[3], (ViewPager2) objArr[6], (TextView) objArr[2]);
        // Only checks the view type; the binding keeps no reference to the toolbar.
        Toolbar toolbar = (Toolbar) objArr[8];
        // All bits stay set until invalidateAll below sets bit 16.
        this.dirtyFlags = -1;
        this.actionButton.setTag((Object) null);
        ((CoordinatorLayout) objArr[0]).setTag((Object) null);
        this.contentContainer = (FrameLayout) objArr[5];
        this.contentContainer.setTag((Object) null);
        this.loadingBinding = (MultiSectionLayoutBase) objArr[7];
        MultiSectionLayoutBase multiSectionLayoutBase = this.loadingBinding;
        if (multiSectionLayoutBase != null) {
            // Links the included loading binding to this binding as its container.
            setContainedBinding(multiSectionLayoutBase);
        }
        this.tabLayout.setTag((Object) null);
        this.divider.setTag((Object) null);
        this.viewPager.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Attached to the action button on the first pass, when bit 16 is set. This binding is its
        // selection listener.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel) {
        this.viewModel = trafficInformationAroundSearchResultViewModel;
        synchronized (this) {
            // Bit 8 is part of every mask that executeBindings checks, so a new view model
            // reapplies every view and re-registers all three LiveData sources.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * The source id is ignored. Nothing is launched without a view model or while
     * mutableSelectedTime holds null. Otherwise the time read here at click time is passed to
     * SetPickedDateTimeCoroutine in the view model's scope.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel = this.viewModel;
        boolean hasViewModel = true;
        if (trafficInformationAroundSearchResultViewModel == null) {
            hasViewModel = false;
        }
        if (hasViewModel) {
            LocalDateTime localDateTime = trafficInformationAroundSearchResultViewModel.mutableSelectedTime.getValue();
            if (localDateTime != null) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(trafficInformationAroundSearchResultViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SetPickedDateTimeCoroutine(trafficInformationAroundSearchResultViewModel, localDateTime).invoke(continuation));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also keeps this binding pending.
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        // The included binding is invalidated too, so both are fully rebound in the same pass.
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationAroundSearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TrafficInformationAroundSearchResultViewModel trafficInformationAroundSearchResultViewModel = this.viewModel;
        RequestHeader requestHeader;
        StatusViewModel statusViewModel;
        boolean isStatusHidden;
        String str;
        // 31 is the union of all five bits, and 25, 26 and 28 each pair one LiveData bit with bits
        // 8 and 16. For example, if only the status changes, flags is 4. Then 4 & 28 re-reads the
        // status and updates visibility, while 4 & 25 and 4 & 26 are zero, so the title and button
        // text are left untouched.
        if ((31 & flags) != 0) {
            if ((flags & 25) != 0) {
                LiveData trafficTypeData;
                if (trafficInformationAroundSearchResultViewModel != null) {
                    trafficTypeData = trafficInformationAroundSearchResultViewModel.getTrafficType();
                } else {
                    trafficTypeData = null;
                }
                // Registered on each view model or full pass, so observation follows the LiveData
                // of the view model that is currently set.
                updateLiveDataRegistration(0, trafficTypeData);
                if (trafficTypeData != null) {
                    requestHeader = (RequestHeader) trafficTypeData.getValue();
                } else {
                    requestHeader = null;
                }
            } else {
                requestHeader = null;
            }
            if ((flags & 28) != 0) {
                if (trafficInformationAroundSearchResultViewModel != null) {
                    statusViewModel = trafficInformationAroundSearchResultViewModel.getMessenger();
                } else {
                    statusViewModel = null;
                }
                LiveData statusData;
                if (statusViewModel != null) {
                    statusData = statusViewModel.status;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(2, statusData);
                StatusViewModel.Status status;
                if (statusData != null) {
                    status = (StatusViewModel.Status) statusData.getValue();
                } else {
                    status = null;
                }
                // The tabs, divider and pager are shown only when the status is a Hidden instance.
                // A null status, messenger or view model passes false.
                if (status != null) {
                    isStatusHidden = status instanceof StatusViewModel.Status.Hidden;
                } else {
                    isStatusHidden = false;
                }
            } else {
                isStatusHidden = false;
                statusViewModel = null;
            }
            if ((flags & 26) != 0) {
                LiveData selectedTimeLabelData;
                if (trafficInformationAroundSearchResultViewModel != null) {
                    selectedTimeLabelData = trafficInformationAroundSearchResultViewModel.getSelectedTimeLabel();
                } else {
                    selectedTimeLabelData = null;
                }
                updateLiveDataRegistration(1, selectedTimeLabelData);
                if (selectedTimeLabelData != null) {
                    str = (String) selectedTimeLabelData.getValue();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        } else {
            requestHeader = null;
            isStatusHidden = false;
            str = null;
            statusViewModel = null;
        }
        if ((flags & 16) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((flags & 26) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, str);
        }
        // Mask 24 lacks bit 4 because a status change does not replace the StatusViewModel object.
        // statusViewModel is always computed when this runs, because 24 lies within 28.
        if ((flags & 24) != 0) {
            this.loadingBinding.setViewModel(statusViewModel);
        }
        if ((flags & 28) != 0) {
            ViewExtensionsKt.setVisible(this.tabLayout, isStatusHidden);
            ViewExtensionsKt.setVisible(this.divider, isStatusHidden);
            ViewExtensionsKt.setVisible(this.viewPager, isStatusHidden);
        }
        if ((flags & 25) != 0) {
            // The title is derived from the traffic type header by RouteUiHelpers. It receives
            // null when no view model is set.
            RouteUiHelpers.setSearchTimeTypeText(this.titleText, requestHeader);
        }
        // The included binding runs after its view model is set, so it binds the new value in the
        // same pass.
        executeBindingsOn(this.loadingBinding);
    }

    /**
     * Passes the same owner to the included loading binding, so both bindings follow one
     * lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
