/*
 * Binds the timetable link-selection screen to a PoiDetailTimetableViewModel. It drives the tab
 * strip, the link icon and name, the search header, the loading overlay and the recyclers, and it
 * turns a click on the empty container into a ShowLinkSelect event. The view model's StateFlows
 * and LiveData report changes through onFieldChange, which sets bits in dirtyFlags; setViewModel
 * and invalidateAll set their own bits and call requestRebind. executeBindings then reads and
 * clears those bits and updates only the views whose masks match. Tab selection works in both
 * directions: tabSelectedListener writes the chosen tab into selectedRailwayIndex, and
 * executeBindings selects the tab that this index names.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailRailwayItem;
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailTransportationType;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportType;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableLinkSelectInputArg;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.map.layer.CommonUtils;
import app.poi.detail.PoiDetailTimetableViewModel;
import app.text.DrawableValue;
import ui.binding.ImageButtonEditBinding;
import ui.binding.MultiSectionLayoutBase;
import app.ui.binding.TabLayoutBindingListener;
import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import listener.IndexClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.util3.AppUtils;
import kotlin.NoWhenBranchMatchedException;

public final class PoiDetailTimetableLinkSelectBinding extends TabRecyclerBinding implements IndexClickListener.IndexClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Binding of the included loading layout (slot 9). It receives the event tracker as its view
     * model, and it is rebound and given the lifecycle owner together with this binding.
     */
    public final MultiSectionLayoutBase loadingBinding;
    /**
     * Shows the link icon taken from linkIconState.
     */
    public final ImageView mboundView5;
    /**
     * Shows the link name taken from getLinkNameState.
     */
    public final TextView mboundView6;
    /**
     * Click listener with id 1 that calls onIndexSelected. It is attached to emptyContainer during
     * a full rebind.
     */
    public final IndexClickListener mCallback1;
    /**
     * Inverse side of the tab binding. When the user picks a tab, its position is written into
     * selectedRailwayIndex. That emission sets bit 1, and the next executeBindings finds the tab
     * already selected, so it does not select it again and the loop ends there.
     */
    public InverseBindingListener tabSelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int index = tabLayout.getSelectedTabPosition();
            PoiDetailTimetableViewModel vm = viewModel;
            // With no view model attached, the selection is not stored anywhere.
            if (vm != null) {
                MutableStateFlow selectedRailwayIndex = vm.selectedRailwayIndex;
                if (selectedRailwayIndex != null) {
                    selectedRailwayIndex.setValue(index);
                }
            }
        }
    };
    /**
     * Pending-update bits: 1 selectedRailwayIndex, 2 linkIconState, 4 header binding, 8 status, 16
     * selectedRailwayState, 32 search window state, 64 link name, 128 timetable state, 256 new
     * view model, 512 full rebind. Bits 1024 and 2048 are the not-selected and selected branches
     * of selectedRailwayState. The constructor's invalidateAll replaces the -1 start value with
     * 512. Reads and writes happen under synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        // Ten view slots. The view in slot 1 includes search_window, whose binding lands in slot
        // 8, and loading_layout, whose binding lands in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1, new String[]{"search_window", "loading_layout"}, new int[]{8, 9}, new int[]{R.layout.search_window, R.layout.loading_layout});
    }

    public PoiDetailTimetableLinkSelectBinding(final DataBindingComponent bindingComponent, final View root) {
        // Maps the inflated root into its ten slots and hands the array to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private PoiDetailTimetableLinkSelectBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slots 2, 3, 4, 7 and 8 go to the superclass, which exposes the recyclers, the empty
        // container, the tab layout and the header binding used below.
        super(bindingComponent, root, (RecyclerView) bindings[3], (LinearLayout) bindings[4], (ImageButtonEditBinding) bindings[8], (TabLayout) bindings[2],
                (RecyclerView) bindings[7]);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[9];
        // Registering the included binding as a child lets this binding track it and its pending
        // state.
        setContainedBinding(this.loadingBinding);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags that served to locate views while mapping are cleared once the views are captured.
        tabRecycler.setTag(null);
        emptyContainer.setTag(null);
        setContainedBinding(headerBinding);
        tabLayout.setTag(null);
        contentRecycler.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        this.mCallback1 = new IndexClickListener(this, 1);
        // Sets bit 512 so the first executeBindings recomputes every view.
        invalidateAll();
    }

    /**
     * The view model is stored before bit 256 is set. The next pass therefore rereads every
     * view-model-derived value and re-registers all observed flows and LiveData against the new
     * instance. Id 45 is the same variable id that setVariable accepts.
     */
    @Override
    public final void setViewModel(final PoiDetailTimetableViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Runs when emptyContainer is clicked. It takes the railway item of the selected tab and keeps
     * the railways from getRailwaysState whose mapped transportation type equals that item's type
     * and whose directions are set. It then builds the navigation input from the station node, the
     * current link and those lines, and emits ShowLinkSelect. Without a view model it does
     * nothing.
     */
    @Override
    public final void onIndexSelected(final int index) {
        PoiDetailTimetableViewModel vm = viewModel;
        if (vm != null) {
            PoiDetailTimetableInputArg timetableInput = vm.getInput();
            List<PoiDetailRailwayItem> items = timetableInput.getRailwayItemList();
            int tabIndex = ((Number) vm.selectedRailwayIndex.getValue()).intValue();
            // The selected index must fall within the railway item list; otherwise get throws
            // IndexOutOfBoundsException.
            PoiDetailRailwayItem railworItem = items.get(tabIndex);
            PoiDetailTransportationType selectType = railworItem.type;
            Iterable<Railway> railways = (Iterable<Railway>) CommonUtils.requireValue(vm.getRailwaysState());
            List<Railway> filterdCurrentLines = new ArrayList<>();
            for (Railway railway : railways) {
                // map the line's transport type onto the tab's transportation type
                PoiDetailTransportationType lineType = null;
                // A railway with no link type, or one whose transportTypeRailAsTrainOrNull is
                // null, keeps lineType null. It then matches only a tab whose own type is null.
                TransportLinkType linkType = railway.linkType;
                if (linkType != null) {
                    TransportType transportType = linkType.transportTypeRailAsTrainOrNull();
                    if (transportType != null) {
                        switch (transportType) {
                            // Regular and bullet trains both count as TRAIN, so a TRAIN tab also
                            // lists a bullet-train line if that line has directions.
                            case TRAIN:
                            case BULLET_TRAIN:
                                lineType = PoiDetailTransportationType.TRAIN;
                                break;
                            case BUS:
                                lineType = PoiDetailTransportationType.BUS;
                                break;
                            case FERRY:
                                lineType = PoiDetailTransportationType.FERRY;
                                break;
                            case AIRPLANE:
                                lineType = PoiDetailTransportationType.AIRPLANE;
                                break;
                            default:
                                // Any other TransportType value stops the click handling with
                                // NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                // Enum identity comparison. A line without directions is left out even when its
                // type matches.
                boolean equalType = lineType == selectType;
                boolean hasDirection = railway.directions != null;
                if (equalType && hasDirection) {
                    filterdCurrentLines.add(railway);
                }
            }
            PoiDetailTimetableViewModel.PoiDetailTimetableLink link = CommonUtils.requireValue(vm.linkState);

            String linkId = link.getId();
            // Each direction is looked for separately. For example, [UP] gives UP, [DOWN, DOWN]
            // gives DOWN, and both [UP, DOWN] and an empty list give null.
            boolean hasUpDirection = link.getDirections().stream().anyMatch(direction -> direction == TransportDirectionType.UP);
            boolean hasDownDirection = link.getDirections().stream().anyMatch(direction -> direction == TransportDirectionType.DOWN);
            String stationId = timetableInput.getNode().getId();
            // a direction is preselected only when the link has just one of them
            TransportDirectionType directionType = (hasUpDirection && !hasDownDirection) ? TransportDirectionType.UP : ((hasDownDirection && !hasUpDirection) ? TransportDirectionType.DOWN : null);
            PoiDetailTimetableLinkSelectInputArg navinput = new PoiDetailTimetableLinkSelectInputArg(stationId, linkId, filterdCurrentLines, directionType);
            PoiDetailTimetableViewModel.PoiDetailTimetableEvent event = new PoiDetailTimetableViewModel.PoiDetailTimetableEvent.ShowLinkSelect(navinput);
            // The screen change depends on this event alone; the binding does not navigate itself.
            vm.emitEvent(event);
        }
    }

    /**
     * Accepts only variable id 45, the view model, and returns false for any other id so the
     * caller knows it was not applied. An object of another type under id 45 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((PoiDetailTimetableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock. Changes that arrive while views are being
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PoiDetailTimetableViewModel vm = viewModel;
        DrawableValue markerStateValue;
        List integers;
        boolean tabLayoutVisible;
        TabLayout.OnTabSelectedListener tabSelectionListener;
        StatusViewModel statusViewModel;
        SearchInputHandler markerItemsStateValue;
        boolean emptyContainerVisible;
        boolean railwaySelected;
        int selectedTabIndex;
        String linkNameStateValue;
        boolean contentVisible;
        boolean searchWindowVisible;
        // 1019 covers every bit from 1 to 512 except 4, the header binding bit. The header's own
        // changes are applied by executeBindingsOn at the end.
        if ((dirtyFlags & 1019L) != 0L) {
            // 769 = 512 + 256 + 1, meaning a full rebind, a new view model or a new index. The
            // flow is re-registered under local id 0 so its later emissions reach onFieldChange.
            if ((dirtyFlags & 769L) != 0L) {
                MutableStateFlow selectedRailwayIndex = null;
                if (vm != null) {
                    selectedRailwayIndex = vm.selectedRailwayIndex;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, selectedRailwayIndex);
                // safeUnbox turns a null index into 0, so without a view model the first tab is
                // targeted.
                selectedTabIndex = ViewDataBinding.safeUnbox(selectedRailwayIndex != null ? (Integer) selectedRailwayIndex.getValue() : null);
            } else {
                selectedTabIndex = 0;
            }
            // 770 = 768 + 2. The icon flow is registered under local id 1.
            if ((dirtyFlags & 770L) != 0L) {
                MutableStateFlow markerState = null;
                if (vm != null) {
                    markerState = vm.linkIconState;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, markerState);
                if (markerState != null) {
                    markerStateValue = (DrawableValue) markerState.getValue();
                } else {
                    markerStateValue = null;
                }
            } else {
                markerStateValue = null;
            }
            // 768 is only a full rebind or a new view model. The name list and the tab listener
            // are not observed, so they are read only in those cases.
            if ((dirtyFlags & 768L) != 0L) {
                if (vm != null) {
                    integers = vm.getTransportNameResIds();
                    tabSelectionListener = vm.getTabSelectionListener();
                } else {
                    tabSelectionListener = null;
                    integers = null;
                }
                // Tabs show only for two or more names. A list with one name, or a null list,
                // leaves the tab layout hidden.
                tabLayoutVisible = (integers != null ? integers.size() : 0) > 1;
            } else {
                tabSelectionListener = null;
                integers = null;
                tabLayoutVisible = false;
            }
            // 784 adds bit 16. The selected value also picks bit 2048 or 1024 in the local copy,
            // and only 2048 later leads to reading isMaintainedBusPlatforms.
            long railwayStateFlags = dirtyFlags & 784L;
            if (railwayStateFlags != 0L) {
                LiveData selectedRailwayState = null;
                if (vm != null) {
                    selectedRailwayState = vm.getSelectedRailwayState();
                }
                updateLiveDataRegistration(4, selectedRailwayState);
                railwaySelected = ViewDataBinding.safeUnbox(selectedRailwayState != null ? (Boolean) selectedRailwayState.getValue() : null);
                if (railwayStateFlags != 0L) {
                    if (railwaySelected) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                // The empty container is the inverse of railwaySelected. With no value yet,
                // safeUnbox gives false, so the container shows.
                emptyContainerVisible = ViewDataBinding.safeUnbox(!railwaySelected);
            } else {
                railwaySelected = false;
                emptyContainerVisible = false;
            }
            if ((dirtyFlags & 800L) != 0L) {
                LiveData markerItemsState = null;
                if (vm != null) {
                    markerItemsState = vm.getSearchWindowState();
                }
                updateLiveDataRegistration(5, markerItemsState);
                if (markerItemsState != null) {
                    markerItemsStateValue = (SearchInputHandler) markerItemsState.getValue();
                } else {
                    markerItemsStateValue = null;
                }
            } else {
                markerItemsStateValue = null;
            }
            // 776 adds bit 8. The status LiveData hangs off the event tracker, so it is
            // re-registered whenever the tracker may have changed. Content shows only while the
            // status is Hidden, and a null status does not count as Hidden.
            if ((dirtyFlags & 776L) != 0L) {
                if (vm != null) {
                    statusViewModel = vm.getEventTracker();
                } else {
                    statusViewModel = null;
                }
                LiveData status = null;
                if (statusViewModel != null) {
                    status = statusViewModel.status;
                }
                updateLiveDataRegistration(3, status);
                StatusViewModel.Status statusValue = null;
                if (status != null) {
                    statusValue = (StatusViewModel.Status) status.getValue();
                }
                contentVisible = statusValue instanceof StatusViewModel.Status.Hidden;
            } else {
                statusViewModel = null;
                contentVisible = false;
            }
            // 832 adds bit 64. The link name LiveData is registered under local id 6.
            if ((dirtyFlags & 832L) != 0L) {
                LiveData linkNameState = null;
                if (vm != null) {
                    linkNameState = vm.getLinkNameState();
                }
                updateLiveDataRegistration(6, linkNameState);
                if (linkNameState != null) {
                    linkNameStateValue = (String) linkNameState.getValue();
                } else {
                    linkNameStateValue = null;
                }
            } else {
                linkNameStateValue = null;
            }
            // 896 adds bit 128. A missing timetable state unboxes to false and hides the search
            // header.
            if ((dirtyFlags & 896L) != 0L) {
                LiveData searchWindowVisibility = null;
                if (vm != null) {
                    searchWindowVisibility = vm.getHasTimetableState();
                }
                updateLiveDataRegistration(7, searchWindowVisibility);
                searchWindowVisible = ViewDataBinding.safeUnbox(searchWindowVisibility != null ? (Boolean) searchWindowVisibility.getValue() : null);
            } else {
                searchWindowVisible = false;
            }
        } else {
            // No relevant bit is set here. Every view update below has a mask that includes 256 or
            // 512, so none of these default values are applied.
            searchWindowVisible = false;
            contentVisible = false;
            linkNameStateValue = null;
            selectedTabIndex = 0;
            railwaySelected = false;
            emptyContainerVisible = false;
            markerItemsStateValue = null;
            statusViewModel = null;
            tabSelectionListener = null;
            tabLayoutVisible = false;
            integers = null;
            markerStateValue = null;
        }
        boolean maintainedBusPlatforms;
        // Bit 2048 is present only when a railway is selected. The input's
        // maintained-bus-platforms flag then decides whether tabRecycler shows.
        if ((dirtyFlags & 2048L) != 0L) {
            PoiDetailTimetableInputArg viewModelInput = null;
            if (vm != null) {
                viewModelInput = vm.getInput();
            }
            if (viewModelInput != null) {
                maintainedBusPlatforms = viewModelInput.isMaintainedBusPlatforms();
            } else {
                maintainedBusPlatforms = false;
            }
        } else {
            maintainedBusPlatforms = false;
        }
        long railwayStateFlags = dirtyFlags & 784L;
        // Example: selected true and isMaintainedBusPlatforms true shows tabRecycler and hides
        // emptyContainer. Selected false hides tabRecycler and shows emptyContainer.
        if (railwayStateFlags == 0L || !railwaySelected) {
            maintainedBusPlatforms = false;
        }
        // On a full rebind or a new view model, the loading layout gets the event tracker. Each
        // name resource id becomes a tab whose text is resolved through the tab layout's context.
        if ((dirtyFlags & 768L) != 0L) {
            loadingBinding.setViewModel(statusViewModel);
            ViewExtensionsKt.setVisible(this.tabLayout, tabLayoutVisible);
            TabLayout tabs = this.tabLayout;
            // a single entry gets no tabs
            if (integers != null && !integers.isEmpty() && integers.size() != 1) {
                for (Object resId : integers) {
                    int intValue = ((Number) resId).intValue();
                    TabLayout.Tab tab = tabs.newTab();
                    tab.setText(tabs.getContext().getResources().getString(intValue));
                    tabs.addTab(tab);
                }
            }
            // tabSelectedListener is wrapped together with the view model's listener in
            // TabLayoutBindingListener, so both receive each selection. If tabSelectedListener
            // were null, the view model listener alone would be required, and a missing one throws
            // IllegalArgumentException.
            TabLayout listenerTabLayout = this.tabLayout;
            InverseBindingListener listener = tabSelectedListener;
            if (listener == null) {
                if (tabSelectionListener == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                listenerTabLayout.addOnTabSelectedListener(tabSelectionListener);
            } else {
                listenerTabLayout.addOnTabSelectedListener(new TabLayoutBindingListener(tabSelectionListener, listener));
            }
        }
        if ((dirtyFlags & 770L) != 0L) {
            AppUtils.setDrawableImage(this.mboundView5, markerStateValue);
        }
        if ((dirtyFlags & 832L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, linkNameStateValue);
        }
        if (railwayStateFlags != 0L) {
            ViewExtensionsKt.setVisible(this.tabRecycler, maintainedBusPlatforms);
            ViewExtensionsKt.setVisible(this.emptyContainer, emptyContainerVisible);
        }
        // Only invalidateAll sets bit 512, so the click listener is attached on a full rebind but
        // not on a view model change.
        if ((dirtyFlags & 512L) != 0L) {
            this.emptyContainer.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 896L) != 0L) {
            ViewExtensionsKt.setVisible(this.headerBinding.getRoot(), searchWindowVisible);
        }
        if ((dirtyFlags & 800L) != 0L) {
            this.headerBinding.setModel(markerItemsStateValue);
        }
        if ((dirtyFlags & 769L) != 0L) {
            TabLayout tabs = this.tabLayout;
            // Selecting only when the position differs avoids firing the tab listeners again for a
            // selection the user just made.
            if (tabs.getSelectedTabPosition() != selectedTabIndex) {
                tabs.selectTab(tabs.getTabAt(selectedTabIndex), true);
            }
        }
        if ((dirtyFlags & 776L) != 0L) {
            ViewExtensionsKt.setVisible(this.contentRecycler, contentVisible);
        }
        // The included bindings apply their own pending updates after this binding, using the
        // models just set on them.
        executeBindingsOn(headerBinding);
        executeBindingsOn(loadingBinding);
    }

    /**
     * Pending if this binding has dirty bits or either included binding has pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 512 rather than OR-ing it in, which drops other bits. Every mask in executeBindings
     * includes 512, so all views are recomputed.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 512L;
        }
        headerBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Local ids match the registrations: 0 and 1 are the StateFlows, 2 is the header binding, and
     * 3 to 7 are the LiveData. Each handler marks its bit and returns true to request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectedRailwayIndex((MutableStateFlow) object, fieldId);
            case 1:
                return onChangeViewModelMarkerState((StateFlow) object, fieldId);
            case 2:
                return onChangeHeaderBinding((ImageButtonEditBinding) object, fieldId);
            case 3:
                return onChangeViewModelStatusViewModelStatus((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelSelectedRailwayState((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelMarkerItemsState((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelLinkNameState((LiveData) object, fieldId);
            case 7:
                return onChangeViewModelSearchWindowVisibility((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSelectedRailwayIndex(MutableStateFlow object, int fieldId) {
        // Field id 0 means the observed object changed as a whole; any other field id is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMarkerState(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderBinding(ImageButtonEditBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusViewModelStatus(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedRailwayState(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMarkerItemsState(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLinkNameState(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchWindowVisibility(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included bindings get the same owner, so their LiveData observation follows this
     * screen's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
