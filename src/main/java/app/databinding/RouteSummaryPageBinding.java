/*
 * Binds the route summary page to three view models: a pager model for list padding and layout
 * mode, a map operation model used as the map parts listener, and a record model for visibility,
 * message state and the selected route. Observed LiveData and StateFlow sources occupy slots 0 to
 * 7, and a change in slot n sets bit 1 << n in mDirtyFlags. The setters add 256, 512 or 1024, and
 * invalidateAll sets 2048. executeBindings tests masks of these bits to rerun only the affected
 * reads and view updates, then runs the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import kotlinx.coroutines.flow.MutableStateFlow;
import ui.listeners.IndexClickListener;
import app.route.summary.RouteSummaryPageUiModel;
import app.route.summary.RouteSummaryPageItemViewModel;
import app.route.summary.RouteSummaryPagerViewModel;
import app.route.summary2.RouteSunshineUiModel;
import app.text.DimensionValue;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import kotlinx.coroutines.flow.StateFlow;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteSummaryPageBinding extends RouteFragmentRouteSummaryPageItemBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Included route_sunshine_view in slot 12; shown only while routeSectionMapState holds a
     * non-null value.
     */
    public final ProgressInfoBinding sunshineViewBinding;
    public final View headerView;
    public final ConstraintLayout tabContainer;
    /**
     * Included loading_layout bindings in slots 13 and 14; both receive the record view model's
     * messageController.
     */
    public final MultiSectionLayoutBase loadingTopBinding;
    public final MultiSectionLayoutBase loadingBottomBinding;
    /**
     * prevClickListener (index 2) is set on buttonOne and nextClickListener (index 1) on buttonTwo
     * during the full bind.
     */
    public final IndexClickListener prevClickListener;
    public final IndexClickListener nextClickListener;
    /**
     * Attached to the pager only when executeBindings sees bit 2048.
     */
    public InverseBindingListener pageChangeCallback;
    /**
     * Bits 1 to 128 track slots 0 to 7: list padding, galdeBex, route section map state, message
     * status, layout mode, result UI model, uiModelLiveData and selected route index. 256 marks a
     * new parts view model, 512 a new operation view model, 1024 a new record view model, and 2048
     * a full bind.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public RouteSummaryPageBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: 0 is the root, 1 to 11 are bound views, 12 to 14 are includes, and 15 is
        // a view found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RouteSummaryPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 8 are the ConstraintLayouts that host the two loading includes.
        super(bindingComponent, root, (MapPartsSpace)bindings[1], (TabLayout)bindings[9], (FragmentContainerView)bindings[11], (MaterialButton)bindings[5], (MaterialButton)bindings[3], (RecyclerView)bindings[7], (ViewPager2)bindings[10], (ConstraintLayout)bindings[6], (ConstraintLayout)bindings[8]);
        // Two-way binding: writes the pager position back into the selected route index.
        this.pageChangeCallback = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Writes the page the pager now shows into selectedRouteIndexLiveData. The change
                // returns through slot 7 as bit 128 and drives setCurrentItem with that same
                // index.
                int currentPosition = RouteSummaryPageBinding.this.pager.getCurrentItem();
                RouteSummaryPageItemViewModel vm = RouteSummaryPageBinding.this.mRecordViewModel;
                if((vm != null ? 1 : 0) != 0) {
                    MutableLiveData<Integer> index = vm.selectedRouteIndexLiveData;
                    if((index == null ? 0 : 1) != 0) {
                        index.setValue(Integer.valueOf(currentPosition));
                    }
                }
            }
        };
        // invalidateAll at the end of the constructor replaces this with 2048.
        this.mDirtyFlags = -1L;
        this.mapParts.setTag(null);
        this.sunshineViewBinding = (ProgressInfoBinding)bindings[12];
        // Contained bindings send their rebind requests to this binding and are executed from
        // executeBindings.
        this.setContainedBinding(this.sunshineViewBinding);

        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.headerView = (View)bindings[2];
        this.headerView.setTag((Object)null);
        this.tabContainer = (ConstraintLayout)bindings[4];
        this.tabContainer.setTag((Object)null);
        this.loadingTopBinding = (MultiSectionLayoutBase)bindings[13];
        this.setContainedBinding(this.loadingTopBinding);

        this.loadingBottomBinding = (MultiSectionLayoutBase)bindings[14];
        this.setContainedBinding(this.loadingBottomBinding);

        this.tabLayout.setTag((Object)null);
        this.fragmentContainer.setTag((Object)null);
        this.buttonOne.setTag((Object)null);
        this.buttonTwo.setTag((Object)null);
        this.recyclerView.setTag((Object)null);
        this.pager.setTag((Object)null);
        this.layoutOne.setTag((Object)null);
        this.layoutTwo.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        // Both listeners must exist before the full bind attaches them to the buttons.
        this.prevClickListener = new IndexClickListener(this, 2);
        this.nextClickListener = new IndexClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setOperationViewModel(MapPartsOperationViewModel operationViewModel) {
        this.mOperationViewModel = operationViewModel;
        synchronized(this) {
            // Bit 512 together with 2048 forms mask 2560, which only resets the map parts
            // listener.
            this.mDirtyFlags |= 512L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public final void setPartsViewModel(RouteSummaryPagerViewModel partsViewModel) {
        this.mPartsViewModel = partsViewModel;
        synchronized(this) {
            // Bit 256 passes masks 2321, 2305 and 2320, rereading list padding and layout mode.
            this.mDirtyFlags |= 256L;
        }

        this.notifyPropertyChanged(34);
        this.requestRebind();
    }

    @Override
    public final void setRecordViewModel(RouteSummaryPageItemViewModel recordViewModel) {
        this.mRecordViewModel = recordViewModel;
        synchronized(this) {
            // Bit 1024 is part of every mask from 3072 to 3310, so a new record view model rereads
            // all its sources and reassigns the loading bindings.
            this.mDirtyFlags |= 1024L;
        }

        this.notifyPropertyChanged(45);
        this.requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        boolean flag;
        // Index 1 comes from buttonTwo and index 2 from buttonOne. Both call
        // onProMapInductionButtonClick when a record view model is set; any other index does
        // nothing.
        switch(index) {
            case 1: {
                RouteSummaryPageItemViewModel viewModel = this.mRecordViewModel;
                flag = viewModel != null ? true : false;
                if(flag) {
                    viewModel.onProMapInductionButtonClick();
                }
                break;
            }
            case 2: {
                RouteSummaryPageItemViewModel viewModel = this.mRecordViewModel;
                flag = viewModel != null ? true : false;
                if(flag) {
                    viewModel.onProMapInductionButtonClick();
                }
                break;
            }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 25, 34 and 45 are the generated ids of the operation, parts and record view model
        // variables; a value of the wrong type throws ClassCastException.
        if (25 == variableId) {
            setOperationViewModel((MapPartsOperationViewModel) variable);
        }
        else if (34 == variableId) {
            setPartsViewModel((RouteSummaryPagerViewModel) variable);
        }
        else if (45 == variableId) {
            setRecordViewModel((RouteSummaryPageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and reset under the lock, so changes reported during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RouteSummaryPagerViewModel partsViewModelgetDataReadyState = this.mPartsViewModel;
        MapPartsOperationViewModel operationViewModel = this.mOperationViewModel;
        RouteSummaryPageItemViewModel recordViewModel = this.mRecordViewModel;
        DimensionValue partsViewModelgetDataReadyStatePaddingTop = null;
        boolean partsViewModelgetLayoutModeStateIsList = false;
        boolean partsViewModelgetLayoutModeStateIsMap = false;
        boolean recordViewModelGaldeBexLiveDataD = false;
        RouteSunshineUiModel recordViewModelRouteSectionMapStateValue = null;
        boolean recordViewModelRouteSectionMapState1 = false;
        StatusViewModel recordViewModelMessageController = null;
        boolean recordViewModelMessageControllerStatusIsHidden = false;
        boolean recordViewModelMessageControllerStatusIsHidden1 = false;
        boolean recordViewModelResultUiModelStateDProMapInductionButtonTitle = false;
        boolean recordViewModelUiModelLiveDataD = false;
        int recordViewModelSelectedRouteIndexLiveDataD = 0;
        // 2321 groups the parts-model sources: 1 for padding, 16 for layout mode, 256 for a new
        // parts model and 2048 for a full bind.
        if((dirtyFlags & 2321L) != 0L) {
            if((dirtyFlags & 2305L) != 0L) {
                LiveData partsViewModelgetDataReadyStateLiveData = null;
                if(partsViewModelgetDataReadyState != null) {
                    partsViewModelgetDataReadyStateLiveData = partsViewModelgetDataReadyState.getListPaddingTop();
                }

                // Re-registering with a null LiveData drops the previous observation of slot 0.
                this.updateLiveDataRegistration(0, partsViewModelgetDataReadyStateLiveData);
                if(partsViewModelgetDataReadyStateLiveData != null) {
                    partsViewModelgetDataReadyStatePaddingTop = (DimensionValue)partsViewModelgetDataReadyStateLiveData.getValue();
                }
            }

            RouteSummaryLayoutMode partsViewModelgetLayoutModeStateD = null;
            if((dirtyFlags & 2320L) != 0L) {
                LiveData partsViewModelgetLayoutModeState = null;
                if(partsViewModelgetDataReadyState != null) {
                    partsViewModelgetLayoutModeState = partsViewModelgetDataReadyState.getLayoutMode();
                }

                this.updateLiveDataRegistration(4, partsViewModelgetLayoutModeState);
                if(partsViewModelgetLayoutModeState != null) {
                    partsViewModelgetLayoutModeStateD = (RouteSummaryLayoutMode)partsViewModelgetLayoutModeState.getValue();
                }

                // A null mode leaves both flags false, so neither layout toggle is shown as
                // selected.
                if(partsViewModelgetLayoutModeStateD != null) {
                    partsViewModelgetLayoutModeStateIsList = partsViewModelgetLayoutModeStateD.isList();
                    partsViewModelgetLayoutModeStateIsMap = partsViewModelgetLayoutModeStateD.isMap();
                }
            }
        }

        // 3310 is bits 2, 4, 8, 32, 64 and 128 plus 1024 and 2048. For example, a uiModelLiveData
        // change sets 64, which passes here and then only the 3136 check inside.
        if((dirtyFlags & 3310L) != 0L) {
            if((dirtyFlags & 3074L) != 0L) {
                LiveData recordViewModelGaldeBexLiveData = null;
                if(recordViewModel != null) {
                    recordViewModelGaldeBexLiveData = recordViewModel.galdeBexLiveData;
                }

                this.updateLiveDataRegistration(1, recordViewModelGaldeBexLiveData);
                recordViewModelGaldeBexLiveDataD = ViewDataBinding.safeUnbox(recordViewModelGaldeBexLiveData != null ? (Boolean)recordViewModelGaldeBexLiveData.getValue() : null);
            }

            if((dirtyFlags & 3076L) != 0L) {
                MutableStateFlow recordViewModelRouteSectionMapState = null;
                if(recordViewModel != null) {
                    recordViewModelRouteSectionMapState = recordViewModel.routeSectionMapState;
                }

                // StateFlows are registered through updateStateFlowRegistration, which collects
                // only while a lifecycle owner is set.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, recordViewModelRouteSectionMapState);
                if(recordViewModelRouteSectionMapState != null) {
                    recordViewModelRouteSectionMapStateValue = (RouteSunshineUiModel)recordViewModelRouteSectionMapState.getValue();
                }

                if(recordViewModelRouteSectionMapStateValue != null) {
                    recordViewModelRouteSectionMapState1 = true;
                }
            }

            LiveData recordViewModelMessageControllerStatus = null;
            // 3080 contains 3072, so messageController is read on every pass that also reaches the
            // 3072 block further down.
            if((dirtyFlags & 3080L) != 0L) {
                if(recordViewModel != null) {
                    recordViewModelMessageController = recordViewModel.messageController;
                }

                if(recordViewModelMessageController != null) {
                    recordViewModelMessageControllerStatus = recordViewModelMessageController.status;
                }

                this.updateLiveDataRegistration(3, recordViewModelMessageControllerStatus);
                StatusViewModel.Status status;
                if(recordViewModelMessageControllerStatus != null) {
                    status = (StatusViewModel.Status)recordViewModelMessageControllerStatus.getValue();
                } else {
                    status = null;
                }

                // Both flags hold the same value, true only for a Hidden status; a null status
                // leaves them false.
                if(status != null) {
                    recordViewModelMessageControllerStatusIsHidden = status instanceof StatusViewModel.Status.Hidden;
                    recordViewModelMessageControllerStatusIsHidden1 = recordViewModelMessageControllerStatusIsHidden;
                }
            }

            if((dirtyFlags & 3104L) != 0L) {
                StateFlow<RouteSummaryPageUiModel> recordViewModelResultUiModelState = null;
                if(recordViewModel != null) {
                    recordViewModelResultUiModelState = recordViewModel.resultUiModelState;
                }

                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 5, recordViewModelResultUiModelState);
                RouteSummaryPageUiModel resultUiModel = null;
                if(recordViewModelResultUiModelState != null) {
                    resultUiModel = recordViewModelResultUiModelState.getValue();
                }

                // The buttons are shown only when the result model has a non-null
                // proMapInductionButtonTitle; a null model keeps them hidden.
                if(resultUiModel != null) {
                    recordViewModelResultUiModelStateDProMapInductionButtonTitle = resultUiModel.proMapInductionButtonTitle != null;
                }
            }

            if((dirtyFlags & 3136L) != 0L) {
                LiveData recordViewModelUiModelLiveData = null;
                if(recordViewModel != null) {
                    recordViewModelUiModelLiveData = recordViewModel.uiModelLiveData;
                }

                this.updateLiveDataRegistration(6, recordViewModelUiModelLiveData);
                // A null value unboxes to false, which hides the header and the tab container.
                recordViewModelUiModelLiveDataD = ViewDataBinding.safeUnbox(recordViewModelUiModelLiveData != null ? (Boolean)recordViewModelUiModelLiveData.getValue() : null);
            }

            if((dirtyFlags & 3200L) != 0L) {
                MutableLiveData<Integer> recordViewModelSelectedRouteIndexLiveData = null;
                if(recordViewModel != null) {
                    recordViewModelSelectedRouteIndexLiveData = recordViewModel.selectedRouteIndexLiveData;
                }

                this.updateLiveDataRegistration(7, recordViewModelSelectedRouteIndexLiveData);
                // A null index unboxes to 0, which moves the pager to its first page.
                recordViewModelSelectedRouteIndexLiveDataD = ViewDataBinding.safeUnbox(recordViewModelSelectedRouteIndexLiveData != null ? recordViewModelSelectedRouteIndexLiveData.getValue() : null);
            }
        }

        if((dirtyFlags & 2560L) != 0L) {
            // The operation view model becomes the map parts listener, null included.
            this.mapParts.setListener(operationViewModel);
        }

        if((dirtyFlags & 3076L) != 0L) {
            ViewExtensionsKt.setVisible(this.sunshineViewBinding.getRoot(), recordViewModelRouteSectionMapState1);
            this.sunshineViewBinding.setViewModel(recordViewModelRouteSectionMapStateValue);
        }

        if((dirtyFlags & 3136L) != 0L) {
            ViewExtensionsKt.setVisible(this.headerView, recordViewModelUiModelLiveDataD);
            ViewExtensionsKt.setVisible(this.tabContainer, recordViewModelUiModelLiveDataD);
        }

        if((dirtyFlags & 3072L) != 0L) {
            // Only a new record view model or a full bind reassigns messageController here; a
            // status change (bit 8) alone does not rerun this block.
            this.loadingTopBinding.setViewModel(recordViewModelMessageController);
            this.loadingBottomBinding.setViewModel(recordViewModelMessageController);
        }

        if((dirtyFlags & 3080L) != 0L) {
            // tabLayout, recyclerView and pager are visible only while the status is Hidden.
            ViewExtensionsKt.setVisible(this.tabLayout, recordViewModelMessageControllerStatusIsHidden1);
            ViewExtensionsKt.setVisible(this.recyclerView, recordViewModelMessageControllerStatusIsHidden);
            ViewExtensionsKt.setVisible(this.pager, recordViewModelMessageControllerStatusIsHidden1);
        }

        if((dirtyFlags & 3074L) != 0L) {
            ViewExtensionsKt.setVisible(this.fragmentContainer, recordViewModelGaldeBexLiveDataD);
        }

        // Listeners are attached only on the initial full bind.
        if((dirtyFlags & 2048L) != 0L) {
            this.buttonOne.setOnClickListener(this.prevClickListener);
            this.buttonTwo.setOnClickListener(this.nextClickListener);
            // pageChangeCallback is handed to setCurrentItemAttrChanged so that the pager position
            // can flow back into selectedRouteIndexLiveData.
            app.ui.binding.ViewPager2BindingsKt.setCurrentItemAttrChanged(this.pager, this.pageChangeCallback);
        }

        if((dirtyFlags & 3104L) != 0L) {
            ViewExtensionsKt.setVisible(this.buttonOne, recordViewModelResultUiModelStateDProMapInductionButtonTitle);
            ViewExtensionsKt.setVisible(this.buttonTwo, recordViewModelResultUiModelStateDProMapInductionButtonTitle);
        }

        if((dirtyFlags & 2305L) != 0L) {
            // Padding comes from listPaddingTop and is null when no parts model or value is
            // present.
            UtilsKt.setPaddingTop(this.recyclerView, partsViewModelgetDataReadyStatePaddingTop);
        }

        if((dirtyFlags & 3200L) != 0L) {
            this.pager.setCurrentItem(recordViewModelSelectedRouteIndexLiveDataD);
        }

        if((dirtyFlags & 2320L) != 0L) {
            // layoutOne reflects list mode and layoutTwo map mode.
            this.layoutOne.setSelected(partsViewModelgetLayoutModeStateIsList);
            this.layoutTwo.setSelected(partsViewModelgetLayoutModeStateIsMap);
        }

        // The included bindings run after this binding's own updates in the same pass.
        executeBindingsOn(this.sunshineViewBinding);
        executeBindingsOn(this.loadingTopBinding);
        executeBindingsOn(this.loadingBottomBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding or any of the three included bindings has work.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return !this.sunshineViewBinding.hasPendingBindings() && !this.loadingTopBinding.hasPendingBindings() && !this.loadingBottomBinding.hasPendingBindings() ? false : true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 2048 alone matches every mask in executeBindings.
            this.mDirtyFlags = 2048L;
        }

        this.sunshineViewBinding.invalidateAll();
        this.loadingTopBinding.invalidateAll();
        this.loadingBottomBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to bit 1 << slot only when fieldId is 0. For example, slot 4 (layout
        // mode) sets 16, which passes masks 2321 and 2320 but not 2305.
        switch(localFieldId) {
            case 0: {
                LiveData data = (LiveData)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }

                return changed;
            }
            case 1: {
                LiveData data = (LiveData)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }

                return changed;
            }
            case 2: {
                MutableStateFlow flow = (MutableStateFlow)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }

                return changed;
            }
            case 3: {
                LiveData data = (LiveData)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 8L;
                        changed = true;
                    }
                }

                return changed;
            }
            case 4: {
                LiveData data = (LiveData)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 16L;
                        changed = true;
                    }
                }

                return changed;
            }
            case 5: {
                StateFlow flow = (StateFlow)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 32L;
                        changed = true;
                    }
                }

                return changed;
            }
            case 6: {
                LiveData data = (LiveData)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 64L;
                        changed = true;
                    }
                }

                return changed;
            }
            case 7: {
                MutableLiveData data = (MutableLiveData)object;
                boolean changed = false;
                if(fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags |= 128L;
                        changed = true;
                    }
                }

                return changed;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the included bindings observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.sunshineViewBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingTopBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingBottomBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includes;
        // route_sunshine_view is included under the root into slot 12; loading_layout is included
        // under slots 6 and 8 into slots 13 and 14.
        includes.setIncludes(0, new String[]{"route_sunshine_view"}, new int[]{12}, new int[]{R.layout.route_sunshine_view});
        includes.setIncludes(6, new String[]{"loading_layout"}, new int[]{13}, new int[]{R.layout.loading_layout});
        includes.setIncludes(8, new String[]{"loading_layout"}, new int[]{14}, new int[]{R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 15 is located by id but is not kept as a field by this class.
        sViewsWithIds.put(R.id.route_summary_page_item_induction_text, 15);
    }
}
