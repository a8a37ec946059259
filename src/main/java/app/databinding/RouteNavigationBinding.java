/*
 * Connects the route navigation screen's views to a NavigationRouteViewModel (spaceState) and a
 * MapPartsOperationViewModel. Setting either model, or a change in any of the thirteen LiveData
 * values it observes, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, recomputes only the values whose bits are set and pushes
 * them into the views. Taps on the action button and FAB come back by index to onIndexSelected,
 * which turns them into view model calls and events, and the checkbox writes its state back into
 * isMapReadyMutable. The included loading layout binding shares this binding's lifecycle owner,
 * invalidation, pending state and bind pass.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.MultiSectionLayoutBase;
import app.ui.binding.BottomSheetBindingsKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.view.BottomSheetViewPager;
import app.util3.AppUtils;
import ui.listeners.IndexClickListener;
import ui.listeners.IndexLongClickListener;
import app.ui.listitem.StatusViewModel;
import app.bindingadapter.DistanceBindingAdapters;
import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.BottomSheetPeekSetter;
import app.util.UtilsKt;
import text.search.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.lifecycle.MutableLiveData;

/**
 * Implements IndexClickListener.IndexSelectionListener so the click listeners created in the
 * constructor can report taps by index to onIndexSelected.
 */
public final class RouteNavigationBinding extends RouteFragmentNavigationRouteBinding implements IndexLongClickListener.ActionTarget, IndexClickListener.IndexSelectionListener {
    /**
     * Twenty-five slots, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(25);
    public static final SparseIntArray viewsWithIds;
    /**
     * Two-way listener for the checkbox; once attached in executeBindings it copies the checked
     * state into the view model's isMapReadyMutable.
     */
    public InverseBindingListener checkedListener;
    /**
     * Bits 0x1 to 0x1000 mark the thirteen observed LiveData values in slot order (slot 0 is
     * guidanceText, slot 12 isRouteLoadingMutable), 0x2000 a new operationViewModel, 0x4000 a new
     * spaceState and 0x8000 a full invalidation. Higher bits are only ever set in executeBindings'
     * local copy, to record which branch a condition took. The setters, change handlers and
     * invalidateAll update it under synchronized(this).
     */
    public long mDirtyFlags;
    public final FrameLayout loadingContainer;
    /**
     * Binding of the included loading_layout, taken from slot 19.
     */
    public final MultiSectionLayoutBase loadingBinding;
    public final View overlayView;
    public final ScrollView scrollView;
    public final ConstraintLayout contentsRoot;
    /**
     * Long-click listener for the FAB, attached during a full bind.
     */
    public final IndexLongClickListener startStopLongClickListener;
    /**
     * Attached to actionButton; reports index 1 to onIndexSelected.
     */
    public final IndexClickListener expandClickListener;
    /**
     * Attached to fabButton; reports index 2 to onIndexSelected.
     */
    public final IndexClickListener startStopClickListener;

    static {
        // The view in slot 15 includes loading_layout, and mapBindings puts that include's binding
        // in slot 19.
        includedLayouts.setIncludes(15, new String[]{"loading_layout"}, new int[]{19},
                new int[]{R.layout.loading_layout});
        // Lets mapBindings locate these views by id and place them in slots 20 to 24, after the
        // tag-indexed slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.route_detail_contents_root, 20);
        viewsWithIds.put(R.id.route_navi_expected_arrival, 21);
        viewsWithIds.put(R.id.view_pager, 22);
        viewsWithIds.put(R.id.route_navi_induction_gradient, 23);
        viewsWithIds.put(R.id.route_navi_induction_container, 24);
    }

    public RouteNavigationBinding(DataBindingComponent component, View view) {
        // mapBindings walks the inflated tree once and returns one object per slot, which the
        // private constructor casts to the expected view types.
        this(component, view, ViewDataBinding.mapBindings(component, view, 25, includedLayouts, viewsWithIds));
    }

