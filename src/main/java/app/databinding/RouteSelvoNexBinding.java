/*
 * Keeps a rail map screen's views in step with a SelvoNexViewModel through Android data binding.
 * The constructor maps the inflated layout into fields, creates nine IndexClickListener objects
 * and marks a full rebind. After that, setViewModel, invalidateAll and onFieldChange set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * re-registers and reads the LiveData slots whose bits are set, derives visibility flags from the
 * values, writes the views whose masks match, and then runs the five included bindings. Clicks
 * come back through onIndexSelected, which forwards each index to one view model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.R;
import app.ui.binding.BottomSheetBindingsKt;
import app.ui.binding.BottomSheetState;
import app.ui.listitem.StatusViewModel;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import selvonex.SelvoNexImageState;
import route.SelvoNexContent;
import route.SelvoNexLoadingState;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import text.search.BindingAdapters;

/**
 * Binds the rail map screen layout to a SelvoNexViewModel. Bits 0x1 to 0x1000 of dirtyFlags are one
 * per observed LiveData slot (slot n is bit 1 << n), 0x2000 means the view model was replaced, and
 * 0x4000 means a full rebind. Each IndexClickListener reports its index back to onIndexSelected.
 */
public final class RouteSelvoNexBinding extends SelvoNexBaseBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Include table for the 32 mapped views. The root (index 0) holds the rail map image include
     * at 20 and a loading layout at 23. The container at index 1 holds two route_poi_input_view
     * includes at 21 and 22. The container at index 12 holds a second loading layout at 24.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by resource id rather than by binding tag, placed at map indices 25 to 31; of
     * these, 25 and 29 go to the superclass constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Loading layout included inside the container at map index 12 (map[24]). Its root is shown
     * while the view model's mutableStatus is not Hidden, and it receives mutableStatus on each
     * new-model or full rebind.
     */
    public final MultiSectionLayoutBase loadingBottomLayout;
    /**
     * Loading layout included in the root (map[23]). Its root is shown while statusViewModel's
     * status is not Hidden, and it receives statusViewModel on each new-model or full rebind.
     */
    public final MultiSectionLayoutBase loadingTopLayout;
    /**
     * Sends 9 to onIndexSelected, which calls setAsArrival; executeBindings attaches it to
     * secondaryButton.
     */
    public final IndexClickListener mapClickListener;
    /**
     * Sends 7, which calls onTimetableButtonClick; attached to actionButton.
     */
    public final IndexClickListener searchClickListener;
    /**
     * Map index 15. It is gone unless mutableStatus is Hidden, and its clicks go to
     * searchClickListener.
     */
    public final MaterialButton actionButton;
    /**
     * Sends 6, which calls onClickCurrentFab; attached to zoomOutButton.
     */
    public final IndexClickListener arrivalClickListener;
    /**
     * Sends 1, which calls onStationIconClick; attached to imageView.
     */
    public final IndexClickListener backClickListener;
    /**
     * Sends 8, which calls setAsDeparture; attached to tertiaryButton.
     */
    public final IndexClickListener clearClickListener;
    /**
     * Sends 2, which calls reload; attached to footerLayout.
     */
    public final IndexClickListener departureClickListener;
    /**
     * Sends 5, which calls onClickAreaSelectFab; attached to zoomInButton.
     */
    public final IndexClickListener detailClickListener;
    /**
     * Sends 3, which starts a TRANSFER route search; attached to primaryButton.
     */
    public final IndexClickListener transferClickListener;
    /**
     * Shown only when getUpdateVisible holds false and statusViewModel's status is Hidden; see the
     * spaceVisible steps in executeBindings.
     */
    public final FrameLayout spaceContainer;
    /**
     * Sends 4, which calls onClickMapDataDownload; attached to footerText.
     */
    public final IndexClickListener swapClickListener;
    /**
     * Shows the route summary's dateText and is gone while that text is null.
     */
    public final TextView headerText;
    /**
     * Shows the route summary's timeAndBasisText.
     */
    public final TextView stationNameText;
    /**
     * Pending change bits. After construction, every write to this field happens inside
     * synchronized (this), so a bit set while executeBindings runs is kept for the next pass
     * instead of being lost.
     */
    public long dirtyFlags;

    static {
        // 32 is the view count and must equal the size that the constructor passes to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(32);
        INCLUDES.setIncludes(0, new String[]{"route_selvonex_rail_map_image_view", "loading_layout"}, new int[]{20, 23}, new int[]{
                R.layout.route_selvonex_rail_map_image_view, R.layout.loading_layout});
        INCLUDES.setIncludes(1, new String[]{"route_poi_input_view", "route_poi_input_view"}, new int[]{21, 22}, new int[]{
                R.layout.route_poi_input_view, R.layout.route_poi_input_view});
        INCLUDES.setIncludes(12, new String[]{"loading_layout"}, new int[]{24}, new int[]{R.layout.loading_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.total_navi_top_rail_map_departure_arrival_container, 25);
        VIEW_IDS.put(R.id.total_navi_top_rail_map_first_select_list_title, 26);
        VIEW_IDS.put(R.id.total_navi_top_rail_map_first_select_list_message, 27);
        VIEW_IDS.put(R.id.total_navi_top_rail_map_first_select_list_error_message, 28);
        VIEW_IDS.put(R.id.total_navi_top_rail_map_first_select_list, 29);
        VIEW_IDS.put(R.id.total_navi_top_selected_station_info, 30);
        VIEW_IDS.put(R.id.total_navi_top_rail_map_name_and_distance_space, 31);
    }

    /**
     * Maps the 32 views of the inflated root through INCLUDES and VIEW_IDS, then passes the array
     * to the private constructor. That constructor's indices must match both tables.
     */
    public RouteSelvoNexBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, INCLUDES, VIEW_IDS));
    }

    /**
     * map[i] holds the view or included binding at index i. Each cast must agree with the layout,
     * or it throws ClassCastException.
     */
    private RouteSelvoNexBinding(DataBindingComponent bindingComponent, View view, Object[] map) {
        super(bindingComponent, view, (FloatingActionButton) map[9],
                (FloatingActionButton) map[10], (PoiInputBinding) map[22],
                (FrameLayout) map[11], (View) map[16], (View) map[25], (PoiInputBinding) map[21],
                (RecyclerView) map[29], (Group) map[19], (ContentBinding) map[20], (ImageView) map[2], (MaterialButton) map[6],
                (ConstraintLayout) map[1], (MaterialButton) map[18], (MaterialButton) map[17],
                (TextView) map[14], (TextView) map[13],
                (LinearLayout) map[3], (TextView) map[7]);
        // This value is only temporary: invalidateAll at the end of the constructor replaces it
        // with 0x4000.
        this.dirtyFlags = -1;
        ((ConstraintLayout) map[0]).setTag(null);
        this.loadingTopLayout = (MultiSectionLayoutBase) map[23];
        // The child binding is registered with this binding only when the include was found in the
        // layout.
        if (loadingTopLayout != null) {
            setContainedBinding(loadingTopLayout);
        }
        ((ConstraintLayout) map[12]).setTag(null);
        this.loadingBottomLayout = (MultiSectionLayoutBase) map[24];
        if (loadingBottomLayout != null) {
            setContainedBinding(loadingBottomLayout);
        }
        this.actionButton = (MaterialButton) map[15];
        // setTag(null) clears the layout tag that mapBindings used to locate each bound view.
        this.actionButton.setTag(null);
        this.headerText = (TextView) map[4];
        this.headerText.setTag(null);
        this.stationNameText = (TextView) map[5];
        this.stationNameText.setTag(null);
        this.spaceContainer = (FrameLayout) map[8];
        this.spaceContainer.setTag(null);
        this.zoomInButton.setTag(null);
        this.zoomOutButton.setTag(null);
        // The included bindings that come from the superclass are null-checked the same way before
        // being registered as children.
        if (this.topPanel != null) {
            this.setContainedBinding(topPanel);
        }
        this.mapContainer.setTag(null);
        this.overlayView.setTag(null);
        if (this.bottomPanel != null) {
            this.setContainedBinding(bottomPanel);
        }
        this.contentGroup.setTag(null);
        if (this.progressPanel != null) {
            this.setContainedBinding(progressPanel);
        }
        this.imageView.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerLayout.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so it can be fetched back
        // from that view.
        view.setTag(R.id.dataBinding, this);
        // The numbers are the onIndexSelected cases. For example, this listener sends 2, which calls
        // clearSearch, and backClickListener sends 1, which calls onBackClick. Keep both sides in
        // sync when changing either one.
        this.departureClickListener = new IndexClickListener(this, 2);
        // The remaining listeners follow the same index scheme; each case in onIndexSelected lists
        // the view it serves and the method it calls.
        this.arrivalClickListener = new IndexClickListener(this, 6);
        this.transferClickListener = new IndexClickListener(this, 3);
        this.searchClickListener = new IndexClickListener(this, 7);
        this.swapClickListener = new IndexClickListener(this, 4);
        this.clearClickListener = new IndexClickListener(this, 8);
        this.detailClickListener = new IndexClickListener(this, 5);
        this.backClickListener = new IndexClickListener(this, 1);
        this.mapClickListener = new IndexClickListener(this, 9);
        // All nine listeners are created before this call because the 0x4000 pass it schedules is
        // the one that attaches them to the views.
        invalidateAll();
    }

    /**
     * The model is stored before 0x2000 is marked, so the next pass reads the new model. Every
     * mask in executeBindings' first stage includes 0x2000, so each LiveData slot is re-registered
     * against the new model's getters. A null model registers null in every slot, so each value
     * reads as null, false or 0.
     */
    @Override
    public final void setViewModel(SelvoNexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        // 45 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Each case reads viewModel once into a local and does nothing when it is null, so a click
     * before setViewModel, or after the model is cleared, has no effect. An index outside 1 to 9
     * reaches default and is ignored.
     */
    @Override
    public final void onIndexSelected(int index) {
        boolean flag;
        switch (index) {
            // Index 1 comes from backClickListener on imageView.
            case 1: {
                SelvoNexViewModel vm = this.viewModel;
                flag = vm != null;
                if (flag) {
                    vm.onStationIconClick();
                }
                break;
            }
            // Index 2 comes from departureClickListener on footerLayout.
            case 2: {
                SelvoNexViewModel vm2 = this.viewModel;
                flag = vm2 != null;
                if (flag) {
                    vm2.reload(); // the first commit's clearSearch (the delegate's reload): the time row opens the date and time picker
                }
                break;
            }
            // Index 3 comes from primaryButton. The model is passed as its own first argument,
            // along with its cache tag and false.
            case 3: {
                SelvoNexViewModel vm3 = this.viewModel;
                flag = vm3 != null;
                if (flag) {
                    vm3.startRouteSearch(vm3, RouteSearchMode.TRANSFER,
                            vm3.getCacheTag(), false);
                }
                break;
            }
            // Index 4 comes from swapClickListener on footerText.
            case 4: {
                SelvoNexViewModel vm5 = this.viewModel;
                flag = vm5 != null;
                if (flag) {
                    vm5.onClickMapDataDownload();
                }
                break;
            }
            // Index 5 comes from detailClickListener on zoomInButton.
            case 5: {
                SelvoNexViewModel vm6 = this.viewModel;
                flag = vm6 != null;
                if (flag) {
                    vm6.onClickAreaSelectFab();
                }
                break;
            }
            // Index 6 comes from arrivalClickListener on zoomOutButton.
            case 6: {
                SelvoNexViewModel vm7 = this.viewModel;
                flag = vm7 != null;
                if (flag) {
                    vm7.onClickCurrentFab();
                }
                break;
            }
            // Index 7 comes from searchClickListener on actionButton.
            case 7: {
                SelvoNexViewModel vm8 = this.viewModel;
                flag = vm8 != null;
                if (flag) {
                    vm8.onTimetableButtonClick();
                }
                break;
            }
            // Index 8 comes from clearClickListener on tertiaryButton.
            case 8: {
                SelvoNexViewModel vm9 = this.viewModel;
                flag = vm9 != null;
                if (flag) {
                    vm9.setAsDeparture();
                }
                break;
            }
            // Index 9 comes from mapClickListener on secondaryButton.
            case 9: {
                SelvoNexViewModel vm10 = this.viewModel;
                boolean flag10 = vm10 != null;
                if (flag10) {
                    vm10.setAsArrival();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only id 45 is accepted. The value is cast to SelvoNexViewModel, so an object of another type
     * throws ClassCastException, while null clears the model. Any other id returns false and
     * changes nothing.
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

    /**
     * Works in three stages. First it reads each slot whose bit is set, re-registering the
     * LiveData so the current instance is observed. Next it ORs derived bits from 0x8000 upward
     * into the local copy, and these let later steps load values that the first stage skipped
     * because their own slot was clean. Finally it writes each view whose mask matches.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock lets a change marked during this pass set the field
        // again and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SelvoNexViewModel viewModel = this.viewModel;
        LiveData fabVisibleData = null;
        boolean fabHidden;
        SelvoNexImageState imageState;
        boolean footerVisible;
        boolean bottomLoadingVisible;
        Integer count;
        String areaDetailed;
        boolean topLoadingVisible;
        UiText title;
        StatusViewModel bottomStatus;
        SelvoNexLoadingState loadingState;
        boolean titleVisible;
        boolean bottomLoaded;
        Boolean fabVisibleValue;
        BottomSheetState sheetState;
        SelvoNexLoadingState bottomLoadingState;
        boolean fabVisible;
        LiveData countData;
        UiText subtitle;
        int countValue;
        LiveData topStatusData;
        StatusViewModel.Status topStatusValue;
        StatusViewModel topStatus;
        boolean topLoaded;
        // Each bit of dirtyFlags marks a changed observed value; bits above 0x4000 are derived per pass.
        if ((dirtyFlags & 0x6ffaL) != 0L) {
            // Slot 4 holds getLoadingState, which feeds bottomPanel's hint state.
            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData<SelvoNexLoadingState> loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.getLoadingState();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(4, loadingData);
                if (loadingData != null) {
                    loadingState = loadingData.getValue();
                } else {
                    loadingState = null;
                }
            } else {
                loadingState = null;
            }
            // Slot 5 (getUpdateVisible) and slot 3 (statusViewModel) share 0x6028 because
            // spaceContainer and contentGroup depend on both values.
            long fabFlags = dirtyFlags & 0x6028L;
            if (fabFlags != 0L) {
                if (viewModel != null) {
                    fabVisibleData = viewModel.getUpdateVisible();
                } else {
                    fabVisibleData = null;
                }
                updateLiveDataRegistration(5, fabVisibleData);
                if (fabVisibleData != null) {
                    fabVisibleValue = (Boolean) fabVisibleData.getValue();
                } else {
                    fabVisibleValue = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing value hides the zoom
                // buttons.
                fabVisible = ViewDataBinding.safeUnbox(fabVisibleValue);
                if (fabFlags != 0L) {
                    if (fabVisible) {
                        // 0x100000 records visible and 0x80000 records hidden. 0x100000 later
                        // causes the top status to be loaded for contentGroup.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                fabHidden = !fabVisible;
                if ((dirtyFlags & 0x6028L) != 0L) {
                    if (fabHidden) {
                        // 0x400000 causes the top status to be loaded later for spaceContainer.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                fabHidden = false;
                fabVisible = false;
                fabVisibleData = null;
                fabVisibleValue = null;
            }
            // Slot 6 holds getAreaName, which is shown in subtitleView.
            if ((dirtyFlags & 0x6040L) != 0L) {
                LiveData subtitleData;
                if (viewModel != null) {
                    subtitleData = viewModel.getAreaName();
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(6, subtitleData);
                if (subtitleData != null) {
                    areaDetailed = (String) subtitleData.getValue();
                } else {
                    areaDetailed = null;
                }
            } else {
                areaDetailed = null;
            }
            // getSelvoNexState is not LiveData. It is read only on a new model or a full rebind
            // and is not observed.
            imageState = (dirtyFlags & 0x6000L) != 0L && viewModel != null ? viewModel.getSelvoNexState() : null;
            // Slot 7 holds getMapLoadingStateLiveData, which feeds topPanel's hint state.
            if ((dirtyFlags & 0x6080L) != 0L) {
                LiveData<SelvoNexLoadingState> bottomLoadingData;
                if (viewModel != null) {
                    bottomLoadingData = viewModel.getMapLoadingStateLiveData();
                } else {
                    bottomLoadingData = null;
                }
                updateLiveDataRegistration(7, bottomLoadingData);
                if (bottomLoadingData != null) {
                    bottomLoadingState = bottomLoadingData.getValue();
                } else {
                    bottomLoadingState = null;
                }
            } else {
                bottomLoadingState = null;
            }
            // Slot 8 (getHasUpdate) shares 0x6128 with slots 3 and 5 because footerText depends on
            // all three.
            long footerFlags = dirtyFlags & 0x6128L;
            if (footerFlags != 0L) {
                LiveData footerData;
                if (viewModel != null) {
                    footerData = viewModel.getHasUpdate();
                } else {
                    footerData = null;
                }
                updateLiveDataRegistration(8, footerData);
                footerVisible = ViewDataBinding.safeUnbox(footerData != null ? (Boolean) footerData.getValue() : null);
                if (footerFlags != 0L) {
                    if (footerVisible) {
                        // 0x40000 means hasUpdate is true; the second stage then loads
                        // getUpdateVisible if slot 5 was clean.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                footerVisible = false;
            }
            // Slot 9 holds the bottom sheet state applied to mapContainer.
            if ((dirtyFlags & 0x6200L) != 0L) {
                LiveData sheetStateData;
                if (viewModel != null) {
                    sheetStateData = viewModel.getBottomSheetState();
                } else {
                    sheetStateData = null;
                }
                updateLiveDataRegistration(9, sheetStateData);
                if (sheetStateData != null) {
                    sheetState = (BottomSheetState) sheetStateData.getValue();
                } else {
                    sheetState = null;
                }
            } else {
                sheetState = null;
            }
            // Slot 1 (mutableStatus) and slot 10 (station index) share 0x6402 because titleView's
            // visibility needs both.
            long bottomStatusFlags = dirtyFlags & 0x6402L;
            if (bottomStatusFlags != 0L) {
                if (viewModel != null) {
                    bottomStatus = viewModel.mutableStatus;
                } else {
                    bottomStatus = null;
                }
                LiveData bottomStatusData;
                if (bottomStatus != null) {
                    bottomStatusData = bottomStatus.status;
                } else {
                    bottomStatusData = null;
                }
                updateLiveDataRegistration(1, bottomStatusData);
                StatusViewModel.Status bottomStatusValue;
                if (bottomStatusData != null) {
                    bottomStatusValue = (StatusViewModel.Status) bottomStatusData.getValue();
                } else {
                    bottomStatusValue = null;
                }
                if (bottomStatusValue != null) {
                    // A Hidden status counts as loaded. A null status counts as not loaded, which
                    // leaves the bottom loading layout visible.
                    bottomLoaded = bottomStatusValue instanceof StatusViewModel.Status.Hidden;
                } else {
                    bottomLoaded = false;
                }
                if (bottomStatusFlags != 0L) {
                    if (bottomLoaded) {
                        // 0x1000000 makes the second stage load the station index even when slot
                        // 10 was clean.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                // This is computed only when slot 1 or the model changed, matching the 0x6002 mask
                // under which the bottom loading layout is written.
                bottomLoadingVisible = (dirtyFlags & 0x6002L) != 0L ? !bottomLoaded : false;
            } else {
                bottomLoaded = false;
                bottomLoadingVisible = false;
                bottomStatus = null;
            }
            // Slot 10 holds getStationIndex; safeUnbox maps a null index to 0.
            if ((dirtyFlags & 0x6400L) != 0L) {
                if (viewModel != null) {
                    countData = viewModel.getStationIndex();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(10, countData);
                if (countData != null) {
                    count = (Integer) countData.getValue();
                } else {
                    count = null;
                }
                countValue = ViewDataBinding.safeUnbox(count);
            } else {
                countValue = 0;
                countData = null;
                count = null;
            }
            // Slot 11 holds the route summary. dateText becomes the title and timeAndBasisText the
            // subtitle, and a null title hides headerText.
            if ((dirtyFlags & 0x6800L) != 0L) {
                LiveData<SelvoNexContent> contentData;
                if (viewModel != null) {
                    contentData = viewModel.getRouteSummaryState();
                } else {
                    contentData = null;
                }
                updateLiveDataRegistration(11, contentData);
                SelvoNexContent selvoNexContent;
                if (contentData != null) {
                    selvoNexContent = contentData.getValue();
                } else {
                    selvoNexContent = null;
                }
                if (selvoNexContent != null) {
                    subtitle = selvoNexContent.timeAndBasisText;
                    title = selvoNexContent.dateText;
                } else {
                    title = null;
                    subtitle = null;
                }
                if (title != null) {
                    titleVisible = true;
                } else {
                    titleVisible = false;
                }
            } else {
                titleVisible = false;
                title = null;
                subtitle = null;
            }
            // Slot 3 is statusViewModel's status. The top loading layout shows unless that status
            // is Hidden.
            if ((dirtyFlags & 0x6008L) != 0L) {
                if (viewModel != null) {
                    topStatus = viewModel.statusViewModel;
                } else {
                    topStatus = null;
                }
                if (topStatus != null) {
                    topStatusData = topStatus.status;
                } else {
                    topStatusData = null;
                }
                updateLiveDataRegistration(3, topStatusData);
                if (topStatusData != null) {
                    topStatusValue = (StatusViewModel.Status) topStatusData.getValue();
                } else {
                    topStatusValue = null;
                }
                if (topStatusValue != null) {
                    topLoaded = topStatusValue instanceof StatusViewModel.Status.Hidden;
                } else {
                    topLoaded = false;
                }
                topLoadingVisible = !topLoaded;
            } else {
                topLoadingVisible = false;
                topStatus = null;
                topStatusData = null;
                topStatusValue = null;
                topLoaded = false;
            }
        } else {
            bottomLoaded = false;
            titleVisible = false;
            fabHidden = false;
            footerVisible = false;
            topLoadingVisible = false;
            bottomLoadingVisible = false;
            topLoaded = false;
            fabVisible = false;
            countValue = 0;
            bottomStatus = null;
            title = null;
            subtitle = null;
            bottomLoadingState = null;
            sheetState = null;
            imageState = null;
            topStatusValue = null;
            fabVisibleValue = null;
            countData = null;
            count = null;
            loadingState = null;
            topStatus = null;
            topStatusData = null;
            areaDetailed = null;
        }
        // Runs when hasUpdate is true. If slot 8 changed alone, fabVisible still holds its
        // first-stage default of false, so getUpdateVisible is registered and read here before
        // footerAndFabVisible depends on it.
        if ((dirtyFlags & 0x40000L) != 0L) {
            LiveData fabData;
            if (viewModel != null) {
                fabData = viewModel.getUpdateVisible();
            } else {
                fabData = fabVisibleData;
            }
            updateLiveDataRegistration(5, fabData);
            // If no LiveData is found, the value from the first stage is unboxed instead.
            fabVisible = ViewDataBinding.safeUnbox(fabData != null ? (Boolean) fabData.getValue() : fabVisibleValue);
            if ((dirtyFlags & 0x6028L) != 0L) {
                dirtyFlags |= fabVisible ? 0x100000L : 0x80000L;
            }
        }
        boolean countPositive;
        // countPositive is true only for an index above 0, so a null or 0 index hides titleView.
        // Example: a Hidden status with index 3 shows "3"; with index 0 the view is gone.
        if ((dirtyFlags & 0x1000000L) != 0L) {
            if (viewModel != null) {
                countData = viewModel.getStationIndex();
            }
            updateLiveDataRegistration(10, countData);
            countValue = ViewDataBinding.safeUnbox(countData != null ? (Integer) countData.getValue() : count);
            if (countValue > 0) {
                countPositive = true;
            } else {
                countPositive = false;
            }
        } else {
            countPositive = false;
        }
        boolean spaceVisible;
        // When getUpdateVisible is false, the top status decides spaceContainer; it is fetched
        // here in case slot 3 was clean.
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModel != null) {
                topStatus = viewModel.statusViewModel;
            }
            if (topStatus != null) {
                topStatusData = topStatus.status;
            }
            updateLiveDataRegistration(3, topStatusData);
            if (topStatusData != null) {
                topStatusValue = (StatusViewModel.Status) topStatusData.getValue();
            }
            if (topStatusValue != null) {
                spaceVisible = topStatusValue instanceof StatusViewModel.Status.Hidden;
            } else {
                spaceVisible = false;
            }
        } else {
            spaceVisible = false;
        }
        // footerAndFabVisible is hasUpdate and updateVisible together. It sets 0x10000 when true,
        // which feeds the top-status read below.
        long footerFlags2 = dirtyFlags & 0x6128L;
        boolean footerAndFabVisible;
        if (footerFlags2 != 0L) {
            if (footerVisible) {
                footerAndFabVisible = fabVisible;
            } else {
                footerAndFabVisible = false;
            }
            if (footerFlags2 != 0L) {
                dirtyFlags |= footerAndFabVisible ? 0x10000L : 0x8000L;
            }
        } else {
            footerAndFabVisible = false;
        }
        long fabFlags2 = dirtyFlags & 0x6028L;
        // spaceVisible is kept only when the 0x6028 mask matched and updateVisible is false. This
        // is the same mask under which spaceContainer is written.
        if (fabFlags2 == 0L || !fabHidden) {
            spaceVisible = false;
        }
        long bottomStatusFlags2 = dirtyFlags & 0x6402L;
        boolean countVisible;
        // titleView is visible only when mutableStatus is Hidden and the station index is
        // positive.
        if (bottomStatusFlags2 != 0L) {
            countVisible = !bottomLoaded ? false : countPositive;
        } else {
            countVisible = false;
        }
        // 0x100000 (updateVisible true) or 0x10000 (hasUpdate and updateVisible) means topLoaded
        // is needed for contentGroup or footerText, so the top status is read here if the first
        // stage skipped it.
        if ((dirtyFlags & 0x110000L) != 0L) {
            if (viewModel != null) {
                topStatus = viewModel.statusViewModel;
            }
            if (topStatus != null) {
                topStatusData = topStatus.status;
            }
            updateLiveDataRegistration(3, topStatusData);
            if (topStatusData != null) {
                topStatusValue = (StatusViewModel.Status) topStatusData.getValue();
            }
            if (topStatusValue != null) {
                topLoaded = topStatusValue instanceof StatusViewModel.Status.Hidden;
            }
        }
        // footerText needs all three conditions: hasUpdate true, updateVisible true and top status
        // Hidden.
        long footerFlags3 = dirtyFlags & 0x6128L;
        boolean footerTextVisible;
        if (footerFlags3 != 0L && footerAndFabVisible) {
            footerTextVisible = topLoaded;
        } else {
            footerTextVisible = false;
        }
        // This must run after footerTextVisible has read topLoaded. When only slot 8 changed,
        // fabFlags2 is 0, so clearing topLoaded earlier would hide footerText. The cleared value
        // then becomes contentGroup's flag, so contentGroup shows when updateVisible is true and
        // the top status is Hidden.
        if (fabFlags2 == 0L || !fabVisible) {
            topLoaded = false;
        }
        if ((dirtyFlags & 0x6008L) != 0L) {
            UtilsKt.setVisibleOrGone(loadingTopLayout.getRoot(), topLoadingVisible);
        }
        // The included loading layouts and progressPanel get their models and image state only on
        // a new model or a full rebind.
        if ((dirtyFlags & 0x6000L) != 0L) {
            this.loadingTopLayout.setViewModel(topStatus);
            this.loadingBottomLayout.setViewModel(bottomStatus);
            this.progressPanel.setContent(imageState);
        }
        // All five views follow bottomLoaded. actionButton uses setVisibleOrGone, while the other
        // four use setVisibleOrInvisible.
        if ((dirtyFlags & 0x6002L) != 0L) {
            UtilsKt.setVisibleOrGone(loadingBottomLayout.getRoot(), bottomLoadingVisible);
            UtilsKt.setVisibleOrGone(this.actionButton, bottomLoaded);
            UtilsKt.setVisibleOrInvisible(this.overlayView, bottomLoaded);
            UtilsKt.setVisibleOrInvisible(this.secondaryButton, bottomLoaded);
            UtilsKt.setVisibleOrInvisible(this.tertiaryButton, bottomLoaded);
            UtilsKt.setVisibleOrInvisible(this.subtitleView, bottomLoaded);
        }
        // The listener fields are final, so they are attached only on a full rebind. Each one
        // sends its fixed index to onIndexSelected.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.actionButton.setOnClickListener(this.searchClickListener);
            this.zoomInButton.setOnClickListener(this.detailClickListener);
            this.zoomOutButton.setOnClickListener(this.arrivalClickListener);
            this.imageView.setOnClickListener(this.backClickListener);
            this.primaryButton.setOnClickListener(this.transferClickListener);
            this.secondaryButton.setOnClickListener(this.mapClickListener);
            this.tertiaryButton.setOnClickListener(this.clearClickListener);
            this.footerLayout.setOnClickListener(this.departureClickListener);
            this.footerText.setOnClickListener(this.swapClickListener);
        }

        if ((dirtyFlags & 0x6800L) != 0L) {
            UtilsKt.setVisibleOrGone(this.headerText, titleVisible);
            BindingAdapters.setUiText(this.headerText, title);
            BindingAdapters.setUiText(this.stationNameText, subtitle);
        }
        // Both views depend on slots 3 and 5, so both are written under the 0x6028 mask.
        if (fabFlags2 != 0L) {
            UtilsKt.setVisibleOrGone(this.spaceContainer, spaceVisible);
            UtilsKt.setVisibleOrGone(this.contentGroup, topLoaded);
        }
        // The zoom buttons follow getUpdateVisible alone.
        if ((dirtyFlags & 0x6020L) != 0L) {
            UtilsKt.setVisibleOrGone(this.zoomInButton, fabVisible);
            UtilsKt.setVisibleOrGone(this.zoomOutButton, fabVisible);
        }
        if ((dirtyFlags & 0x6080L) != 0L) {
            // topPanel's hint comes from the map loading state in slot 7.
            this.topPanel.setUiState(app.hint.HintUiState.from(bottomLoadingState));
        }
        if ((dirtyFlags & 0x6200L) != 0L) {
            // mapContainer takes the bottom sheet state from slot 9, which may be null.
            BottomSheetBindingsKt.setSheetState(this.mapContainer, sheetState);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            // bottomPanel's hint comes from the loading state in slot 4.
            this.bottomPanel.setUiState(app.hint.HintUiState.from(loadingState));
        }
        if ((dirtyFlags & 0x6400L) != 0L) {
            // Because the count is unboxed first, a null station index is shown as "0".
            this.titleView.setText(String.valueOf(countValue));
        }
        if (bottomStatusFlags2 != 0L) {
            UtilsKt.setVisibleOrGone(this.titleView, countVisible);
        }
        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, areaDetailed);
        }
        if (footerFlags3 != 0L) {
            UtilsKt.setVisibleOrGone(this.footerText, footerTextVisible);
        }
        // The included bindings run after this binding's own views, so they see the models set
        // earlier in this pass.
        executeBindingsOn(this.progressPanel);
        executeBindingsOn(this.bottomPanel);
        executeBindingsOn(this.topPanel);
        executeBindingsOn(this.loadingTopLayout);
        executeBindingsOn(this.loadingBottomLayout);
    }

    /**
     * Returns true when this binding has any dirty bit, or when any of the five included bindings
     * reports pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.progressPanel.hasPendingBindings()) {
            return true;
        }
        if (this.bottomPanel.hasPendingBindings()) {
            return true;
        }
        if (this.topPanel.hasPendingBindings()) {
            return true;
        }
        if (this.loadingTopLayout.hasPendingBindings()) {
            return true;
        }
        if (this.loadingBottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x4000 instead of ORing it in. Every first-stage mask includes
     * 0x4000, so the next pass reads all slots and reattaches the listeners. The five included
     * bindings are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4000L;
        }
        this.progressPanel.invalidateAll();
        this.bottomPanel.invalidateAll();
        this.topPanel.invalidateAll();
        this.loadingTopLayout.invalidateAll();
        this.loadingBottomLayout.invalidateAll();
        super.requestRebind();
    }

    /**
     * index is the slot passed to updateLiveDataRegistration. When flags is 0, bit 1 << index is
     * marked (slot 10 gives 0x400) and true is returned, so the change leads to a rebind. Any
     * other flags value, or an index above 12, returns false and marks nothing.
     */
    @Override
    public final boolean onFieldChange(int index, Object obj, int flags) {
        boolean b = true;
        switch (index) {
            case 0: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 1: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 2: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 3: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 4: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 5: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 6: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 7: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 8: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 9: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 10: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x400L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 11: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x800L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            case 12: {
                if (flags == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                } else {
                    b = false;
                }
                return b;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Passes the owner on to the five included bindings, so their LiveData observers follow the
     * same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressPanel.setLifecycleOwner(lifecycleOwner);
        this.bottomPanel.setLifecycleOwner(lifecycleOwner);
        this.topPanel.setLifecycleOwner(lifecycleOwner);
        this.loadingTopLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingBottomLayout.setLifecycleOwner(lifecycleOwner);
    }
}
