/*
 * Binds a DalteFenViewModel to a route input screen that holds a confirm button, two included
 * route_poi_input_view bindings, two included route_input_action_button bindings and a via
 * RecyclerView. executeBindings observes up to five LiveData from the view model: the loading
 * state, the arrival model, the first via input, the search time and the time basis. It turns them
 * into UI states for the two input bindings, the visibility of one action panel and the confirm
 * button's text. Clicks on the confirm button and on the two action panels go through
 * IndexClickListener instances that call back into onIndexSelected with ids 3, 2 and 1. All four
 * included bindings receive this binding's invalidation, pending checks and lifecycle owner, and
 * each pass ends by running their bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.route.ui.frommap.DalteFenViewModel;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import ui.listeners.IndexClickListener;
import route.SelvoNexLoadingState;
import app.combine.RouteTimeBasisResources;
import androidx.appcompat.content.res.AppCompatResources;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds DalteFenViewModel to this screen. Bit 1<<n matches local field n in onFieldChange: 2
 * is the start state, 8 the end state, 16 the first via input, 32 the route time and 128 the time
 * basis. Bits 1, 4, 64 and 256 are the included bindings, 512 the view model and 1024 a full
 * invalidation.
 */
public final class RouteFragmentFromMapBindingImpl extends DalteFenBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * 13 slots in total. Slot 1, the inner ConstraintLayout, includes two route_poi_input_view
     * layouts at slots 3 and 4 and two route_input_action_button layouts at slots 5 and 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views that have ids but no expressions take slots 7 to 12, and only slots 8, 9 and 10 reach
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, and invalidateAll replaces it with 1024 before the constructor returns.
     */
    public long dirtyFlags;
    /**
     * Each listener reports the index given to its constructor to onIndexSelected. The listeners
     * are attached only on the bit-1024 path of executeBindings.
     */
    public final IndexClickListener clickListener3;
    public final IndexClickListener clickListener1;
    public final IndexClickListener clickListener2;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"route_poi_input_view", "route_poi_input_view", "route_input_action_button", "route_input_action_button"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.route_poi_input_view, R.layout.route_poi_input_view, R.layout.route_input_action_button, R.layout.route_input_action_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 7);
        sparseIntArray.put(R.id.route_map_departure_center_vertical, 8);
        sparseIntArray.put(R.id.route_map_arrival_center_vertical, 9);
        sparseIntArray.put(R.id.route_map_via_recycler, 10);
        sparseIntArray.put(R.id.condition_detail_btn, 11);
        sparseIntArray.put(R.id.route_from_map_bookmark_and_history_with_shortcut_container, 12);
    }

    public RouteFragmentFromMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }

    private RouteFragmentFromMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the only MaterialButton, slots 3 to 6 are the included bindings, 8 and 9 are
        // plain views and 10 is the via recycler.
        super(bindingComponent, root, (MaterialButton) bindings[2], (RouteInputActionButtonBinding) bindings[6], (View) bindings[9], (PoiInputBinding) bindings[4], (View) bindings[8], (PoiInputBinding) bindings[3], (RouteInputActionButtonBinding) bindings[5], (RecyclerView) bindings[10]);
        this.dirtyFlags = -1L;
        this.confirmButton.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Each included binding is registered as contained, so its rebind requests run through
        // this binding.
        if (this.startPanel != null) {
            this.setContainedBinding(startPanel);
        }
        if (this.startLabel != null) {
            this.setContainedBinding(startLabel);
        }
        if (this.endLabel != null) {
            this.setContainedBinding(endLabel);
        }
        if (this.endPanel != null) {
            this.setContainedBinding(endPanel);
        }
        root.setTag(R.id.dataBinding, this);
        // The listeners are created before invalidateAll, whose first pass is the one that
        // attaches them to the views.
        this.clickListener3 = new IndexClickListener(this, 3);
        this.clickListener1 = new IndexClickListener(this, 1);
        this.clickListener2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override // app.databinding.DalteFenBinding
    public final void setViewModel(DalteFenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 512 appears in every mask of executeBindings, so a new model re-reads all
            // observed LiveData.
            this.dirtyFlags |= 512;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // ui.listeners.IndexClickListener.IndexSelectionListener
    public final void onIndexSelected(int index) {
        DalteFenViewModel dalteFenViewModel;
        if (index == 1) {
            DalteFenViewModel dalteFenViewModel2 = this.viewModel;
            boolean hasViewModel = dalteFenViewModel2 != null;
            if (hasViewModel) {
                dalteFenViewModel2.clear();
            }
        } else if (index == 2) {
            DalteFenViewModel dalteFenViewModel3 = this.viewModel;
            boolean hasViewModel2 = dalteFenViewModel3 != null;
            if (hasViewModel2) {
                dalteFenViewModel3.removeAt(0);
            }
        } else if (index == 3 && (dalteFenViewModel = this.viewModel) != null) {
            dalteFenViewModel.reload();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((DalteFenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared in one locked step, so changes made during this pass set
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DalteFenViewModel viewModel = this.viewModel;
        boolean isViaEmpty = false;
        SelvoNexLoadingState startState;
        LocalDateTime byToSelectedRouteTime;
        RouteTimeBasis routeTimeBasis;
        SelvoNexLoadingState endState;
        // 0x6ba is bits 2, 8, 16, 32, 128, 512 and 1024. For example, flags of 32 alone re-read
        // the time and basis, while the start and end states stay null and unapplied because 0x602
        // and 0x608 give 0.
        if ((dirtyFlags & 0x6baL) != 0) {
            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<SelvoNexLoadingState> startLiveData;
                if (viewModel != null) {
                    // The start state comes from getLoadingState and is watched as local field 1,
                    // which is bit 2.
                    startLiveData = viewModel.getLoadingState();
                } else {
                    startLiveData = null;
                }
                updateLiveDataRegistration(1, startLiveData);
                if (startLiveData != null) {
                    startState = startLiveData.getValue();
                } else {
                    startState = null;
                }
            } else {
                startState = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<SelvoNexLoadingState> endLiveData;
                if (viewModel != null) {
                    // getArrivalUseModel is cast to a LiveData of SelvoNexLoadingState and watched
                    // as local field 3, which is bit 8.
                    endLiveData = (LiveData) viewModel.getArrivalUseModel();
                } else {
                    endLiveData = null;
                }
                updateLiveDataRegistration(3, endLiveData);
                if (endLiveData != null) {
                    endState = endLiveData.getValue();
                } else {
                    endState = null;
                }
            } else {
                endState = null;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                List<LiveData<StayTimeRoutePoiInput>> viaInputs;
                if (viewModel != null) {
                    viaInputs = viewModel.getViaInputs();
                } else {
                    viaInputs = null;
                }
                LiveData<StayTimeRoutePoiInput> viaLiveData;
                if (viaInputs != null) {
                    // A non-null via list must hold at least one entry, since get(0) on an empty
                    // list throws. Only this first entry is observed, as local field 4.
                    viaLiveData = viaInputs.get(0);
                } else {
                    viaLiveData = null;
                }
                updateLiveDataRegistration(4, viaLiveData);
                // isViaEmpty is true when the list, the LiveData or its value is null. Outside
                // this branch it stays false, but it is not applied then, because the 1552 mask
                // also gives 0.
                if ((viaLiveData != null ? viaLiveData.getValue() : null) == null) {
                    isViaEmpty = true;
                }
            }
            if ((dirtyFlags & 0x6a0L) != 0) {
                LiveData<LocalDateTime> routeTimeLiveData;
                LiveData<RouteTimeBasis> routeTimeBasisLiveData;
                if (viewModel != null) {
                    // Time and basis are read together because the button text needs both. They
                    // are watched as local fields 5 and 7.
                    routeTimeLiveData = viewModel.getSearchDateTime();
                    routeTimeBasisLiveData = viewModel.getRouteTimeBasis();
                } else {
                    routeTimeBasisLiveData = null;
                    routeTimeLiveData = null;
                }
                updateLiveDataRegistration(5, routeTimeLiveData);
                updateLiveDataRegistration(7, routeTimeBasisLiveData);
                if (routeTimeLiveData != null) {
                    byToSelectedRouteTime = routeTimeLiveData.getValue();
                } else {
                    byToSelectedRouteTime = null;
                }
                routeTimeBasis = routeTimeBasisLiveData != null ? routeTimeBasisLiveData.getValue() : null;
            } else {
                routeTimeBasis = null;
                byToSelectedRouteTime = null;
            }
        } else {
            endState = null;
            startState = null;
            routeTimeBasis = null;
            byToSelectedRouteTime = null;
        }
        // Runs only on a full invalidation, so a new view model does not reattach the listeners or
        // reload the icons and titles.
        if ((dirtyFlags & 1024) != 0) {
            this.confirmButton.setOnClickListener(this.clickListener3);
            this.startPanel.getRoot().setOnClickListener(this.clickListener2);
            // Both panels take their drawable from the root view's context and their string from
            // its resources.
            this.startPanel.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_plus));
            this.startPanel.setTitle(this.getRoot().getResources().getString(R.string.route_via));
            this.endPanel.getRoot().setOnClickListener(this.clickListener1);
            this.endPanel.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_switch_20));
            this.endPanel.setTitle(this.getRoot().getResources().getString(R.string.route_input_switch));
        }
        // 1696 is bits 32, 128, 512 and 1024: a change to either time value, a new model or a full
        // invalidation.
        if ((dirtyFlags & 1696) != 0) {
            MaterialButton materialButton = this.confirmButton;
            String basisText = materialButton.getContext().getString(RouteTimeBasisResources.getTimeBasisLabel(routeTimeBasis));
            // With no time chosen, the text is the current-time string, two spaces and the basis
            // label. With a time chosen, it is the formatted time, one space and the label.
            if (byToSelectedRouteTime == null) {
                materialButton.setText(materialButton.getContext().getString(R.string.route_current_time) + "  " + basisText);
            } else {
                DateFormatPattern pattern;
                // A non-null time needs a non-null basis, because switching on a null enum throws
                // NullPointerException. Any constant other than these four throws
                // NoWhenBranchMatchedException.
                switch (routeTimeBasis) {
                    case DEPARTURE:
                    case ARRIVAL:
                        pattern = DateFormatPattern.MMdd_slash_E_HHmm_colon;
                        break;
                    case FIRST:
                    case LAST:
                        pattern = DateFormatPattern.MMdd_slash_E;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // For ARRIVAL, the text is the time formatted with MMdd_slash_E_HHmm_colon, then a
                // space, then the basis label.
                StringBuilder sb = new StringBuilder();
                sb.append(CommonUtils.formatDateTime(byToSelectedRouteTime, pattern));
                sb.append(" ");
                sb.append(basisText);
                materialButton.setText(sb.toString());
            }
        }
        if ((dirtyFlags & 1552) != 0) {
            // The start action panel is shown only while the first via input holds no value.
            ViewExtensionsKt.setVisible(this.startPanel.getRoot(), isViaEmpty);
        }
        if ((dirtyFlags & 1538) != 0) {
            // The start input binding gets a new UI state on bit 2, 512 or 1024, which together
            // make mask 1538.
            this.startLabel.setUiState(app.hint.HintUiState.from(startState));
        }
        if ((dirtyFlags & 1544) != 0) {
            // The end input binding gets a new UI state on bit 8, 512 or 1024, which together make
            // mask 1544.
            this.endLabel.setUiState(app.hint.HintUiState.from(endState));
        }
        // Included bindings run on every pass, so the values set on them above take effect now.
        executeBindingsOn(this.endLabel);
        executeBindingsOn(this.startLabel);
        executeBindingsOn(this.endPanel);
        executeBindingsOn(this.startPanel);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending while this binding or any of the four included bindings has unapplied changes,
        // and the checks stop at the first true.
        if (this.endLabel.hasPendingBindings() || this.startLabel.hasPendingBindings() || this.endPanel.hasPendingBindings()) {
            return true;
        }
        return this.startPanel.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1024 passes every mask in executeBindings, and each included binding is invalidated
            // as well.
            this.dirtyFlags = 1024L;
        }
        this.endLabel.invalidateAll();
        this.startLabel.invalidateAll();
        this.endPanel.invalidateAll();
        this.startPanel.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean z = true;
        switch (localFieldId) {
            case 0:
                RouteInputActionButtonBinding imageTitleBinding = (RouteInputActionButtonBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return z;
            case 1:
                LiveData<SelvoNexLoadingState> liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return z;
            case 2:
                RouteInputActionButtonBinding imageTitleBinding2 = (RouteInputActionButtonBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return z;
            case 3:
                LiveData<SelvoNexLoadingState> liveData2 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return z;
            case 4:
                LiveData<StayTimeRoutePoiInput> liveData3 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return z;
            case 5:
                LiveData<LocalDateTime> liveData4 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return z;
            case 6:
                PoiInputBinding toolbarButtonsBinding = (PoiInputBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return z;
            case 7:
                LiveData<RouteTimeBasis> liveData5 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return z;
            case 8:
                PoiInputBinding toolbarButtonsBinding2 = (PoiInputBinding) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return z;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.endLabel.setLifecycleOwner(lifecycleOwner);
        this.startLabel.setLifecycleOwner(lifecycleOwner);
        this.endPanel.setLifecycleOwner(lifecycleOwner);
        this.startPanel.setLifecycleOwner(lifecycleOwner);
    }
}