    private RouteNavigationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The argument order must match RouteFragmentNavigationRouteBinding's constructor. Indices 22 and 23
        // come from viewsWithIds, and the others from the layout's binding tags.
        super(component, root, (ConstraintLayout) bindings[14], (View) bindings[9], (MapPartsSpace) bindings[12], (LinearLayout) bindings[1], (FloatingActionButton) bindings[18], (TextView) bindings[11], (ImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[23], (CheckBox) bindings[10], (TextView) bindings[7], (TextView) bindings[5], (MaterialButton) bindings[13], (BottomSheetViewPager) bindings[22]);
        // When the user toggles the checkbox its new state is written to isMapReadyMutable; with
        // no view model or no LiveData the change is dropped. That LiveData is also observed in
        // slot 2, so the write sets bit 0x4 and the next pass calls setChecked with the same
        // value.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean newValue = RouteNavigationBinding.this.checkBox.isChecked();
                NavigationRouteViewModel vm = RouteNavigationBinding.this.spaceState;
                if (vm != null) {
                    MutableLiveData<Boolean> liveData = vm.isMapReadyMutable;
                    if (liveData != null) {
                        liveData.setValue(newValue);
                    }
                }
            }
        };
        // The -1 is overwritten by invalidateAll at the end of the constructor, which leaves only
        // 0x8000 set.
        this.mDirtyFlags = -1L;
        // Views found through binding tags have those tags cleared once they are held in fields.
        this.rootLayout.setTag(null);
        this.dimView.setTag(null);
        this.mapSpace.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loadingContainer = (FrameLayout) bindings[15];
        this.loadingContainer.setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[19];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        if (this.loadingBinding != null) {
            this.setContainedBinding(loadingBinding);
        }
        this.overlayView = (View) bindings[16];
        this.overlayView.setTag(null);
        this.scrollView = (ScrollView) bindings[17];
        this.scrollView.setTag(null);
        this.contentsRoot = (ConstraintLayout) bindings[8];
        this.contentsRoot.setTag(null);
        this.controlsLayout.setTag(null);
        this.fabButton.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.infoView.setTag(null);
        this.checkBox.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.actionButton.setTag(null);
        // Lets DataBindingUtil.getBinding and bind return this instance for the root view.
        root.setTag(R.id.dataBinding, this);
        // The listeners are created once here and only attached to views in executeBindings when
        // bit 0x8000 is set.
        this.startStopLongClickListener = new IndexLongClickListener(this);
        this.expandClickListener = new IndexClickListener(this, 1);
        this.startStopClickListener = new IndexClickListener(this, 2);
        // Schedules the first full bind, which attaches listeners and reads every value.
        invalidateAll();
    }

    @Override
    public final void setOperationViewModel(MapPartsOperationViewModel operationViewModel) {
        this.operationViewModel = operationViewModel;
        // Bit 0x2000 makes the next pass re-apply the sheet binding (mask 0xe000) and the map
        // listener (mask 0xa000); 25 is the same id setVariable routes here.
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setSpaceState(NavigationRouteViewModel spaceState) {
        this.spaceState = spaceState;
        // Every recompute mask except 0xa000 contains 0x4000, so a new spaceState re-reads all
        // LiveData values and moves their observers to the new model's LiveData; 45 matches
        // setVariable.
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        NavigationRouteViewModel viewModel;
        // Index 1 comes from actionButton. While progressVisibleMutable holds TRUE the tap stops
        // the repository and logs the stop event; a false or null value emits Dismiss and logs the
        // start event instead. With no view model nothing happens.
        if (index == 1) {
            viewModel = this.spaceState;
            if (viewModel != null) {
                if (Intrinsics.areEqual(viewModel.progressVisibleMutable.getValue(), Boolean.TRUE)) {
                    viewModel.navigationRouteUseCase.repository.stop();
                    FirebaseEvent.Event event = FirebaseEvent.Event.RouteNavigationTapStopNavigation.INSTANCE;
                    viewModel.trackFirebaseEvent(event);
                    // Returning here keeps the start branch below from also running on the same
                    // tap.
                    return;
                }
                viewModel.emitEvent(NavigationRouteViewModel.NavigationEvent.Dismiss.INSTANCE);
                FirebaseEvent.Event event2 = FirebaseEvent.Event.RouteNavigationTapStartNavigation.INSTANCE;
                viewModel.trackFirebaseEvent(event2);
            }
        } else if (index == 2) {
            viewModel = this.spaceState;
            if (viewModel != null) {
                if (Intrinsics.areEqual(viewModel.shouldShowInduction.getValue(), Boolean.TRUE)) {
                    viewModel.emitEvent(NavigationRouteViewModel.NavigationEvent.Done.INSTANCE);
                } else {
                    viewModel.emitEvent(NavigationRouteViewModel.NavigationEvent.Cancel.INSTANCE);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 25 and 45 are accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException, while null passes through and
        // clears the model.
        boolean variableSet = true;
        if (25 == variableId) {
            setOperationViewModel((MapPartsOperationViewModel) variable);
        }
        else if (45 == variableId) {
            setSpaceState((NavigationRouteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into locals so the whole pass uses the same pair of models.
        MapPartsOperationViewModel operation = this.operationViewModel;
        NavigationRouteViewModel viewModel = this.spaceState;
        int contentsBackgroundColor;
        boolean isLoading;
        int actionButtonColor;
        Integer tabIndex;
        boolean isRouteLoading;
        boolean isProgressVisible;
        boolean shouldShowInduction;
        Integer pageIndex;
        String guidanceText;
        int routeCount;
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
        UiText nextStepDistance;
        boolean isMapReady;
        DimensionValue bottomSheetMargin;
        String title;
        StatusViewModel loadingViewModel;
        int distance;
        boolean notShowingInduction;
        String buttonTitleText;
        boolean isNotProgress;
        // Any of the low 16 bits means something must be recomputed; otherwise every local takes
        // the default from the else branch below. Each LiveData block pairs its own bit with
        // 0xc000, so a full invalidation or a new spaceState also re-reads it.
        if ((0xffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0xc001L) != 0L) {
                LiveData guidanceTextData;
                if (viewModel != null) {
                    guidanceTextData = viewModel.getGuidanceText();
                } else {
                    guidanceTextData = null;
                }
                // updateLiveDataRegistration moves slot 0's observer to the current LiveData, or
                // drops it when that is null, so later changes return through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, guidanceTextData);
                if (guidanceTextData != null) {
                    guidanceText = (String) guidanceTextData.getValue();
                } else {
                    guidanceText = null;
                }
            } else {
                guidanceText = null;
            }
            if ((dirtyFlags & 0xc002L) != 0L) {
                LiveData routeCountData;
                if (viewModel != null) {
                    routeCountData = viewModel.getRouteCount();
                } else {
                    routeCountData = null;
                }
                updateLiveDataRegistration(1, routeCountData);
                // safeUnbox turns a null Integer into 0, so routeCount is 0 until the LiveData has
                // a value or when there is no view model.
                routeCount = ViewDataBinding.safeUnbox(routeCountData != null ? (Integer) routeCountData.getValue() : null);
            } else {
                routeCount = 0;
            }
            // With isMapReady true the contents background is black80, otherwise transparent; a
            // missing view model or value counts as false.
            long mapReadyFlags = dirtyFlags & 0xc004L;
            if (mapReadyFlags != 0L) {
                LiveData mapReadyData;
                if (viewModel != null) {
                    mapReadyData = viewModel.isMapReadyMutable;
                } else {
                    mapReadyData = null;
                }
                updateLiveDataRegistration(2, mapReadyData);
                isMapReady = ViewDataBinding.safeUnbox(mapReadyData != null ? (Boolean) mapReadyData.getValue() : null);
                if (mapReadyFlags != 0L) {
                    dirtyFlags |= isMapReady ? 524288L : 262144L;
                }
                contentsBackgroundColor = isMapReady ? ViewDataBinding.getColorFromResource(this.contentsRoot, R.color.black80)
                        : ViewDataBinding.getColorFromResource(this.contentsRoot, R.color.transparent);
            } else {
                contentsBackgroundColor = 0;
                isMapReady = false;
            }
            if ((dirtyFlags & 0xc008L) != 0L) {
                LiveData titleData;
                if (viewModel != null) {
                    titleData = viewModel.getTitle();
                } else {
                    titleData = null;
                }
                updateLiveDataRegistration(3, titleData);
                if (titleData != null) {
                    title = (String) titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc010L) != 0L) {
                LiveData nextStepDistanceData;
                if (viewModel != null) {
                    nextStepDistanceData = viewModel.getNextStepDistance();
                } else {
                    nextStepDistanceData = null;
                }
                updateLiveDataRegistration(4, nextStepDistanceData);
                if (nextStepDistanceData != null) {
                    nextStepDistance = (UiText) nextStepDistanceData.getValue();
                } else {
                    nextStepDistance = null;
                }
            } else {
                nextStepDistance = null;
            }
            if ((dirtyFlags & 0xc020L) != 0L) {
                LiveData distanceData;
                if (viewModel != null) {
                    distanceData = viewModel.distanceMutable;
                } else {
                    distanceData = null;
                }
                updateLiveDataRegistration(5, distanceData);
                distance = ViewDataBinding.safeUnbox(distanceData != null ? (Integer) distanceData.getValue() : null);
            } else {
                distance = 0;
            }
            // The margin is a plain getter, not LiveData, so it is only re-read on a full
            // invalidation or a new model. It is tied to the operation bit too because both feed
            // bindSheetToModel together; with no spaceState it is null.
            bottomSheetMargin = (dirtyFlags & 0xe000L) != 0L && viewModel != null ? viewModel.getBottomSheetMargin() : null;
            if ((dirtyFlags & 0xc040L) != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.isLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(6, loadingData);
                isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
            } else {
                isLoading = false;
            }
            // The callback and loading state are plain values, read only when spaceState is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0L && viewModel != null) {
                bottomSheetCallback = viewModel.getBottomSheetCallback();
                loadingViewModel = viewModel.getReSearchLoadingState();
            } else {
                bottomSheetCallback = null;
                loadingViewModel = null;
            }
            if ((dirtyFlags & 0xc080L) != 0L) {
                LiveData pageIndexData;
                if (viewModel != null) {
                    pageIndexData = viewModel.getPageIndex();
                } else {
                    pageIndexData = null;
                }
                updateLiveDataRegistration(7, pageIndexData);
                if (pageIndexData != null) {
                    pageIndex = (Integer) pageIndexData.getValue();
                } else {
                    pageIndex = null;
                }
            } else {
                pageIndex = null;
            }
            // Progress is re-read on its own bit 0x100 and also on 0x200, the isInductionVisible
            // bit, because controlsLayout depends on both. Example: if only isInductionVisible
            // changes, dirtyFlags is 0x200, the 0xc300 mask matches, progress is re-read and, if
            // it is visible, 0x20000 makes the induction value itself be read below.
            long progressFlags = dirtyFlags & 0xc300L;
            if (progressFlags != 0L) {
                LiveData progressData;
                if (viewModel != null) {
                    progressData = viewModel.progressVisible;
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(8, progressData);
                isProgressVisible = ViewDataBinding.safeUnbox(progressData != null ? (Boolean) progressData.getValue() : null);
                if (progressFlags != 0L) {
                    // Setting 0x20000 is what causes the isInductionVisible LiveData to be read
                    // and observed after this block; when progress is hidden that read is skipped.
                    if (isProgressVisible) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc100L) != 0L) {
                    long flagsWithBranch;
                    long colorBranchBit;
                    if (isProgressVisible) {
                        flagsWithBranch = dirtyFlags | 0x200000L;
                        colorBranchBit = 8388608L;
                    } else {
                        flagsWithBranch = dirtyFlags | 0x100000L;
                        colorBranchBit = 4194304L;
                    }
                    dirtyFlags = flagsWithBranch | colorBranchBit;
                }
                // Button text, tint and FAB visibility follow progress only, so bit 0x200 alone
                // does not refresh them. Example: progress visible gives the stop-navigation text,
                // a black50 tint and a hidden FAB; not visible gives the start text, the secondary
                // tint and a visible FAB.
                if ((dirtyFlags & 0xc100L) != 0L) {
                    boolean notProgressVisible = !isProgressVisible;
                    if (isProgressVisible) {
                        buttonTitleText = this.actionButton.getResources().getString(R.string.route_navi_stop_navigation);
                    } else {
                        buttonTitleText = this.actionButton.getResources().getString(R.string.route_navi_start_navigation);
                    }
                    actionButtonColor = ViewDataBinding.getColorFromResource(this.actionButton,
                            isProgressVisible ? R.color.black50 : R.color.secondary);
                    isNotProgress = ViewDataBinding.safeUnbox(notProgressVisible);
                } else {
                    buttonTitleText = null;
                    actionButtonColor = 0;
                    isNotProgress = false;
                }
            } else {
                isProgressVisible = false;
                buttonTitleText = null;
                actionButtonColor = 0;
                isNotProgress = false;
            }
            // shouldShowInduction and its negation drive the sheet's draggability and four views
            // in the induction block below.
            if ((dirtyFlags & 0xc400L) != 0L) {
                LiveData inductionData;
                if (viewModel != null) {
                    inductionData = viewModel.shouldShowInduction;
                } else {
                    inductionData = null;
                }
                updateLiveDataRegistration(10, inductionData);
                shouldShowInduction = ViewDataBinding.safeUnbox(inductionData != null ? (Boolean) inductionData.getValue() : null);
                notShowingInduction = ViewDataBinding.safeUnbox(!shouldShowInduction);
            } else {
                shouldShowInduction = false;
                notShowingInduction = false;
            }
            if ((dirtyFlags & 0xc800L) != 0L) {
                LiveData selectedTabData;
                if (viewModel != null) {
                    selectedTabData = viewModel.getSelectedTab();
                } else {
                    selectedTabData = null;
                }
                updateLiveDataRegistration(11, selectedTabData);
                if (selectedTabData != null) {
                    tabIndex = (Integer) selectedTabData.getValue();
                } else {
                    tabIndex = null;
                }
            } else {
                tabIndex = null;
            }
            // 0xd000 is this value's bit 0x1000 plus the two full-refresh bits.
            if ((dirtyFlags & 0xd000L) != 0L) {
                LiveData routeLoadingData;
                if (viewModel != null) {
                    routeLoadingData = viewModel.isRouteLoadingMutable;
                } else {
                    routeLoadingData = null;
                }
                updateLiveDataRegistration(12, routeLoadingData);
                isRouteLoading = ViewDataBinding.safeUnbox(routeLoadingData != null ? (Boolean) routeLoadingData.getValue() : null);
            } else {
                isRouteLoading = false;
            }
        } else {
            // Nothing is dirty, so every local gets a default and each apply block below finds no
            // matching bit.
            isRouteLoading = false;
            buttonTitleText = null;
            shouldShowInduction = false;
            loadingViewModel = null;
            isMapReady = false;
            contentsBackgroundColor = 0;
            bottomSheetCallback = null;
            notShowingInduction = false;
            isProgressVisible = false;
            bottomSheetMargin = null;
            isNotProgress = false;
            isLoading = false;
            nextStepDistance = null;
            guidanceText = null;
            routeCount = 0;
            distance = 0;
            tabIndex = null;
            actionButtonColor = 0;
            pageIndex = null;
            title = null;
        }
        boolean isInductionVisible;
        if ((dirtyFlags & 0x20000L) != 0L) {
            LiveData inductionVisibleData;
            if (viewModel != null) {
                inductionVisibleData = viewModel.isInductionVisible();
            } else {
                inductionVisibleData = null;
            }
            updateLiveDataRegistration(9, inductionVisibleData);
            isInductionVisible = ViewDataBinding.safeUnbox(inductionVisibleData != null ? (Boolean) inductionVisibleData.getValue() : null);
        } else {
            isInductionVisible = false;
        }
        // controlsLayout is shown only when progress is visible and isInductionVisible is true;
        // forcing false here means the induction value is used only in a pass where it was
        // actually read.
        long progressDirtyFlags = dirtyFlags & 0xc300L;
        if (progressDirtyFlags == 0L || !isProgressVisible) {
            isInductionVisible = false;
        }
        // Listener setup, done whenever all bindings are invalidated
        if ((dirtyFlags & 0x8000L) != 0L) {
            View rootView = this.rootLayout;
            Intrinsics.checkNotNullParameter(rootView, "<this>");
            // A new BottomSheetPeekSetter is added as a global layout listener on the sheet root
            // each time this block runs.
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(new BottomSheetPeekSetter(rootView));
            this.fabButton.setOnClickListener(this.startStopClickListener);
            this.fabButton.setOnLongClickListener(this.startStopLongClickListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            this.actionButton.setOnClickListener(this.expandClickListener);
        }
        // BottomSheetBehavior.from throws unless rootLayout's layout params carry a
        // BottomSheetBehavior, and the Intrinsics check rejects a null callback, so spaceState
        // must be non-null whenever a pass carries 0x8000 or 0x4000. Each run adds the callback to
        // the behavior's callback list and hands the loading state to the included binding.
        if ((dirtyFlags & 0xc000L) != 0L) {
            ConstraintLayout sheetView = this.rootLayout;
            Intrinsics.checkNotNullParameter(sheetView, "<this>");
            Intrinsics.checkNotNullParameter(bottomSheetCallback, "callback");
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(this)");
            behavior.addBottomSheetCallback(bottomSheetCallback);
            this.loadingBinding.setViewModel(loadingViewModel);
        }
        // While induction is shown the sheet cannot be dragged, the loading layout is hidden and
        // the overlay and scroll view appear; when it is not shown the reverse holds.
        if ((dirtyFlags & 0xc400L) != 0L) {
            ConstraintLayout sheetView = this.rootLayout;
            Intrinsics.checkNotNullParameter(sheetView, "<this>");
            BottomSheetBehavior behavior = BottomSheetBehavior.from(sheetView);
            Intrinsics.checkNotNullExpressionValue(behavior, "from(this)");
            behavior.setDraggable(notShowingInduction);
            ViewExtensionsKt.setVisible(this.loadingBinding.getRoot(), notShowingInduction);
            ViewExtensionsKt.setVisible(this.overlayView, shouldShowInduction);
            ViewExtensionsKt.setVisible(this.scrollView, shouldShowInduction);
        }
        // Also runs on the operation bit, so replacing either model re-binds the sheet with the
        // current operation and margin.
        if ((0xe000L & dirtyFlags) != 0L) {
            BottomSheetBindingsKt.bindSheetToModel(this.rootLayout, operation, null, bottomSheetMargin);
        }
        // The adapter's setChecked only touches the checkbox when the value differs, so echoing
        // back the value the user just set through checkedListener does not loop.
        if ((dirtyFlags & 0xc004L) != 0L) {
            ViewExtensionsKt.setVisible(this.dimView, isMapReady);
            this.contentsRoot.setBackground(new ColorDrawable(contentsBackgroundColor));
            ViewExtensionsKt.setVisible(this.titleView, isMapReady);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isMapReady);
        }
        // Only a new operation model or a full invalidation updates the map listener; a new
        // spaceState leaves it as it is.
        if ((0xa000L & dirtyFlags) != 0L) {
            this.mapSpace.setListener(operation);
        }
        // contentsRoot visibility follows isRouteLoadingMutable directly.
        if ((dirtyFlags & 0xd000L) != 0L) {
            ViewExtensionsKt.setVisible(this.contentsRoot, isRouteLoading);
        }
        // Uses the same 0xc300 mask as the progress read, so controlsLayout updates on either a
        // progress or an induction change.
        if (progressDirtyFlags != 0L) {
            ViewExtensionsKt.setVisible(this.controlsLayout, isInductionVisible);
        }
        if ((dirtyFlags & 0xc100L) != 0L) {
            ViewExtensionsKt.setVisible(this.fabButton, isNotProgress);
            TextViewBindingAdapter.setText(this.actionButton, buttonTitleText);
            // View.setBackgroundTintList exists from API 21, so on older devices the tint is left
            // unchanged.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(ColorStateList.valueOf(actionButtonColor));
            }
        }
        if ((dirtyFlags & 0xc008L) != 0L) {
            this.titleView.setText(title);
        }
        // The Integer from getPageIndex is used as the image resource, and whether it is null
        // decides the icon's visibility.
        if ((dirtyFlags & 0xc080L) != 0L) {
            ImageView imageView = this.iconView;
            Intrinsics.checkNotNullParameter(imageView, "<this>");
            UtilsKt.setVisibleOrInvisible(imageView, pageIndex != null);
            AppUtils.setImageResourceIfNotNull(imageView, pageIndex);
        }
        // tabIndex is used as a string resource id and looked up through the view's context; a
        // null value only switches visibility off and leaves the text as it was.
        if ((dirtyFlags & 0xc800L) != 0L) {
            TextView subtitleView = this.subtitleView;
            Intrinsics.checkNotNullParameter(subtitleView, "<this>");
            if (tabIndex == null) {
                UtilsKt.setVisibleOrInvisible(subtitleView, false);
            } else {
                UtilsKt.setVisibleOrInvisible(subtitleView, true);
                subtitleView.setText(subtitleView.getContext().getString(tabIndex.intValue()));
            }
        }
        // distance and routeCount both go through setDistanceText; a missing value arrives as 0.
        if ((0xc020L & dirtyFlags) != 0L) {
            DistanceBindingAdapters.setDistanceText(this.detailView, distance);
        }
        if ((dirtyFlags & 0xc002L) != 0L) {
            DistanceBindingAdapters.setDistanceText(this.infoView, routeCount);
        }
        if ((dirtyFlags & 0xc001L) != 0L) {
            TextViewBindingAdapter.setText(this.labelView, guidanceText);
        }
        if ((0xc010L & dirtyFlags) != 0L) {
            BindingAdapters.setUiText(this.valueView, nextStepDistance);
        }
        // actionButton is shown while isLoading is true.
        if ((dirtyFlags & 0xc040L) != 0L) {
            ViewExtensionsKt.setVisible(this.actionButton, isLoading);
        }
        // Flushes the included loading binding in the same pass, after its view model may have
        // been set above.
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // True when this binding has dirty bits or the included loading binding still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Replaces rather than adds to the flags: 0x8000 alone falls in every recompute and apply
        // mask, so this one bit re-reads all values and re-attaches listeners. The included
        // binding is invalidated too.
        synchronized (this) {
            this.mDirtyFlags = 32768L;
        }
        this.loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; LiveData observers report
        // fieldId 0, and a true result makes the base class request a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeSpaceStateGuidanceText((LiveData) object, fieldId);
            case 1:
                return onChangeSpaceStateRouteCount((LiveData) object, fieldId);
            case 2:
                return onChangeSpaceStateIsMapReadyMutable((MutableLiveData) object, fieldId);
            case 3:
                return onChangeSpaceStateTitle((LiveData) object, fieldId);
            case 4:
                return onChangeSpaceStateNextStepDistance((LiveData) object, fieldId);
            case 5:
                return onChangeSpaceStateDistance((LiveData) object, fieldId);
            case 6:
                return onChangeSpaceStateIsLoading((LiveData) object, fieldId);
            case 7:
                return onChangeSpaceStatePageIndex((LiveData) object, fieldId);
            case 8:
                return onChangeSpaceStateProgressVisible((LiveData) object, fieldId);
            case 9:
                return onChangeSpaceStateIsInductionVisible((LiveData) object, fieldId);
            case 10:
                return onChangeSpaceStateShouldShowInduction((LiveData) object, fieldId);
            case 11:
                return onChangeSpaceStateSelectedTab((LiveData) object, fieldId);
            case 12:
                return onChangeSpaceStateIsRouteLoadingMutable((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler ORs its slot's bit (slot n sets 1 << n) for fieldId 0 and ignores other ids.
     * Example: a new routeCount value arrives on slot 1, sets bit 2, and the next pass re-reads
     * only routeCount and refreshes infoView.
     */
    private boolean onChangeSpaceStateGuidanceText(LiveData<UiText> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStateRouteCount(LiveData<UiText> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStateIsMapReadyMutable(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStateTitle(LiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStateNextStepDistance(LiveData<UiText> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStateDistance(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStateIsLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStatePageIndex(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 refreshes the action button, the FAB and controlsLayout.
     */
    private boolean onChangeSpaceStateProgressVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 falls only in the 0xc300 mask, so it re-reads progress and, when progress is
     * visible, the induction value itself.
     */
    private boolean onChangeSpaceStateIsInductionVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 refreshes the sheet's draggability and the induction views.
     */
    private boolean onChangeSpaceStateShouldShowInduction(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStateSelectedTab(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSpaceStateIsRouteLoadingMutable(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData slots are observed only while an owner is set, so the included binding gets the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }
}
