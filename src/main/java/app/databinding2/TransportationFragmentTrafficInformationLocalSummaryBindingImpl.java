/*
 * Binds the local traffic information summary screen to a TrafficInformationLocalSummaryViewModel.
 * Observed LiveData (selectedType, formattedUpdatedAt, errorHandler.status, areaList) and the
 * included error item each set a bit in mDirtyFlags through onFieldChange; setViewModel sets 0x20
 * and invalidateAll sets 0x40. executeBindings snapshots the flags, reads only what the set bits
 * require, and adds derived bits 0x80 to 0x400 to choose between showing the list, the empty-state
 * error item or neither. The button shows the last update time and, through onIndexSelected,
 * starts a date-time selection in a coroutine.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.traffic.info.DateTimePickerSelectContinuationKt;
import app.traffic.info.TrafficInformationLocalSummaryViewModel;
import app.ui.RouteUiHelpers;
import app.ui.listitem.MessageUiModel;
import app.ui.listitem.StatusViewModel;
import ui.listeners.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import com.sysazo.local.sysazo.network.request.RequestHeader;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.TextBaseBinding;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationFragmentTrafficInformationLocalSummaryBindingImpl extends RecyclerToolbarBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the FrameLayout in slot 3 hosts two includes, the error item in slot 5 and
        // the loading layout in slot 6; slot 7 is the toolbar, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            3
            , new String[] {"list_error_item", "loading_layout"}
            , new int[] {5, 6}
            , new int[] {R.layout.list_error_item, R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    public final FrameLayout mboundView3;
    /**
     * Binding of the included loading layout; it receives viewModel.errorHandler and is rebound
     * after this binding through executeBindingsOn.
     */
    @Nullable
    public final MultiSectionLayoutBase mboundView6;
    // listeners
    public final IndexClickListener mCallback1;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedType
        flag 1 (0x2L): viewModel.formattedUpdatedAt
        flag 2 (0x4L): viewModel.errorHandler.status
        flag 3 (0x8L): layoutItem
        flag 4 (0x10L): viewModel.areaList
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): status is not hidden or areaList is null
        flag 8 (0x100L): status is hidden and areaList is not null
        flag 9 (0x200L): status is not hidden
        flag 10 (0x400L): status is hidden
    flag mapping end*/

    public TransportationFragmentTrafficInformationLocalSummaryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
    }
    private TransportationFragmentTrafficInformationLocalSummaryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The base receives the error item include (exposed as layoutItem), the button, the
        // toolbar, the recycler and titleView, from slots 5, 1, 7, 4 and 2.
        super(component, view
            , (TextBaseBinding) bindings[5]
            , (MaterialButton) bindings[1]
            , (Toolbar) bindings[7]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        // initialize
        ViewDataBinding layoutItem = this.layoutItem;
        // Registering the include as contained routes its rebind requests through this binding.
        if (layoutItem != null) {
            setContainedBinding(layoutItem);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (MultiSectionLayoutBase) bindings[6];
        if (this.mboundView6 != null) {
            this.setContainedBinding(mboundView6);
        }
        this.button.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full rebind; every mask in executeBindings contains it except the
                // checks on the derived bits 0x80 to 0x400, so the first pass computes everything.
                mDirtyFlags = 0x40L;
        }
        layoutItem.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutItem.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 2 and 4 match the updateLiveDataRegistration calls in executeBindings; id 3
        // treats the object as the included error item.
        switch (localFieldId) {
            case 0 :
                return onChangeviewModelSelectedType((LiveData) object, fieldId);
            case 1 :
                return onChangeviewModelFormattedUpdatedAt((LiveData) object, fieldId);
            case 2 :
                return onChangeviewModelErrorHandlerStatus((LiveData) object, fieldId);
            case 3 :
                return onChangelayoutItem((TextBaseBinding) object, fieldId);
            case 4 :
                return onChangeviewModelAreaList((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeviewModelSelectedType(LiveData viewModelSelectedType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeviewModelFormattedUpdatedAt(LiveData viewModelFormattedUpdatedAt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeviewModelErrorHandlerStatus(LiveData errorHandlerStatus, int fieldId) {
        // A status change sets 0x4, which falls in the 0x74 mask, so list and error item
        // visibility are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangelayoutItem(TextBaseBinding layoutItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeviewModelAreaList(LiveData viewModelAreaList, int fieldId) {
        // An areaList change sets 0x10, which also falls in the 0x74 mask and so triggers the
        // visibility recomputation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner so their LiveData observations follow this
        // binding's lifecycle.
        layoutItem.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(@Nullable TrafficInformationLocalSummaryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TrafficInformationLocalSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a change arriving during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrafficInformationLocalSummaryViewModel viewModel = this.mViewModel;
        List viewModelAreaListGetValue = null;
        MessageUiModel viewModelEmptyState;
        RequestHeader viewModelSelectedTypeGetValue;
        String viewModelFormattedUpdatedAtGetValue;
        StatusViewModel viewModelErrorHandler;
        boolean errorHandlerStatusHidden;

        // 0x77 covers every primary bit except 0x8 for the included item; a change only to that
        // include skips all viewModel reads and leaves the locals at their null or false defaults.
        if ((dirtyFlags & 0x77L) != 0L) {
            // read viewModel.emptyState
            viewModelEmptyState = (dirtyFlags & 0x60L) != 0L && viewModel != null ? viewModel.getEmptyState() : null;
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData viewModelSelectedType;
                if (viewModel != null) {
                    // read viewModel.selectedType
                    viewModelSelectedType = viewModel.getSelectedType();
                } else {
                    viewModelSelectedType = null;
                }
                // Registering under id 0 routes selectedType emissions back as bit 0x1.
                updateLiveDataRegistration(0, viewModelSelectedType);
                if (viewModelSelectedType != null) {
                    // read viewModel.selectedType.getValue()
                    viewModelSelectedTypeGetValue = (RequestHeader) viewModelSelectedType.getValue();
                } else {
                    viewModelSelectedTypeGetValue = null;
                }
            } else {
                viewModelSelectedTypeGetValue = null;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData viewModelFormattedUpdatedAt;
                if (viewModel != null) {
                    // read viewModel.formattedUpdatedAt
                    viewModelFormattedUpdatedAt = viewModel.getFormattedUpdatedAt();
                } else {
                    viewModelFormattedUpdatedAt = null;
                }
                // Registering under id 1 routes formattedUpdatedAt emissions back as bit 0x2.
                updateLiveDataRegistration(1, viewModelFormattedUpdatedAt);
                if (viewModelFormattedUpdatedAt != null) {
                    // read viewModel.formattedUpdatedAt.getValue()
                    viewModelFormattedUpdatedAtGetValue = (String) viewModelFormattedUpdatedAt.getValue();
                } else {
                    viewModelFormattedUpdatedAtGetValue = null;
                }
            } else {
                viewModelFormattedUpdatedAtGetValue = null;
            }
            // 0x74 means status, areaList, the viewModel or a full rebind changed; all of these
            // affect visibility, so the status is read whenever any of them is set.
            long statusFlags = dirtyFlags & 0x74L;
            if (statusFlags != 0L) {
                if (viewModel != null) {
                    // read viewModel.errorHandler
                    viewModelErrorHandler = viewModel.getErrorHandler();
                } else {
                    viewModelErrorHandler = null;
                }
                LiveData errorHandlerStatus;
                if (viewModelErrorHandler != null) {
                    // read viewModel.errorHandler.status
                    errorHandlerStatus = viewModelErrorHandler.status;
                } else {
                    errorHandlerStatus = null;
                }
                // Registration follows the current errorHandler: a null viewModel or handler
                // detaches the observer.
                updateLiveDataRegistration(2, errorHandlerStatus);
                StatusViewModel.Status errorHandlerStatusGetValue;
                if (errorHandlerStatus != null) {
                    // read viewModel.errorHandler.status.getValue()
                    errorHandlerStatusGetValue = (StatusViewModel.Status) errorHandlerStatus.getValue();
                } else {
                    errorHandlerStatusGetValue = null;
                }
                if (errorHandlerStatusGetValue != null) {
                    // Only a Hidden status counts as hidden; a null status counts as not hidden.
                    errorHandlerStatusHidden = errorHandlerStatusGetValue instanceof StatusViewModel.Status.Hidden;
                } else {
                    errorHandlerStatusHidden = false;
                }
                // Records which case applies, 0x400 when hidden and 0x200 otherwise; only 0x400
                // leads to reading areaList below.
                if (statusFlags != 0L) {
                    if (errorHandlerStatusHidden) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelErrorHandler = null;
                errorHandlerStatusHidden = false;
            }
        } else {
            viewModelEmptyState = null;
            viewModelErrorHandler = null;
            viewModelSelectedTypeGetValue = null;
            viewModelFormattedUpdatedAtGetValue = null;
            errorHandlerStatusHidden = false;
        }
        LiveData viewModelAreaList;
        int hasAreaList;
        // areaList is read first only when the status is Hidden, to learn whether the list has a
        // value at all. Example: a Hidden status with an empty list gives hasAreaList 1, and a
        // null value gives 0.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (viewModel != null) {
                // read viewModel.areaList
                viewModelAreaList = viewModel.areaList;
            } else {
                viewModelAreaList = null;
            }
            // Registering under id 4 lets areaList emissions come back as bit 0x10.
            updateLiveDataRegistration(4, viewModelAreaList);
            if (viewModelAreaList != null) {
                // read viewModel.areaList.getValue()
                viewModelAreaListGetValue = (List) viewModelAreaList.getValue();
            }
            if (viewModelAreaListGetValue != null) {
                hasAreaList = 1;
            } else {
                hasAreaList = 0;
            }
        } else {
            viewModelAreaList = null;
            hasAreaList = 0;
        }
        // The combined condition is status Hidden and areaList not null: 0x100 when both hold,
        // 0x80 otherwise. Example: any non-Hidden status makes errorHandlerStatusHidden false,
        // hasAreaList is forced to 0, and 0x80 is set.
        long visibilityFlags = dirtyFlags & 0x74L;
        if (visibilityFlags != 0L) {
            if (!errorHandlerStatusHidden) {
                hasAreaList = 0;
            }
            if (visibilityFlags != 0L) {
                if (hasAreaList != 0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            hasAreaList = 0;
        }
        boolean viewModelAreaListEmpty;
        // Only under 0x100 is the list's emptiness checked; if the viewModel is null, the read
        // reuses viewModelAreaList from the earlier branch.
        if ((dirtyFlags & 0x100L) != 0L) {
            if (viewModel != null) {
                // read viewModel.areaList
                viewModelAreaList = viewModel.areaList;
            }
            updateLiveDataRegistration(4, viewModelAreaList);
            if (viewModelAreaList != null) {
                // read viewModel.areaList.getValue()
                viewModelAreaListGetValue = (List) viewModelAreaList.getValue();
            }
            if (viewModelAreaListGetValue != null) {
                // read viewModel.areaList.getValue().isEmpty()
                viewModelAreaListEmpty = viewModelAreaListGetValue.isEmpty();
            } else {
                viewModelAreaListEmpty = false;
            }
        } else {
            viewModelAreaListEmpty = false;
        }
        long errorItemFlags = dirtyFlags & 0x74L;
        // The error item gets true only for a Hidden status with a non-null but empty areaList;
        // every other combination forces false. Example: Hidden with an empty list gives true, and
        // Hidden with three areas gives false.
        if (errorItemFlags == 0L || hasAreaList == 0) {
            viewModelAreaListEmpty = false;
        }
        if (errorItemFlags != 0L) {
            // The error item root's visibility is recomputed whenever the status, areaList or
            // viewModel changes.
            ViewExtensionsKt.setVisible(layoutItem.getRoot(), viewModelAreaListEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            // Both includes depend only on the viewModel, so they are updated under 0x60.
            this.layoutItem.setItem(viewModelEmptyState);
            this.mboundView6.setViewModel(viewModelErrorHandler);
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            // The click listener is attached once per full rebind.
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The button text is the formatted update time from formattedUpdatedAt.
            TextViewBindingAdapter.setText(this.button, viewModelFormattedUpdatedAtGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The list's visibility follows the Hidden status alone; the areaList content does not
            // affect it.
            ViewExtensionsKt.setVisible(this.recyclerView, errorHandlerStatusHidden);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The title text comes from the selected RequestHeader, set through RouteUiHelpers.
            RouteUiHelpers.setSearchTimeTypeText(this.titleView, viewModelSelectedTypeGetValue);
        }
        // Includes execute their own pending bindings after their inputs have been set here.
        executeBindingsOn(layoutItem);
        executeBindingsOn(mboundView6);
    }
    // callback impls
    @Override
    public final void onIndexSelected(int sourceId) {
        // localize variables for thread safety
        // viewModel
        TrafficInformationLocalSummaryViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The viewModel is read once into a local, so the check and the launch use the same
        // instance even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // read viewModel.updatedAt.getValue()
            LocalDateTime viewModelUpdatedAtGetValue = viewModel.updatedAt.getValue();

            // Without an updatedAt value no date-time selection starts, so the click does nothing.
            if (viewModelUpdatedAtGetValue != null) {
                // selectDateTime runs as a coroutine on viewModelScope with the current updatedAt,
                // so the click returns at once and the work is cancelled if the viewModel is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DateTimePickerSelectContinuationKt.selectDateTime(viewModel, viewModelUpdatedAtGetValue, continuation));
            }
        }
    }
}
