/*
 * Binds a full-screen highway traffic map, a date-time header, legend entries and an area list to
 * a HighwaySummaryViewModel. The view model's LiveData and StateFlow sources are registered under
 * local ids 0 to 3; when one emits, onFieldChange sets its dirty bit and the base class schedules
 * executeBindings, which re-reads only the sources whose bits, or the view-model and full-refresh
 * bits, are set. The results go to the map view, the title and icon texts, the list's visibility
 * and three included layouts. Tapping the title reaches onIndexSelected through clickListener and
 * opens the date-time picker via the view model.
 */
package app.databinding2;

import android.util.SparseIntArray;
import kotlinx.coroutines.flow.StateFlow;
import app.util.UtilsKt;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.fullmap.TrafficMapTileImageView;

import java.util.List;

import app.trafficinfo.highway.HighwaySummaryViewModel;
import app.trafficinfo.highway.TrafficInformationHighwaySummaryTimeUiModel;
import app.traffic.config.TrafficMapParameter;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.binding.ButtonTextBinding;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TrafficHighwayFullMapBinding extends ToolbarListBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEWS_WITH_IDS;

    public final MultiSectionLayoutBase loadingBinding;

    public final TrafficMapTileImageView trafficMapView;

    public final MultiSectionLayoutBase secondLoadingBinding;

    public final IndexClickListener clickListener;

    public long mDirtyFlags;

    static {
        // Twenty slots: 0 is the root, 1 to 7 are tagged views, 8 to 10 included layouts and 11 to
        // 19 views found only by id. Slot 4 includes a loading layout into slot 8; slot 6 includes
        // a section title into 9 and a second loading layout into 10.
        INCLUDES = new ViewDataBinding.IncludedLayouts(20);
        INCLUDES.setIncludes(4, new String[] {"loading_layout"}, new int[] {8}, new int[] {R.layout.loading_layout});
        INCLUDES.setIncludes(6, new String[] {"list_section_title", "loading_layout"}, new int[] {9, 10}, new int[] {R.layout.list_section_title, R.layout.loading_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Toolbar and legend entries are mapped by id only; of these, this class reads back just
        // the toolbar, passing it to the parent.
        VIEWS_WITH_IDS.put(R.id.toolbar, 11);
        VIEWS_WITH_IDS.put(R.id.legend_flow, 12);
        VIEWS_WITH_IDS.put(R.id.legend_closed, 13);
        VIEWS_WITH_IDS.put(R.id.legend_chain, 14);
        VIEWS_WITH_IDS.put(R.id.legend_accident, 15);
        VIEWS_WITH_IDS.put(R.id.legend_traffic_jam, 16);
        VIEWS_WITH_IDS.put(R.id.legend_heavy, 17);
        VIEWS_WITH_IDS.put(R.id.legend_other, 18);
        VIEWS_WITH_IDS.put(R.id.legend_indefinite, 19);
    }

    public TrafficHighwayFullMapBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 20, INCLUDES, VIEWS_WITH_IDS));
    }

    private TrafficHighwayFullMapBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Parent fields receive, in order: the recycler (slot 7), title (1), subtitle (2), toolbar
        // (11), the section-title binding (9) held as loadingLayout, the map container (4) held as
        // containerLayout, and the icon (3) held as imageView.
        super(_bindingComponent, _root, (RecyclerView) bindings[7],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (Toolbar) bindings[11],
                (ButtonTextBinding) bindings[9],
                (FrameLayout) bindings[4],
                (ImageView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loadingBinding = (MultiSectionLayoutBase) bindings[8];
        if (this.loadingBinding != null) {
            this.setContainedBinding(loadingBinding);
        }
        this.trafficMapView = (TrafficMapTileImageView) bindings[5];
        this.trafficMapView.setTag(null);
        ((ConstraintLayout) bindings[6]).setTag(null);
        this.secondLoadingBinding = (MultiSectionLayoutBase) bindings[10];
        if (this.secondLoadingBinding != null) {
            this.setContainedBinding(secondLoadingBinding);
        }
        this.subtitleView.setTag(null);
        // loadingLayout is the parent's field for the included section title; it is registered as
        // a child like the two loading layouts so lifecycle changes and rebinds reach it.
        if (this.loadingLayout != null) {
            this.setContainedBinding(loadingLayout);
        }
        this.containerLayout.setTag(null);
        this.imageView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Index 1 is handed back to onIndexSelected, which ignores it because the title is the
        // only view given this listener.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 area-list loading status, 0x2 selected date-time, 0x4 map data, 0x8 area
            // list, 0x10 section-title child, 0x20 new view model, 0x40 full refresh.
            this.mDirtyFlags = 0x40L;
        }
        // Each of the three children is invalidated too, so the whole tree rebuilds on the next
        // pass.
        this.loadingBinding.invalidateAll();
        this.loadingLayout.invalidateAll();
        this.secondLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (this.secondLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(HighwaySummaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks only the view-model bit; executeBindings treats it as a reason to re-read
            // every source.
            this.mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public final void onIndexSelected(int id) {
        // The view model is read at tap time, so a listener attached once still reaches a view
        // model set later; with none set the tap does nothing.
        HighwaySummaryViewModel currentViewModel = viewModel;
        if (currentViewModel != null) {
            currentViewModel.onDateTimePickerClick();
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
        this.secondLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 and 1 are LiveData, 2 and 3
        // StateFlow, 4 the section-title child. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelAreaListLoadingStatus((LiveData<StatusViewModel.Status>) object, fieldId);
        case 1 :
            return onChangeViewModelSelectedDateTimeLiveData((LiveData<TrafficInformationHighwaySummaryTimeUiModel>) object, fieldId);
        case 2 :
            return onChangeViewModelMapDataFlowValue((StateFlow) object, fieldId);
        case 3 :
            return onChangeViewModelAreaListFlowValue((StateFlow) object, fieldId);
        case 4 :
            return onChangeLoadingLayout((ButtonTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAreaListLoadingStatus(LiveData<StatusViewModel.Status> ViewModelAreaListLoadingStatus, int fieldId) {
        // Only field id 0 marks the area-list loading status dirty; other ids leave the flags
        // alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedDateTimeLiveData(LiveData<TrafficInformationHighwaySummaryTimeUiModel> ViewModelSelectedDateTimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMapDataFlowValue(StateFlow ViewModelMapDataFlowValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAreaListFlowValue(StateFlow ViewModelAreaListFlowValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingLayout(ButtonTextBinding LoadingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((HighwaySummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HighwaySummaryViewModel viewModel = this.viewModel;

        TrafficMapTileImageView.TrafficMapListener viewModelTileListener = null;
        StatusViewModel viewModelMapLoading = null;
        ListItemConfig viewModelHeaderViewState = null;
        String viewModelSelectedDateTimeLiveDataTimeText = null;
        boolean viewModelSelectedDateTimeLiveDataShowVicsIcon = false;
        boolean viewModelSelectedDateTimeLiveDataShowVicsIconNot = false;
        TrafficMapParameter viewModelMapDataFlowValue = null;
        List viewModelAreaListFlowValue = null;
        StatusViewModel viewModelAreaListLoading = null;
        boolean viewModelAreaListLoadingStatusIsHidden = false;

        // 0x6f covers every bit except 0x10, so a change reported only by the section-title child
        // skips all reads here.
        if ((dirtyFlags & 0x6fL) != 0) {
                // Tile listener, header state and map loading are plain getters with no observer,
                // so they are re-read only when the view model is replaced or on full refresh.
                if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                        // read viewModel.tileListener
                        viewModelTileListener = viewModel.getTileListener();
                        // read viewModel.headerViewState
                        viewModelHeaderViewState = viewModel.getHeaderViewState();
                        // read viewModel.mapLoading
                        viewModelMapLoading = viewModel.getMapLoading();
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        LiveData viewModelSelectedDateTimeLiveData = null;
                        if (viewModel != null) {
                            // read viewModel.selectedDateTimeLiveData
                            viewModelSelectedDateTimeLiveData = viewModel.getSelectedDateTimeLiveData();
                        }
                        // Re-registering under id 1 moves the observer to the current LiveData, or
                        // drops it when the view model or its LiveData is null.
                        updateLiveDataRegistration(1, viewModelSelectedDateTimeLiveData);

                        TrafficInformationHighwaySummaryTimeUiModel viewModelSelectedDateTimeLiveDataGetValue = null;
                        if (viewModelSelectedDateTimeLiveData != null) {
                            // read viewModel.selectedDateTimeLiveData.getValue()
                            viewModelSelectedDateTimeLiveDataGetValue = (TrafficInformationHighwaySummaryTimeUiModel) viewModelSelectedDateTimeLiveData.getValue();
                        }

                        if (viewModelSelectedDateTimeLiveDataGetValue != null) {
                            // read viewModel.selectedDateTimeLiveData.getValue().showVicsIcon
                            viewModelSelectedDateTimeLiveDataShowVicsIcon = viewModelSelectedDateTimeLiveDataGetValue.showVicsIcon;
                            // read viewModel.selectedDateTimeLiveData.getValue().timeText
                            viewModelSelectedDateTimeLiveDataTimeText = viewModelSelectedDateTimeLiveDataGetValue.timeText;
                        }

                        // Without a value showVicsIcon stays false and its negation is true: a
                        // null date-time leaves the title text null, flags the subtitle true and
                        // the icon false.
                        viewModelSelectedDateTimeLiveDataShowVicsIconNot = !viewModelSelectedDateTimeLiveDataShowVicsIcon;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        StateFlow viewModelMapDataFlow = null;
                        if (viewModel != null) {
                            // read viewModel.mapDataFlow
                            viewModelMapDataFlow = viewModel.getMapDataFlow();
                        }
                        // Collects the flow under id 2, so each new map value reaches
                        // onChangeViewModelMapDataFlowValue and sets bit 0x4.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelMapDataFlow);

                        if (viewModelMapDataFlow != null) {
                            // read viewModel.mapDataFlow.getValue()
                            viewModelMapDataFlowValue = (TrafficMapParameter) viewModelMapDataFlow.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        StateFlow viewModelAreaListFlow = null;
                        if (viewModel != null) {
                            // read viewModel.areaListFlow
                            viewModelAreaListFlow = viewModel.getAreaListFlow();
                        }
                        // Same registration pattern under id 3 for the area list, feeding bit 0x8.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAreaListFlow);

                        if (viewModelAreaListFlow != null) {
                            // read viewModel.areaListFlow.getValue()
                            viewModelAreaListFlowValue = (List) viewModelAreaListFlow.getValue();
                        }
                }
                // Every bit of 0x60 is also in 0x61, so viewModelAreaListLoading is always read
                // before the 0x60 branch hands it to secondLoadingBinding.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.areaListLoading
                            viewModelAreaListLoading = viewModel.getAreaListLoading();
                        }

                        LiveData viewModelAreaListLoadingStatus = null;
                        if (viewModelAreaListLoading != null) {
                            // read viewModel.areaListLoading.status
                            viewModelAreaListLoadingStatus = viewModelAreaListLoading.status;
                        }
                        // Registering the status under id 0 lets loading changes alone re-run this
                        // branch through bit 0x1.
                        updateLiveDataRegistration(0, viewModelAreaListLoadingStatus);

                        StatusViewModel.Status viewModelAreaListLoadingStatusGetValue = null;
                        if (viewModelAreaListLoadingStatus != null) {
                            // read viewModel.areaListLoading.status.getValue()
                            viewModelAreaListLoadingStatusGetValue = (StatusViewModel.Status) viewModelAreaListLoadingStatus.getValue();
                        }

                        // the area list shows once its loading is hidden
                        viewModelAreaListLoadingStatusIsHidden = viewModelAreaListLoadingStatusGetValue instanceof StatusViewModel.Status.Hidden;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The list's visibility follows the Hidden check, which is false for a missing
            // controller, a null status or any other state.
            UtilsKt.setVisibleOrGone(this.recyclerView, viewModelAreaListLoadingStatusIsHidden);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on full refresh, since the listener object never changes and looks the
            // view model up when tapped.
            this.titleView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelSelectedDateTimeLiveDataTimeText);
            // Subtitle and icon get opposite flags derived from the same showVicsIcon value.
            UtilsKt.setVisibleOrGone(this.subtitleView, viewModelSelectedDateTimeLiveDataShowVicsIconNot);
            UtilsKt.setVisibleOrGone(this.imageView, viewModelSelectedDateTimeLiveDataShowVicsIcon);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Children receive their view models here and apply them in the executeBindingsOn
            // calls at the end of this pass.
            this.loadingBinding.setViewModel(viewModelMapLoading);
            this.trafficMapView.setListener(viewModelTileListener);
            this.secondLoadingBinding.setViewModel(viewModelAreaListLoading);
            this.loadingLayout.setItem(viewModelHeaderViewState);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TrafficMapTileImageView mview = this.trafficMapView;
            // A null list skips the setter, so the map keeps the shapes it last received; the map
            // parameter below follows the same rule.
            if (viewModelAreaListFlowValue != null) {
                mview.setTrafficDrawShapeTypeList(viewModelAreaListFlowValue);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TrafficMapTileImageView mview = this.trafficMapView;
            if (viewModelMapDataFlowValue != null) {
                mview.setParameter(viewModelMapDataFlowValue);
            }
        }
        // Children run after this binding has handed them new values, so their views update within
        // the same pass.
        executeBindingsOn(this.loadingBinding);
        executeBindingsOn(this.loadingLayout);
        executeBindingsOn(this.secondLoadingBinding);
    }
}
