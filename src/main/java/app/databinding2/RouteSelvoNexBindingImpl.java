/*
 * Connects a SelvoNexViewModel to a rail map screen of 32 binding slots, five of which are child
 * bindings. Observed LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the sources whose bits are set,
 * combines several statuses into visibility flags, and pushes the results into views and child
 * bindings. Nine IndexClickListener objects send clicks back through onIndexSelected, which maps
 * each index to one view model action. invalidateAll must set the full-rebind bit before the first
 * pass, because that bit is the only trigger for attaching the click listeners.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ContentBinding;
import app.databinding.PoiInputBinding;
import app.ui.binding.BottomSheetBindingsKt;
import app.ui.binding.BottomSheetState;
import ui.listeners.IndexClickListener;
import app.ui.listitem.StatusViewModel;
import ui.binding.MultiSectionLayoutBase;
import selvonex.SelvoNexImageState;
import route.SelvoNexContent;
import route.SelvoNexLoadingState;
import app.text.UiText;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds the rail map top screen to a SelvoNexViewModel. Bits 0x1 to 0x1000 of mDirtyFlags track
 * observed values, 0x2000 the view model and 0x4000 a full rebind. Higher bits are set only inside
 * executeBindings to record which branch a conditional took.
 */
public final class RouteSelvoNexBindingImpl extends SelvoNexTopBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Describes which slots included layouts fill. Slot 0 holds includes at slots 20 and 23. Slot
     * 1 holds two copies of the POI input layout at slots 21 and 22. Slot 12 holds a loading
     * layout at slot 24.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 25 to 31 for views that are found by id rather than by binding tag.
     * Of these, slots 25 and 29 are passed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The capacity of 32 matches the slot count that the public constructor passes to
        // mapBindings, so every included slot index stays below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(0,
                new String[] { "route_selvonex_rail_map_image_view", "loading_layout" },
                new int[] { 20, 23 },
                new int[] { com.sysazo.local.sysazo.R.layout.route_selvonex_rail_map_image_view, com.sysazo.local.sysazo.R.layout.loading_layout });
        sIncludes.setIncludes(1,
                new String[] { "route_poi_input_view", "route_poi_input_view" },
                new int[] { 21, 22 },
                new int[] { com.sysazo.local.sysazo.R.layout.route_poi_input_view, com.sysazo.local.sysazo.R.layout.route_poi_input_view });
        sIncludes.setIncludes(12,
                new String[] { "loading_layout" },
                new int[] { 24 },
                new int[] { com.sysazo.local.sysazo.R.layout.loading_layout });
        // Each key is a resource id and each value is the slot index that mapBindings stores the
        // matching view under.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.transportation_rail_map_departure_arrival_container, 25);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.transportation_rail_map_first_select_list_title, 26);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.transportation_rail_map_first_select_list_message, 27);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.transportation_rail_map_first_select_list_error_message, 28);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.transportation_rail_map_first_select_list, 29);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.selected_station_info, 30);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.transportation_rail_map_name_and_distance_space, 31);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with only the
     * full-rebind bit before any pass runs. Every write to this field is done under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout stationInfoContainer;
    @NonNull
    public final MaterialButton actionButton;
    /**
     * Child binding taken from slot 24. It receives the view model's mutableStatus object and is
     * shown or hidden by the error status.
     */
    @Nullable
    public final MultiSectionLayoutBase loadingLayout;
    /**
     * Child binding taken from slot 23. It receives the view model's statusViewModel object and is
     * shown unless that status is Hidden.
     */
    @Nullable
    public final MultiSectionLayoutBase routeSelvoNexImage;
    @NonNull
    public final TextView contentTitleText;
    @NonNull
    public final TextView messageText;
    /**
     * The nine listeners carry fixed indices 1 to 9. onIndexSelected switches on that index, so
     * each index must stay unique and match one of its cases.
     */
    @NonNull
    public final IndexClickListener onClickCallback5;
    @NonNull
    public final IndexClickListener onClickCallback6;
    @NonNull
    public final IndexClickListener onClickCallback7;
    @NonNull
    public final IndexClickListener onClickCallback8;
    @NonNull
    public final IndexClickListener onClickCallback9;
    @NonNull
    public final IndexClickListener onClickCallback3;
    @NonNull
    public final IndexClickListener onClickCallback1;
    @NonNull
    public final IndexClickListener onClickCallback2;
    @NonNull
    public final IndexClickListener onClickCallback4;

    /**
     * Resolves all 32 slots once through mapBindings, using the include and id tables above, then
     * hands the resulting array to the private constructor.
     */
    public RouteSelvoNexBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    // The views are looked up once and then shared between the superclass and this class.
    private RouteSelvoNexBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root,
                (FloatingActionButton) bindings[9],
                (FloatingActionButton) bindings[10],
                (PoiInputBinding) bindings[22],
                (FrameLayout) bindings[11],
                (View) bindings[16],
                (View) bindings[25],
                (PoiInputBinding) bindings[21],
                (RecyclerView) bindings[29],
                (Group) bindings[19],
                (ContentBinding) bindings[20],
                (ImageView) bindings[2],
                (MaterialButton) bindings[6],
                (ConstraintLayout) bindings[1],
                (MaterialButton) bindings[18],
                (MaterialButton) bindings[17],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (LinearLayout) bindings[3],
                (TextView) bindings[7]);
        // Clearing these tags removes the layout tags that mapBindings used to locate the views,
        // leaving the tag slot free.
        zoomInButton.setTag(null);
        zoomOutButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        routeSelvoNexImage = (MultiSectionLayoutBase) bindings[23];
        // setContainedBinding links the child to this binding, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(routeSelvoNexImage);
        ((ConstraintLayout) bindings[12]).setTag(null);
        loadingLayout = (MultiSectionLayoutBase) bindings[24];
        setContainedBinding(loadingLayout);
        actionButton = (MaterialButton) bindings[15];
        actionButton.setTag(null);
        contentTitleText = (TextView) bindings[4];
        contentTitleText.setTag(null);
        messageText = (TextView) bindings[5];
        messageText.setTag(null);
        stationInfoContainer = (FrameLayout) bindings[8];
        stationInfoContainer.setTag(null);
        setContainedBinding(zoomInLabel);
        container.setTag(null);
        bottomDivider.setTag(null);
        setContainedBinding(zoomOutLabel);
        emptyGroup.setTag(null);
        setContainedBinding(locationButtonHolder);
        stationIcon.setTag(null);
        primaryButton.setTag(null);
        bottomPanel.setTag(null);
        leftButton.setTag(null);
        rightButton.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        infoContainer.setTag(null);
        footerText.setTag(null);
        // Stores this binding on the root view under the data binding id, so it can be retrieved
        // from that view later.
        root.setTag(com.sysazo.local.sysazo.R.id.dataBinding, this);
        // The listeners are created here but attached to views only in executeBindings, when the
        // full-rebind bit 0x4000 is set.
        onClickCallback7 = new IndexClickListener(this, 7);
        onClickCallback3 = new IndexClickListener(this, 3);
        onClickCallback1 = new IndexClickListener(this, 1);
        onClickCallback9 = new IndexClickListener(this, 9);
        onClickCallback8 = new IndexClickListener(this, 8);
        onClickCallback4 = new IndexClickListener(this, 4);
        onClickCallback2 = new IndexClickListener(this, 2);
        onClickCallback5 = new IndexClickListener(this, 5);
        onClickCallback6 = new IndexClickListener(this, 6);
        // Marks everything dirty and schedules the first pass. Without this call, no values or
        // click listeners would be bound.
        invalidateAll();
    }

    /**
     * Stores the view model and sets bit 0x2000. Every source mask includes that bit, so the next
     * pass re-reads every value. It then notifies property id 45 and schedules a pass. With null,
     * the next pass registers null for each source, which drops the observers. It then binds
     * nulls, false or 0.
     */
    @Override
    public final void setViewModel(@Nullable final SelvoNexViewModel Object) {
        viewModel = Object;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Dispatches on the local id under which an observable was registered. For LiveData, these ids
     * are the first arguments of updateLiveDataRegistration in executeBindings. Each handler
     * reacts only to fieldId 0, sets its own bit and returns true, so a rebind is requested. Any
     * other id returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((PoiInputBinding) object, fieldId);
            case 1:
                return onChangeViewModelErrorMessageStatus((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelUpdateMessageStatus((LiveData) object, fieldId);
            case 3:
                return onChangeEmpty((ContentBinding) object, fieldId);
            case 4:
                return onChangeViewModelLoadingViewStateStatus((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelUpdateVisible((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelAreaNameStatus((LiveData) object, fieldId);
            case 7:
                return onChangeToolbarMap((PoiInputBinding) object, fieldId);
            case 8:
                return onChangeViewModelLoadingViewStatus((LiveData) object, fieldId);
            case 9:
                return onChangeViewModelHasUpdateStatus((LiveData) object, fieldId);
            case 10:
                return onChangeViewModelBottomSheetStateStatus((LiveData) object, fieldId);
            case 11:
                return onChangeViewModelStationIndexStatus((LiveData) object, fieldId);
            case 12:
                return onChangeViewModelSelvoNexContentStatus((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0x1, like 0x8 and 0x80, lies outside the 0x7f76 mask tested at the start of
     * executeBindings. Setting it makes hasPendingBindings report true but recomputes no value
     * there.
     */
    private boolean onChangeToolbar(final PoiInputBinding binding, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The error status bit 0x2 is read back through mask 0x6802 and mask 0x6002. The second mask
     * drives the loading layout, actionButton and the buttons that depend on the error status.
     */
    private boolean onChangeViewModelErrorMessageStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The update-message status bit 0x4 appears in masks 0x6004, 0x6024 and 0x6224. That status
     * feeds the image visibility, stationInfoContainer, emptyGroup and footerText.
     */
    private boolean onChangeViewModelUpdateMessageStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmpty(final ContentBinding empty, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 re-reads the loading state that drives zoomOutLabel.
     */
    private boolean onChangeViewModelLoadingViewStateStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in mask 0x6020 for the zoom buttons, and in 0x6024 and 0x6224, where update
     * visibility is combined with other statuses.
     */
    private boolean onChangeViewModelUpdateVisible(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 re-reads the area name shown in subtitleText.
     */
    private boolean onChangeViewModelAreaNameStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x80, which like 0x1 only marks the binding as pending.
     */
    private boolean onChangeToolbarMap(final PoiInputBinding buttonsBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 re-reads the map loading state that drives zoomInLabel.
     */
    private boolean onChangeViewModelLoadingViewStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 joins the 0x6224 mask, because footer visibility needs hasUpdate, update
     * visibility and the update-message status together.
     */
    private boolean onChangeViewModelHasUpdateStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 re-reads the bottom sheet state applied to container.
     */
    private boolean onChangeViewModelBottomSheetStateStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 is part of 0x6800 for the index text, and of 0x6802, because the title's
     * visibility combines the index with the error status.
     */
    private boolean onChangeViewModelStationIndexStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 is tested through mask 0x7000, which re-reads the content that fills the two
     * content text views.
     */
    private boolean onChangeViewModelSelvoNexContentStatus(final LiveData Object, final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 45, the view model. Any other id stores nothing and returns false,
     * telling the caller that this layout has no such variable. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SelvoNexViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Each bit of the dirty flags marks a bound value that changed since the last pass.
    @Override
    public final void executeBindings() {
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so every block in this pass works with the same view model.
        SelvoNexViewModel viewModel = this.viewModel;
        LiveData updateVisibleLiveData = null;
        boolean isUpdateHidden;
        boolean isUpdateAvailable;
        boolean isErrorMessageShown;
        Integer stationIndexValue;
        String areaNameValue;
        boolean isUpdateMessageShown;
        UiText stationName;
        SelvoNexImageState selvoNexState;
        StatusViewModel errorMessage;
        SelvoNexLoadingState loadingState;
        boolean isStationNameVisible;
        boolean isErrorMessageHidden;
        Boolean updateVisibleValue;
        BottomSheetState bottomSheetState;
        SelvoNexLoadingState mapLoadingState;
        boolean isUpdateVisible;
        LiveData stationIndexLiveData;
        UiText supplement;
        int stationIndex;
        LiveData updateMessageStatusLiveData;
        StatusViewModel.Status updateMessageStatus;
        StatusViewModel updateMessage;
        boolean isUpdateMessageHidden;
        // Mask 0x7f76 covers bits 0x2 to 0x1000 except 0x8 and 0x80, plus 0x2000 and 0x4000. If
        // none of these is set, every derived value falls to the defaults in the final else
        // branch. No view is then updated, and only the child bindings are executed.
        if ((0x7f76L & dirtyFlags) != 0L) {
            // Each block runs when its own bit or bit 0x2000 or 0x4000 is set. It re-registers the
            // observer under the same local id, so a replaced LiveData instance is followed, and
            // reads the current value. A null view model or null LiveData gives null.
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData<SelvoNexLoadingState> loadingStateLiveData;
                if (viewModel != null) {
                    loadingStateLiveData = viewModel.getLoadingState();
                } else {
                    loadingStateLiveData = null;
                }
                // Registering null under id 4 drops any earlier observer for that id. This happens
                // when there is no view model.
                updateLiveDataRegistration(4, loadingStateLiveData);
                if (loadingStateLiveData != null) {
                    loadingState = loadingStateLiveData.getValue();
                } else {
                    loadingState = null;
                }
            } else {
                loadingState = null;
            }
            // Mask 0x6024 also contains 0x4, because stationInfoContainer and emptyGroup depend on
            // this flag and the update-message status together.
            long updateVisibleFlags = dirtyFlags & 0x6024L;
            if (updateVisibleFlags != 0L) {
                if (viewModel != null) {
                    updateVisibleLiveData = viewModel.getUpdateVisible();
                } else {
                    updateVisibleLiveData = null;
                }
                updateLiveDataRegistration(5, updateVisibleLiveData);
                if (updateVisibleLiveData != null) {
                    updateVisibleValue = (Boolean) updateVisibleLiveData.getValue();
                } else {
                    updateVisibleValue = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset value hides both zoom
                // buttons.
                isUpdateVisible = ViewDataBinding.safeUnbox(updateVisibleValue);
                // The upper bits record which branch was taken: 0x100000 when visible, 0x80000
                // when not. The later 0x110000 test relies on the visible bit.
                if (updateVisibleFlags != 0L) {
                    if (isUpdateVisible) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                isUpdateHidden = !isUpdateVisible;
                // Bit 0x400000 marks the hidden branch, and it alone enables the station-info
                // computation further down.
                if ((dirtyFlags & 0x6024L) != 0L) {
                    if (isUpdateHidden) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                isUpdateHidden = false;
                isUpdateVisible = false;
                updateVisibleLiveData = null;
                updateVisibleValue = null;
            }
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData areaNameLiveData;
                if (viewModel != null) {
                    areaNameLiveData = viewModel.getAreaName();
                } else {
                    areaNameLiveData = null;
                }
                updateLiveDataRegistration(6, areaNameLiveData);
                if (areaNameLiveData != null) {
                    areaNameValue = (String) areaNameLiveData.getValue();
                } else {
                    areaNameValue = null;
                }
            } else {
                areaNameValue = null;
            }
            // selvoNexState is a plain field, not LiveData. It is re-read only when the view model
            // changes or on a full rebind.
            if ((dirtyFlags & 0x6000L) != 0L && viewModel != null) {
                selvoNexState = viewModel.getSelvoNexState();
            } else {
                selvoNexState = null;
            }
            if ((dirtyFlags & 0x6100L) != 0L) {
                LiveData<SelvoNexLoadingState> mapLoadingStateLiveData;
                if (viewModel != null) {
                    mapLoadingStateLiveData = viewModel.getMapLoadingStateLiveData();
                } else {
                    mapLoadingStateLiveData = null;
                }
                updateLiveDataRegistration(8, mapLoadingStateLiveData);
                if (mapLoadingStateLiveData != null) {
                    mapLoadingState = mapLoadingStateLiveData.getValue();
                } else {
                    mapLoadingState = null;
                }
            } else {
                mapLoadingState = null;
            }
            // When hasUpdate is true, bit 0x40000 is set, and the block after the main branch
            // re-reads update visibility.
            long hasUpdateFlags = dirtyFlags & 0x6224L;
            if (hasUpdateFlags != 0L) {
                LiveData hasUpdateLiveData;
                if (viewModel != null) {
                    hasUpdateLiveData = viewModel.getHasUpdate();
                } else {
                    hasUpdateLiveData = null;
                }
                updateLiveDataRegistration(9, hasUpdateLiveData);
                // A missing value unboxes to false and counts as no update available.
                isUpdateAvailable = ViewDataBinding.safeUnbox(hasUpdateLiveData != null ? (Boolean) hasUpdateLiveData.getValue() : null);
                if (hasUpdateFlags != 0L) {
                    if (isUpdateAvailable) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isUpdateAvailable = false;
            }
            if ((dirtyFlags & 0x6400L) != 0L) {
                LiveData bottomSheetStateLiveData;
                if (viewModel != null) {
                    bottomSheetStateLiveData = viewModel.getBottomSheetState();
                } else {
                    bottomSheetStateLiveData = null;
                }
                updateLiveDataRegistration(10, bottomSheetStateLiveData);
                if (bottomSheetStateLiveData != null) {
                    bottomSheetState = (BottomSheetState) bottomSheetStateLiveData.getValue();
                } else {
                    bottomSheetState = null;
                }
            } else {
                bottomSheetState = null;
            }
            // Mask 0x6802 includes 0x800, so a change of station index alone also recomputes the
            // hidden test that gates the index title.
            long errorMessageFlags = dirtyFlags & 0x6802L;
            if (errorMessageFlags != 0L) {
                if (viewModel != null) {
                    // The mutableStatus object is bound to loadingLayout later, and its status
                    // LiveData is observed under id 1.
                    errorMessage = viewModel.mutableStatus;
                } else {
                    errorMessage = null;
                }
                LiveData errorMessageStatusLiveData;
                if (errorMessage != null) {
                    errorMessageStatusLiveData = errorMessage.status;
                } else {
                    errorMessageStatusLiveData = null;
                }
                updateLiveDataRegistration(1, errorMessageStatusLiveData);
                StatusViewModel.Status errorMessageStatus;
                if (errorMessageStatusLiveData != null) {
                    errorMessageStatus = (StatusViewModel.Status) errorMessageStatusLiveData.getValue();
                } else {
                    errorMessageStatus = null;
                }
                if (errorMessageStatus != null) {
                    // Only a Status.Hidden instance counts as hidden. A null status counts as not
                    // hidden, so isErrorMessageShown becomes true and the loading layout is shown.
                    isErrorMessageHidden = errorMessageStatus instanceof StatusViewModel.Status.Hidden;
                } else {
                    isErrorMessageHidden = false;
                }
                if (errorMessageFlags != 0L) {
                    // Bit 0x1000000 marks the hidden branch and enables the station index re-read
                    // further down.
                    if (isErrorMessageHidden) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // This value is computed only when 0x2, 0x2000 or 0x4000 is set. A pass caused by
                // 0x800 alone leaves it false, and the views that use it are updated only under
                // 0x6002.
                isErrorMessageShown = (dirtyFlags & 0x6002L) != 0L ? !isErrorMessageHidden : false;
            } else {
                isErrorMessageHidden = false;
                isErrorMessageShown = false;
                errorMessage = null;
            }
            if ((dirtyFlags & 0x6800L) != 0L) {
                if (viewModel != null) {
                    stationIndexLiveData = viewModel.getStationIndex();
                } else {
                    stationIndexLiveData = null;
                }
                updateLiveDataRegistration(11, stationIndexLiveData);
                if (stationIndexLiveData != null) {
                    stationIndexValue = (Integer) stationIndexLiveData.getValue();
                } else {
                    stationIndexValue = null;
                }
                // A null index unboxes to 0.
                stationIndex = ViewDataBinding.safeUnbox(stationIndexValue);
            } else {
                stationIndex = 0;
                stationIndexLiveData = null;
                stationIndexValue = null;
            }
            if ((dirtyFlags & 0x7000L) != 0L) {
                LiveData<SelvoNexContent> selvoNexContentLiveData;
                if (viewModel != null) {
                    selvoNexContentLiveData = viewModel.getRouteSummaryState();
                } else {
                    selvoNexContentLiveData = null;
                }
                updateLiveDataRegistration(12, selvoNexContentLiveData);
                SelvoNexContent selvoNexContent;
                if (selvoNexContentLiveData != null) {
                    selvoNexContent = selvoNexContentLiveData.getValue();
                } else {
                    selvoNexContent = null;
                }
                // The supplement comes from timeAndBasisText and stationName comes from dateText.
                // A null content clears both texts.
                if (selvoNexContent != null) {
                    supplement = selvoNexContent.timeAndBasisText;
                    stationName = selvoNexContent.dateText;
                } else {
                    stationName = null;
                    supplement = null;
                }
                // contentTitleText is visible only while dateText is non-null.
                if (stationName != null) {
                    isStationNameVisible = true;
                } else {
                    isStationNameVisible = false;
                }
            } else {
                isStationNameVisible = false;
                stationName = null;
                supplement = null;
            }
            // The statusViewModel object is later bound to routeSelvoNexImage, and its status
            // LiveData is observed under id 2. As with the error status, a null status is treated
            // as shown.
            if ((dirtyFlags & 0x6004L) != 0L) {
                if (viewModel != null) {
                    updateMessage = viewModel.statusViewModel;
                } else {
                    updateMessage = null;
                }
                if (updateMessage != null) {
                    updateMessageStatusLiveData = updateMessage.status;
                } else {
                    updateMessageStatusLiveData = null;
                }
                updateLiveDataRegistration(2, updateMessageStatusLiveData);
                if (updateMessageStatusLiveData != null) {
                    updateMessageStatus = (StatusViewModel.Status) updateMessageStatusLiveData.getValue();
                } else {
                    updateMessageStatus = null;
                }
                if (updateMessageStatus != null) {
                    isUpdateMessageHidden = updateMessageStatus instanceof StatusViewModel.Status.Hidden;
                } else {
                    isUpdateMessageHidden = false;
                }
                isUpdateMessageShown = !isUpdateMessageHidden;
            } else {
                isUpdateMessageShown = false;
                updateMessage = null;
                updateMessageStatusLiveData = null;
                updateMessageStatus = null;
                isUpdateMessageHidden = false;
            }
        } else {
            // Defaults used when no tracked bit is set. None of the bound views is touched in that
            // case.
            isErrorMessageHidden = false;
            isStationNameVisible = false;
            isUpdateHidden = false;
            isUpdateAvailable = false;
            isUpdateMessageShown = false;
            isErrorMessageShown = false;
            isUpdateMessageHidden = false;
            isUpdateVisible = false;
            stationIndex = 0;
            selvoNexState = null;
            stationName = null;
            supplement = null;
            mapLoadingState = null;
            bottomSheetState = null;
            errorMessage = null;
            updateMessageStatus = null;
            updateVisibleValue = null;
            stationIndexLiveData = null;
            stationIndexValue = null;
            loadingState = null;
            updateMessage = null;
            updateMessageStatusLiveData = null;
            areaNameValue = null;
        }
        // Runs only when hasUpdate read true. It re-reads update visibility, falling back to the
        // value read above if the view model is null, and re-marks the visible or not-visible
        // branch bit.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData updateVisibleSource;
            if (viewModel != null) {
                updateVisibleSource = viewModel.getUpdateVisible();
            } else {
                updateVisibleSource = updateVisibleLiveData;
            }
            updateLiveDataRegistration(5, updateVisibleSource);
            isUpdateVisible = ViewDataBinding.safeUnbox(updateVisibleSource != null ? (Boolean) updateVisibleSource.getValue() : updateVisibleValue);
            if ((dirtyFlags & 0x6024L) != 0L) {
                dirtyFlags |= isUpdateVisible ? 0x100000L : 0x80000L;
            }
        }
        boolean isStationIndexPositive;
        // Runs only when the error status is Hidden. The index is re-read and compared with 0. For
        // example, index 3 gives true, while index 0 or a null value gives false.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModel != null) {
                stationIndexLiveData = viewModel.getStationIndex();
            }
            updateLiveDataRegistration(11, stationIndexLiveData);
            stationIndex = ViewDataBinding.safeUnbox(stationIndexLiveData != null ? (Integer) stationIndexLiveData.getValue() : stationIndexValue);
            if (stationIndex > 0) {
                isStationIndexPositive = true;
            } else {
                isStationIndexPositive = false;
            }
        } else {
            isStationIndexPositive = false;
        }
        boolean isStationInfoVisible;
        // Runs only when update visibility is false. stationInfoContainer is then shown only if
        // the update-message status is Hidden. A null status keeps it hidden.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                updateMessage = viewModel.statusViewModel;
            }
            if (updateMessage != null) {
                updateMessageStatusLiveData = updateMessage.status;
            }
            updateLiveDataRegistration(2, updateMessageStatusLiveData);
            if (updateMessageStatusLiveData != null) {
                updateMessageStatus = (StatusViewModel.Status) updateMessageStatusLiveData.getValue();
            }
            if (updateMessageStatus != null) {
                isStationInfoVisible = updateMessageStatus instanceof StatusViewModel.Status.Hidden;
            } else {
                isStationInfoVisible = false;
            }
        } else {
            isStationInfoVisible = false;
        }
        long hasUpdateFlags = dirtyFlags & 0x6224L;
        boolean isUpdateShown;
        // An update is shown only when hasUpdate and update visibility are both true. In that case
        // bit 0x10000 is set, which enables the re-read at the 0x110000 test.
        if (hasUpdateFlags != 0L) {
            if (isUpdateAvailable) {
                isUpdateShown = isUpdateVisible;
            } else {
                isUpdateShown = false;
            }
            if (hasUpdateFlags != 0L) {
                dirtyFlags |= isUpdateShown ? 0x10000L : 0x8000L;
            }
        } else {
            isUpdateShown = false;
        }
        long updateVisibleFlags = dirtyFlags & 0x6024L;
        // Forces the station info to hidden unless the 0x6024 bits are dirty and updates are
        // hidden. This keeps it from showing alongside the zoom buttons.
        if (updateVisibleFlags == 0L || !isUpdateHidden) {
            isStationInfoVisible = false;
        }
        long errorMessageFlags = dirtyFlags & 0x6802L;
        boolean isStationIndexVisible;
        if (errorMessageFlags != 0L) {
            // titleText is visible only when the error status is Hidden and the index is above 0.
            // For example, a Hidden status with index 0 still hides it.
            isStationIndexVisible = !isErrorMessageHidden ? false : isStationIndexPositive;
        } else {
            isStationIndexVisible = false;
        }
        // Runs when updates are visible or shown, refreshing the Hidden test on the update message
        // for emptyGroup and footerText. If the status is null, the earlier result is kept.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (viewModel != null) {
                updateMessage = viewModel.statusViewModel;
            }
            if (updateMessage != null) {
                updateMessageStatusLiveData = updateMessage.status;
            }
            updateLiveDataRegistration(2, updateMessageStatusLiveData);
            if (updateMessageStatusLiveData != null) {
                updateMessageStatus = (StatusViewModel.Status) updateMessageStatusLiveData.getValue();
            }
            if (updateMessageStatus != null) {
                isUpdateMessageHidden = updateMessageStatus instanceof StatusViewModel.Status.Hidden;
            }
        }
        long mapDownloadFlags = dirtyFlags & 0x6224L;
        boolean isMapDownloadVisible;
        // Example: hasUpdate true, update visibility true and update status Hidden show
        // footerText. If any one of the three differs, it is hidden.
        if (mapDownloadFlags != 0L && isUpdateShown) {
            isMapDownloadVisible = isUpdateMessageHidden;
        } else {
            isMapDownloadVisible = false;
        }
        // emptyGroup appears only when update visibility is true and the update status is Hidden.
        if (updateVisibleFlags == 0L || !isUpdateVisible) {
            isUpdateMessageHidden = false;
        }
        // Listeners are attached only on a full rebind, because the listener objects are final and
        // never replaced.
        if ((dirtyFlags & 0x4000L) != 0L) {
            zoomInButton.setOnClickListener(onClickCallback5);
            zoomOutButton.setOnClickListener(onClickCallback6);
            actionButton.setOnClickListener(onClickCallback7);
            stationIcon.setOnClickListener(onClickCallback1);
            primaryButton.setOnClickListener(onClickCallback3);
            leftButton.setOnClickListener(onClickCallback9);
            rightButton.setOnClickListener(onClickCallback8);
            infoContainer.setOnClickListener(onClickCallback2);
            footerText.setOnClickListener(onClickCallback4);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            ViewExtensionsKt.setVisible(zoomInButton, isUpdateVisible);
            ViewExtensionsKt.setVisible(zoomOutButton, isUpdateVisible);
        }
        // The image child's root is visible unless the update status is Hidden. A null status
        // counts as not Hidden.
        if ((dirtyFlags & 0x6004L) != 0L) {
            ViewExtensionsKt.setVisible(routeSelvoNexImage.getRoot(), isUpdateMessageShown);
        }
        // These objects are read from view model fields, so they are re-bound only when the view
        // model changes or on a full rebind.
        if ((0x6000L & dirtyFlags) != 0L) {
            routeSelvoNexImage.setViewModel(updateMessage);
            loadingLayout.setViewModel(errorMessage);
            locationButtonHolder.setContent(selvoNexState);
        }
        // A Hidden error status shows actionButton, bottomDivider, leftButton, rightButton and
        // subtitleText, and hides the loading layout. Any other status, including null, does the
        // reverse.
        if ((dirtyFlags & 0x6002L) != 0L) {
            ViewExtensionsKt.setVisible(loadingLayout.getRoot(), isErrorMessageShown);
            ViewExtensionsKt.setVisible(actionButton, isErrorMessageHidden);
            app.util.UtilsKt.setVisibleOrInvisible(bottomDivider, isErrorMessageHidden);
            app.util.UtilsKt.setVisibleOrInvisible(leftButton, isErrorMessageHidden);
            app.util.UtilsKt.setVisibleOrInvisible(rightButton, isErrorMessageHidden);
            app.util.UtilsKt.setVisibleOrInvisible(subtitleText, isErrorMessageHidden);
        }
        // The content texts and the title's visibility are refreshed together, so the title cannot
        // stay visible after dateText turns null.
        if ((dirtyFlags & 0x7000L) != 0L) {
            ViewExtensionsKt.setVisible(contentTitleText, isStationNameVisible);
            text.search.BindingAdapters.setUiText(contentTitleText, stationName);
            text.search.BindingAdapters.setUiText(messageText, supplement);
        }
        if (updateVisibleFlags != 0L) {
            ViewExtensionsKt.setVisible(stationInfoContainer, isStationInfoVisible);
            ViewExtensionsKt.setVisible(emptyGroup, isUpdateMessageHidden);
        }
        if ((0x6100L & dirtyFlags) != 0L) {
            // The map loading state is converted through HintUiState.from for zoomInLabel. The
            // plain loading state is converted the same way for zoomOutLabel below.
            zoomInLabel.setUiState(app.hint.HintUiState.from(mapLoadingState));
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            // The sheet state is applied to container on every change of the state LiveData,
            // including a null value.
            BottomSheetBindingsKt.setSheetState(container, bottomSheetState);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            zoomOutLabel.setUiState(app.hint.HintUiState.from(loadingState));
        }
        if ((dirtyFlags & 0x6800L) != 0L) {
            // String.valueOf on the unboxed index means a missing index is written as "0". The
            // title's visibility is decided separately.
            titleText.setText(String.valueOf(stationIndex));
        }
        if (errorMessageFlags != 0L) {
            ViewExtensionsKt.setVisible(titleText, isStationIndexVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, areaNameValue);
        }
        if (mapDownloadFlags != 0L) {
            ViewExtensionsKt.setVisible(footerText, isMapDownloadVisible);
        }
        // Children run after their variables were set above, so they render the new values within
        // this same pass.
        executeBindingsOn(locationButtonHolder);
        executeBindingsOn(zoomOutLabel);
        executeBindingsOn(zoomInLabel);
        executeBindingsOn(routeSelvoNexImage);
        executeBindingsOn(loadingLayout);
    }

    /**
     * Returns true if any of this binding's own bits remain, including 0x1, 0x8 and 0x80, or if
     * any of the five children has pending work. The lock covers only this binding's own flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (locationButtonHolder.hasPendingBindings()) {
            return true;
        }
        if (zoomOutLabel.hasPendingBindings()) {
            return true;
        }
        if (zoomInLabel.hasPendingBindings()) {
            return true;
        }
        if (routeSelvoNexImage.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only 0x4000 is set, and every source mask contains it, so the next pass re-reads all
            // sources and re-attaches the listeners. The children are invalidated separately,
            // because this binding's flags do not cover their bindings.
            mDirtyFlags = 16384L;
        }
        locationButtonHolder.invalidateAll();
        zoomOutLabel.invalidateAll();
        zoomInLabel.invalidateAll();
        routeSelvoNexImage.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The superclass call runs first. The owner is then passed to each of the five children,
        // so their LiveData observation follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        locationButtonHolder.setLifecycleOwner(lifecycleOwner);
        zoomOutLabel.setLifecycleOwner(lifecycleOwner);
        zoomInLabel.setLifecycleOwner(lifecycleOwner);
        routeSelvoNexImage.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Index-to-action mapping: 5 zoomInButton calls onClickCurrentFab, 6 zoomOutButton calls
     * onClickAreaSelectFab, 7 actionButton calls onTimetableButtonClick, and 1 stationIcon calls
     * onStationIconClick. 2 infoContainer calls onStationNameClick, 3 primaryButton starts a route
     * search, 4 footerText calls onClickMapDataDownload, 8 rightButton calls setAsDeparture and 9
     * leftButton calls setAsArrival. Every case does nothing when no view model is set.
     */
    @Override
    public final void onIndexSelected(final int localFieldId) {
        final SelvoNexViewModel viewModel;
        switch (localFieldId) {
            case 9: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setAsArrival();
                    return;
                }
                return;
            }
            case 8: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.setAsDeparture();
                    return;
                }
                return;
            }
            case 7: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTimetableButtonClick();
                    return;
                }
                return;
            }
            case 6: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickAreaSelectFab();
                    return;
                }
                return;
            }
            case 5: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickCurrentFab();
                    return;
                }
                return;
            }
            case 4: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickMapDataDownload();
                    return;
                }
                return;
            }
            case 3: {
                boolean b = false;
                viewModel = this.viewModel;
                if (viewModel != null) {
                    b = true;
                }
                if (b) {
                    // Passes the view model both as the receiver and as the first argument,
                    // together with TRANSFER mode, its cache tag and false.
                    viewModel.startRouteSearch(viewModel, RouteSearchMode.TRANSFER, viewModel.getCacheTag(), false);
                    return;
                }
                return;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStationNameClick();
                    return;
                }
                return;
            }
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onStationIconClick();
                    return;
                }
                return;
            }
            // Any other index is ignored. The nine listeners created in the constructor use only
            // indices 1 to 9.
            default:
                return;
        }
    }
}
