/*
 * Binds a SelvoNexViewModel to a layout with three contained bindings (bottomBar and two loading
 * layouts) and five click targets. The constructor casts 23 view slots, passes eleven of them to
 * SelvoNexBinding, links the contained bindings, creates one IndexClickListener per button with
 * indexes 1 to 5 and ends with invalidateAll. setViewModel and the LiveData callbacks only set
 * bits in mDirtyFlags; executeBindings later takes and clears those bits under the lock, re-reads
 * only the LiveData the bits select, derives visibility flags, writes them to the views and then
 * runs the contained bindings. onIndexSelected turns a listener index into a call on the view
 * model held at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.ui.binding.BottomSheetBindingsKt;
import app.ui.binding.BottomSheetState;
import listener.IndexClickListener;
import ui.binding.MultiSectionLayoutBase;
import app.databinding.ContentBinding;
import app.selvonex.coroutine.PoiSelectCoroutineKt;
import kotlin.coroutines.EmptyCoroutineContext;
import app.bindingadapter.DistanceBindingAdapters;
import selvonex.SelvoNexImageState;
import app.ui.listitem.StatusViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.UtilsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

public final class PoiSelvoNexBinding extends SelvoNexBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Maps parent slots to the slots and layouts of their included bindings: slot 0 holds slots 13
     * and 14, and slot 6 holds slot 15.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by resource id rather than by a binding tag, placed in slots 16 to 21.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Twenty-three view slots (slot 22 is the route button). A slot's number is its index in the bindings array that the
        // constructor reads.
        INCLUDES = new ViewDataBinding.IncludedLayouts(23);
        INCLUDES.setIncludes(0, new String[] { "route_selvonex_rail_map_image_view", "loading_layout" }, new int[] { 13, 14 }, new int[] { R.layout.route_selvonex_rail_map_image_view, R.layout.loading_layout });
        INCLUDES.setIncludes(6, new String[] { "loading_layout" }, new int[] { 15 }, new int[] { R.layout.loading_layout });
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.poi_rail_map_first_select_list_title, 16);
        VIEWS_WITH_IDS.put(R.id.poi_rail_map_first_select_list_message, 17);
        VIEWS_WITH_IDS.put(R.id.poi_rail_map_first_select_list_error_message, 18);
        VIEWS_WITH_IDS.put(R.id.poi_rail_map_first_select_list, 19);
        VIEWS_WITH_IDS.put(R.id.poi_rail_map_selected_station_info, 20);
        VIEWS_WITH_IDS.put(R.id.poi_rail_map_name_and_distance_space, 21);
    }

    // Bits of the bindings that still have to be executed
    public long mDirtyFlags = -1L;
    /**
     * Included binding in slot 14; it gets the model's statusViewModel, and its root is shown
     * while that update status is not Hidden.
     */
    public final MultiSectionLayoutBase loadingLayout;
    public final FrameLayout mapContainer;
    /**
     * Included binding in slot 15; it gets the model's mutableStatus, and its root is shown while
     * that error status is not Hidden.
     */
    public final MultiSectionLayoutBase listLoadingLayout;
    /**
     * Slot 9; it is gone unless the error status is Hidden, and its click runs
     * onTimetableButtonClick.
     */
    public final MaterialButton actionButton;
    /**
     * Slot 22; it is hidden unless the error status is Hidden, and its click (index 5) starts the
     * route flow.
     */
    public final MaterialButton routeButton;
    /**
     * Each listener carries the index that onIndexSelected switches on: add 1, back 2, search 3,
     * action 4, route 5.
     */
    public final IndexClickListener addButtonClickListener;
    public final IndexClickListener actionButtonClickListener;
    public final IndexClickListener routeButtonClickListener;
    public final IndexClickListener backButtonClickListener;
    public final IndexClickListener searchButtonClickListener;

    public PoiSelvoNexBinding(DataBindingComponent bindingComponent, View root) {
        // The count 23 has to match INCLUDES and the highest slot used. Otherwise the casts below
        // read the wrong views or go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Each cast assumes the view type found at that slot, so a layout change that moves a view to
     * another slot makes construction throw ClassCastException.
     */
    private PoiSelvoNexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FloatingActionButton) bindings[3]
            , (FrameLayout) bindings[5]
            , (View) bindings[10]
            , (FloatingActionButton) bindings[4]
            , (RecyclerView) bindings[19]
            , (Group) bindings[12]
            , (ContentBinding) bindings[13]
            , (MaterialButton) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        // These five id-mapped views are only cast here, so a view of the wrong type in the layout
        // fails at construction.
        TextView firstSelectListErrorMessage = (TextView) bindings[18];
        TextView firstSelectListMessage = (TextView) bindings[17];
        TextView firstSelectListTitle = (TextView) bindings[16];
        Space nameAndDistanceSpace = (Space) bindings[21];
        CoordinatorLayout selectedStationInfo = (CoordinatorLayout) bindings[20];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) bindings[14];
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.loadingLayout);
        this.mapContainer = (FrameLayout) bindings[2];
        this.mapContainer.setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        this.listLoadingLayout = (MultiSectionLayoutBase) bindings[15];
        setContainedBinding(this.listLoadingLayout);
        this.actionButton = (MaterialButton) bindings[9];
        this.actionButton.setTag(null);
        this.routeButton = (MaterialButton) bindings[22];
        // backButton, frame and the other inherited fields were assigned by the super constructor
        // from the slots passed above.
        this.backButton.setTag(null);
        this.frame.setTag(null);
        this.divider.setTag(null);
        this.searchButton.setTag(null);
        this.group.setTag(null);
        setContainedBinding(this.bottomBar);
        this.routeButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.addButton.setTag(null);
        // Tags the root with this binding so DataBindingUtil can return it from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        addButtonClickListener = new IndexClickListener(this, 1);
        actionButtonClickListener = new IndexClickListener(this, 4);
        routeButtonClickListener = new IndexClickListener(this, 5);
        backButtonClickListener = new IndexClickListener(this, 2);
        searchButtonClickListener = new IndexClickListener(this, 3);
        // Has to come last, because it calls invalidateAll on bottomBar, loadingLayout and
        // listLoadingLayout, which are only assigned above. It replaces the all-ones start value
        // of mDirtyFlags with 0x200, so the first executeBindings computes every view.
        invalidateAll();
    }

    /**
     * Sets bit 0x100, which every mask in executeBindings except the listener one includes, so the
     * next pass re-reads all LiveData from the new model and moves the observers onto it. Variable
     * id 45 is the one setVariable accepts.
     */
    @Override
    public final void setViewModel(SelvoNexViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Locked because executeBindings takes and clears mDirtyFlags under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Each branch reads viewModel at click time and does nothing while it is null. Index 1 runs
     * onClickMapDataDownload, 2 onClickAreaSelectFab, 3 onClickCurrentFab and 4
     * onTimetableButtonClick; an index outside 1 to 5 is ignored.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            // Index 5 needs a selected POI and throws IllegalArgumentException
                            // when there is none; the search type then decides between a coroutine
                            // and a direct route search.
                            SelvoNexViewModel model = viewModel;
                            if (model != null) {
                                BasePoi poi = model.getSelectedPoi();
                                if (poi == null) {
                                    throw new IllegalArgumentException("Required value was null.".toString());
                                }
                                PoiSearchType.RoutePoiSearchType searchType = model.searchType;
                                // When searchType or its route POI type is null, the else branch
                                // builds the route itself; otherwise the POI goes to
                                // poiSelectCoroutine.
                                if ((searchType != null ? searchType.getRoutePoiType() : null) != null) {
                                    // Launched in viewModelScope, so the coroutine is cancelled
                                    // when the view model is cleared; the Java lambda serves as
                                    // the suspend block and passes the continuation c on.
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> PoiSelectCoroutineKt.poiSelectCoroutine(model, poi, c));
                                } else {
                                    // Route from the current location to the selected POI
                                    model.setDeparture(new RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure.INSTANCE));
                                    model.setArrival(new RoutePoiInput.InputPoi(poi, new RoutePoiType.Arrival(true), null));
                                    model.startRouteSearch(model, RouteSearchMode.TOTALNAVI, model.getCacheTag(), false);
                                }
                            }
                        }
                    } else {
                        SelvoNexViewModel model = viewModel;
                        if (model != null) {
                            model.onTimetableButtonClick();
                        }
                    }
                } else {
                    SelvoNexViewModel model = viewModel;
                    if (model != null) {
                        model.onClickCurrentFab();
                    }
                }
            } else {
                SelvoNexViewModel model = viewModel;
                if (model != null) {
                    model.onClickAreaSelectFab();
                }
            }
        } else {
            SelvoNexViewModel model = viewModel;
            if (model != null) {
                model.onClickMapDataDownload();
            }
        }
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x200. That bit matches every
     * mask in executeBindings, including the listener one, so a full pass follows. The contained
     * bindings are invalidated too because they keep their own flags.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        bottomBar.invalidateAll();
        loadingLayout.invalidateAll();
        listLoadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any contained one still has work; the own flags are checked under
     * the lock that executeBindings uses to clear them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (listLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the contained bindings so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        listLoadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given when the observable was registered, and slot n sets bit 1<<n
     * in mDirtyFlags: 0 error status, 1 update status, 2 update visible, 3 the image
     * ContentBinding, 4 area name, 5 has update, 6 sheet state, 7 station index. Returning true
     * makes the framework request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorMessageStatus((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUpdateMessageStatus((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUpdateVisible((LiveData) object, fieldId);
            case 3 :
                return onChangeSelvoNexImageView((ContentBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAreaName((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelHasUpdate((LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelBottomSheetState((LiveData) object, fieldId);
            case 7 :
                return onChangeViewModelStationIndex((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId 0, so only that id marks the bit; any other id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModelErrorMessageStatus(LiveData ViewModelErrorMessageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateMessageStatus(LiveData ViewModelUpdateMessageStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUpdateVisible(LiveData ViewModelUpdateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only bit 0x8, which no mask in executeBindings tests, so such a change leads only to
     * the contained bindings running again.
     */
    private boolean onChangeSelvoNexImageView(ContentBinding SelvoNexImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAreaName(LiveData ViewModelAreaName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUpdate(LiveData ViewModelHasUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomSheetState(LiveData ViewModelBottomSheetState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStationIndex(LiveData ViewModelStationIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only id 45, the view model variable; any other id returns false to tell the caller
     * it was not handled. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SelvoNexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Works in two stages. First it reads the LiveData selected by the dirty bits and adds derived
     * bits to the local copy: 0x400/0x800 for hasUpdate and visible, 0x1000/0x2000 for hasUpdate,
     * 0x4000/0x8000 for update visible, 0x10000/0x20000 for not update visible, and
     * 0x40000/0x80000 for error hidden. Then it applies each view only when its mask matches. Bit
     * 0x100 marks a new view model and 0x200 a full invalidation.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SelvoNexViewModel model = viewModel;
        LiveData stationIndexData = null;
        Object statusValue = null;
        // 16384 is 0x4000, the bit recorded when updateVisible is false.
        long updateHiddenFlag = 16384L;
        Boolean updateVisibleValue;
        boolean notUpdateVisible;
        boolean hasUpdate;
        boolean errorHidden;
        boolean errorNotHidden;
        BottomSheetState bottomSheetState;
        boolean updateMessageNotHidden;
        LiveData updateVisibleData;
        SelvoNexImageState selvoNexState;
        StatusViewModel errorMessage;
        boolean updateVisible;
        Integer stationIndexValue;
        int stationIndex;
        String areaName;
        LiveData updateStatusData;
        Object updateStatus;
        boolean updateMessageHidden;
        StatusViewModel updateMessage;
        // 0x3f7 covers every LiveData bit except 0x8, plus 0x100 and 0x200; when only 0x8 is set,
        // the else branch resets all locals and only the contained bindings run.
        if ((0x3f7L & dirtyFlags) != 0L) {
            // 0x306 is update visible, update status, new model or invalidation. The update status
            // bit is included because group and mapContainer depend on both updateVisible and that
            // status.
            long updateVisibleMask = dirtyFlags & 0x306L;
            if (updateVisibleMask != 0L) {
                if (model != null) {
                    updateVisibleData = model.getUpdateVisible();
                } else {
                    updateVisibleData = null;
                }
                // Re-registering slot 2 moves the observer to the current model's LiveData, or
                // drops it when there is none; the value is read after registering.
                updateLiveDataRegistration(2, updateVisibleData);
                if (updateVisibleData != null) {
                    updateVisibleValue = (Boolean) updateVisibleData.getValue();
                } else {
                    updateVisibleValue = null;
                }
                // safeUnbox turns a null value into false, so a missing LiveData or value hides
                // the controls that need updateVisible.
                updateVisible = ViewDataBinding.safeUnbox(updateVisibleValue);
                if (updateVisibleMask != 0L) {
                    if (updateVisible) {
                        // These derived bits let later steps fetch the update status only when
                        // needed: 0x8000 for group and addButton, 0x20000 for mapContainer.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                notUpdateVisible = !updateVisible;
                if ((dirtyFlags & 0x306L) != 0L) {
                    if (notUpdateVisible) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                updateVisibleData = null;
                updateVisibleValue = null;
                notUpdateVisible = false;
                updateVisible = false;
            }
            // 0x310 drives the area name text only.
            if ((dirtyFlags & 0x310L) != 0L) {
                LiveData areaNameData;
                if (model != null) {
                    areaNameData = model.getAreaName();
                } else {
                    areaNameData = null;
                }
                updateLiveDataRegistration(4, areaNameData);
                if (areaNameData != null) {
                    areaName = (String) areaNameData.getValue();
                } else {
                    areaName = null;
                }
            } else {
                areaName = null;
            }
            // selvoNexState is a plain field, not LiveData. It is re-read only on a new view model
            // or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0L && model != null) {
                selvoNexState = model.getSelvoNexState();
            } else {
                selvoNexState = null;
            }
            // 0x326 also includes the update visible and update status bits because addButton
            // needs hasUpdate, updateVisible and the update status together.
            long hasUpdateMask = dirtyFlags & 0x326L;
            if (hasUpdateMask != 0L) {
                LiveData hasUpdateData;
                if (model != null) {
                    hasUpdateData = model.getHasUpdate();
                } else {
                    hasUpdateData = null;
                }
                updateLiveDataRegistration(5, hasUpdateData);
                // A null LiveData or null value yields false.
                hasUpdate = ViewDataBinding.safeUnbox(hasUpdateData != null ? (Boolean) hasUpdateData.getValue() : null);
                if (hasUpdateMask != 0L) {
                    if (hasUpdate) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                hasUpdate = false;
            }
            // 0x340 is the bottom sheet state; a null state is passed on to setSheetState as it
            // is.
            if ((dirtyFlags & 0x340L) != 0L) {
                LiveData bottomSheetStateData;
                if (model != null) {
                    bottomSheetStateData = model.getBottomSheetState();
                } else {
                    bottomSheetStateData = null;
                }
                updateLiveDataRegistration(6, bottomSheetStateData);
                if (bottomSheetStateData != null) {
                    bottomSheetState = (BottomSheetState) bottomSheetStateData.getValue();
                } else {
                    bottomSheetState = null;
                }
            } else {
                bottomSheetState = null;
            }
            // 0x381 includes the station index bit because titleText is shown only when the error
            // status is Hidden and the index is positive, so a station index change re-reads the
            // error status too.
            long errorMask = dirtyFlags & 0x381L;
            if (errorMask != 0L) {
                if (model != null) {
                    errorMessage = model.mutableStatus;
                } else {
                    errorMessage = null;
                }
                LiveData errorStatusData;
                if (errorMessage != null) {
                    errorStatusData = errorMessage.status;
                } else {
                    errorStatusData = null;
                }
                updateLiveDataRegistration(0, errorStatusData);
                StatusViewModel.Status errorStatus;
                if (errorStatusData != null) {
                    errorStatus = (StatusViewModel.Status) errorStatusData.getValue();
                } else {
                    errorStatus = null;
                }
                if (errorStatus != null) {
                    // A null status counts as not Hidden, so the list loading layout is shown and
                    // the action button stays gone until a Hidden status arrives.
                    errorHidden = errorStatus instanceof StatusViewModel.Status.Hidden;
                } else {
                    errorHidden = false;
                }
                if (errorMask != 0L) {
                    if (errorHidden) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Needed only by the 0x301 apply step; a pass driven only by the station index
                // leaves it false but does not apply it either.
                errorNotHidden = (dirtyFlags & 0x301L) != 0L ? !errorHidden : false;
            } else {
                errorHidden = false;
                errorNotHidden = false;
                errorMessage = null;
            }
            // 0x380 is the station index; its value feeds the distance text, and a null value
            // becomes 0.
            if ((dirtyFlags & 0x380L) != 0L) {
                if (model != null) {
                    stationIndexData = model.getStationIndex();
                } else {
                    stationIndexData = null;
                }
                updateLiveDataRegistration(7, stationIndexData);
                if (stationIndexData != null) {
                    stationIndexValue = (Integer) stationIndexData.getValue();
                } else {
                    stationIndexValue = null;
                }
                stationIndex = ViewDataBinding.safeUnbox(stationIndexValue);
            } else {
                stationIndexValue = null;
                stationIndexData = null;
                stationIndex = 0;
            }
            // 0x302 is the update status; the loadingLayout root is shown while it is not Hidden,
            // with null counting as not Hidden.
            if ((dirtyFlags & 0x302L) != 0L) {
                if (model != null) {
                    updateMessage = model.statusViewModel;
                } else {
                    updateMessage = null;
                }
                if (updateMessage != null) {
                    updateStatusData = updateMessage.status;
                } else {
                    updateStatusData = null;
                }
                updateLiveDataRegistration(1, updateStatusData);
                if (updateStatusData != null) {
                    statusValue = (StatusViewModel.Status) updateStatusData.getValue();
                }
                if (statusValue != null) {
                    updateMessageHidden = statusValue instanceof StatusViewModel.Status.Hidden;
                } else {
                    updateMessageHidden = false;
                }
                updateStatus = statusValue;
                updateMessageNotHidden = !updateMessageHidden;
                statusValue = stationIndexData;
            } else {
                updateMessage = null;
                updateStatusData = null;
                statusValue = stationIndexData;
                updateMessageNotHidden = false;
                updateMessageHidden = false;
                updateStatus = null;
            }
        } else {
            selvoNexState = null;
            bottomSheetState = null;
            updateStatus = null;
            updateVisibleData = null;
            stationIndexValue = null;
            areaName = null;
            errorMessage = null;
            updateVisibleValue = null;
            updateMessage = null;
            updateStatusData = null;
            notUpdateVisible = false;
            errorHidden = false;
            hasUpdate = false;
            updateMessageNotHidden = false;
            errorNotHidden = false;
            updateMessageHidden = false;
            stationIndex = 0;
            updateVisible = false;
        }
        // Reached when hasUpdate is true. If only 0x20 was dirty, the 0x306 block was skipped and
        // left updateVisible false, so this re-reads it before hasUpdateAndVisible is formed.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (model != null) {
                updateVisibleData = model.getUpdateVisible();
            }
            updateLiveDataRegistration(2, updateVisibleData);
            updateVisible = ViewDataBinding.safeUnbox(updateVisibleData != null ? (Boolean) updateVisibleData.getValue() : updateVisibleValue);
            if ((dirtyFlags & 0x306L) != 0L) {
                dirtyFlags |= updateVisible ? 32768L : updateHiddenFlag;
            }
        }
        boolean stationIndexPositive;
        // 0x80000 means the error status is Hidden, the only case where the station index matters
        // for titleText, so the index is fetched even when its own bit 0x80 was clean. Example:
        // Hidden with index 3 shows titleText; index 0 or null keeps it gone.
        if ((dirtyFlags & 0x80000L) != 0L) {
            LiveData stationIndexLiveData;
            if (model != null) {
                stationIndexLiveData = model.getStationIndex();
            } else {
                stationIndexLiveData = stationIndexData;
            }
            updateLiveDataRegistration(7, stationIndexLiveData);
            stationIndex = ViewDataBinding.safeUnbox(stationIndexLiveData != null ? (Integer) stationIndexLiveData.getValue() : stationIndexValue);
            if (stationIndex > 0) {
                stationIndexPositive = true;
            } else {
                stationIndexPositive = false;
            }
        } else {
            stationIndexPositive = false;
        }
        boolean listUpdateMessageHidden;
        // 0x20000 means updateVisible is false. mapContainer is shown only then, and only when the
        // update status is Hidden, so the status is fetched even if bit 0x2 was clean.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (model != null) {
                updateMessage = model.statusViewModel;
            }
            if (updateMessage != null) {
                updateStatusData = updateMessage.status;
            }
            updateLiveDataRegistration(1, updateStatusData);
            if (updateStatusData != null) {
                updateStatus = (StatusViewModel.Status) updateStatusData.getValue();
            }
            if (updateStatus != null) {
                listUpdateMessageHidden = updateStatus instanceof StatusViewModel.Status.Hidden;
            } else {
                listUpdateMessageHidden = false;
            }
        } else {
            listUpdateMessageHidden = false;
        }
        // True only when hasUpdate and updateVisible are both true; 2048 is 0x800 and 1024 is
        // 0x400.
        long hasUpdateBits = dirtyFlags & 0x326L;
        boolean hasUpdateAndVisible;
        if (hasUpdateBits != 0L) {
            if (hasUpdate) {
                hasUpdateAndVisible = updateVisible;
            } else {
                hasUpdateAndVisible = false;
            }
            if (hasUpdateBits != 0L) {
                dirtyFlags |= hasUpdateAndVisible ? 2048L : 1024L;
            }
        } else {
            hasUpdateAndVisible = false;
        }
        long updateVisibleBits = dirtyFlags & 0x306L;
        // Parsed as (bits set and notUpdateVisible) ? listUpdateMessageHidden : false.
        boolean mapContainerVisible = updateVisibleBits != 0L && notUpdateVisible ? listUpdateMessageHidden : false;
        long errorBits = dirtyFlags & 0x381L;
        boolean stationIndexVisible;
        if (errorBits != 0L) {
            // Equals errorHidden && stationIndexPositive.
            stationIndexVisible = !errorHidden ? false : stationIndexPositive;
        } else {
            stationIndexVisible = false;
        }
        // 0x8800 means updateVisible is true or hasUpdateAndVisible is true, the two cases where
        // updateMessageHidden feeds group or addButton; a null status keeps the earlier value.
        if ((dirtyFlags & 0x8800L) != 0L) {
            if (model != null) {
                updateMessage = model.statusViewModel;
            }
            if (updateMessage != null) {
                updateStatusData = updateMessage.status;
            }
            updateLiveDataRegistration(1, updateStatusData);
            if (updateStatusData != null) {
                updateStatus = (StatusViewModel.Status) updateStatusData.getValue();
            }
            if (updateStatus != null) {
                updateMessageHidden = updateStatus instanceof StatusViewModel.Status.Hidden;
            }
        }
        long addButtonBits = dirtyFlags & 0x326L;
        boolean addButtonVisible;
        // hasUpdate, updateVisible and an update status of Hidden must all hold. Example: both
        // LiveData true with status Hidden shows addButton; a null status leaves it gone.
        if (addButtonBits != 0L && hasUpdateAndVisible) {
            addButtonVisible = updateMessageHidden;
        } else {
            addButtonVisible = false;
        }
        // Cleared after addButtonVisible is taken, so group is shown only when updateVisible is
        // true and the update status is Hidden.
        if (updateVisibleBits == 0L || !updateVisible) {
            updateMessageHidden = false;
        }
        if ((dirtyFlags & 0x302L) != 0L) {
            UtilsKt.setVisibleOrGone(loadingLayout.getRoot(), updateMessageNotHidden);
        }
        // The contained view models and bottomBar content are plain references, not LiveData, so
        // they change only with a new view model or a full invalidation.
        if ((0x300L & dirtyFlags) != 0L) {
            loadingLayout.setViewModel(updateMessage);
            listLoadingLayout.setViewModel(errorMessage);
            bottomBar.setContent(selvoNexState);
        }
        if (updateVisibleBits != 0L) {
            UtilsKt.setVisibleOrGone(mapContainer, mapContainerVisible);
            UtilsKt.setVisibleOrGone(group, updateMessageHidden);
        }
        // The error status drives these together: when it is not Hidden, listLoadingLayout is
        // shown and actionButton, divider, routeButton and subtitleText are hidden; when it is
        // Hidden, the reverse applies.
        if ((dirtyFlags & 0x301L) != 0L) {
            UtilsKt.setVisibleOrGone(listLoadingLayout.getRoot(), errorNotHidden);
            UtilsKt.setVisibleOrGone(actionButton, errorHidden);
            UtilsKt.setVisibleOrInvisible(divider, errorHidden);
            UtilsKt.setVisibleOrInvisible(routeButton, errorHidden);
            UtilsKt.setVisibleOrInvisible(subtitleText, errorHidden);
        }
        // Attached only on a full invalidation, not on setViewModel; the listeners read viewModel
        // at click time, so they need no rebinding.
        if ((0x200L & dirtyFlags) != 0L) {
            actionButton.setOnClickListener(actionButtonClickListener);
            backButton.setOnClickListener(backButtonClickListener);
            searchButton.setOnClickListener(searchButtonClickListener);
            routeButton.setOnClickListener(routeButtonClickListener);
            addButton.setOnClickListener(addButtonClickListener);
        }
        // Both follow updateVisible directly, so a null LiveData or value hides them.
        if ((0x304L & dirtyFlags) != 0L) {
            UtilsKt.setVisibleOrGone(backButton, updateVisible);
            UtilsKt.setVisibleOrGone(searchButton, updateVisible);
        }
        if ((0x340L & dirtyFlags) != 0L) {
            BottomSheetBindingsKt.setSheetState(frame, bottomSheetState);
        }
        // Rewrites the distance text from stationIndex, which is 0 when null; whether titleText is
        // visible is decided separately by errorBits.
        if ((dirtyFlags & 0x380L) != 0L) {
            DistanceBindingAdapters.setDistanceText(titleText, stationIndex);
        }
        if (errorBits != 0L) {
            UtilsKt.setVisibleOrGone(titleText, stationIndexVisible);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, areaName);
        }
        if (addButtonBits != 0L) {
            UtilsKt.setVisibleOrGone(addButton, addButtonVisible);
        }
        // Contained bindings run after this binding's own updates, so the view models set above
        // are applied in the same pass.
        executeBindingsOn(bottomBar);
        executeBindingsOn(loadingLayout);
        executeBindingsOn(listLoadingLayout);
    }
}
