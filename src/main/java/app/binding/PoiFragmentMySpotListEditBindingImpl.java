/*
 * Binds a LanraZoListEditViewModel to an edit screen with two footer buttons, a divider, a list
 * and an included loading layout. Observed LiveData and the setters set bits in mDirtyFlags, and
 * executeBindings clears them and rereads only what those bits need. The list, the divider and the
 * first button show only while the dialog status is Hidden. Button taps go through
 * IndexClickListener indexes to onIndexSelected, which emits navigation events from the view
 * model's coroutine scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg;

import app.map.layer.CommonUtils;
import app.lanrazo.edit.EmitEventContinuationKt;
import app.lanrazo.edit.LanraZoListEditFooterUiModel;
import app.lanrazo.edit.LanraZoListEditListUiModel;
import app.lanrazo.edit.LanraZoListEditViewModel;
import app.ui.listitem.StatusViewModel;
import app.uiparam.FlaggedValue;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import listener.IndexClickListener;
import ui.binding.MultiSectionLayoutBase;

import java.util.Iterator;
import java.util.NoSuchElementException;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwner;

public final class PoiFragmentMySpotListEditBindingImpl extends ButtonPairRecyclerBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Seven slots: 0 is the root, 1 to 4 hold views passed to the superclass, 5 is the loading
     * include and 6 is the toolbar, found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final MultiSectionLayoutBase loadingLayout;
    @NonNull
    public final IndexClickListener clickCallbackFirst, clickCallbackSecond;

    /**
     * Bit map: 0x1 liveState LiveData, 0x2 status LiveData, 0x4 the data variable, 0x8 full
     * invalidation; 0x10 and 0x20 are branch bits used only inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public PoiFragmentMySpotListEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7/*numBindings*/, sIncludes, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private PoiFragmentMySpotListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 4 as the first button, 3 as the second button, 2 as the
        // divider and 1 as the list.
        super(bindingComponent, root,
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[3],
                (View) bindings[2],
                (RecyclerView) bindings[1]);

        final ConstraintLayout container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        final Toolbar toolbar = (Toolbar) bindings[6];
        final MultiSectionLayoutBase layout = (MultiSectionLayoutBase) bindings[5];
        this.loadingLayout = layout;
        if (this.loadingLayout != null) {
            // Links the loading include so its rebinds are driven from this binding.
            setContainedBinding(this.loadingLayout);
        }
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.divider.setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // The first button's listener carries index 2 and the second button's listener carries
        // index 1, which onIndexSelected dispatches on.
        clickCallbackFirst = new IndexClickListener(this, 2);
        clickCallbackSecond = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask tested in executeBindings, so this single bit rebuilds all
            // views and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is liveState and slot 1 is the dialog status, matching the
        // updateLiveDataRegistration calls. A fieldId other than 0 is ignored.
        switch (localFieldId) {
            case 0: {
                return onChangeDataListState((LiveData) object, fieldId);
            }
            case 1: {
                return onChangeDataStatus((LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeDataListState(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataStatus(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setData(@Nullable LanraZoListEditViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setData((LanraZoListEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during this pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        LanraZoListEditViewModel data = this.mData;
        // 0xf covers all four source bits; when none is set, the locals keep their defaults.
        long dataDirtyFlags = dirtyFlags & 0xfL;
        boolean dataFooterShowEditSpotButton = false;
        boolean dataFooterButtonEnable;
        StatusViewModel dataStatus;
        boolean dataStateStatus;
        LanraZoListEditFooterUiModel dataLiveStateValue;
        LiveData dataLiveState;

        if (dataDirtyFlags != 0) {
            // 0xd covers liveState, data and full invalidation, so a status-only change leaves the
            // footer state unread.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    dataLiveState = data.liveState;
                } else {
                    dataLiveState = null;
                }
                updateLiveDataRegistration(0, dataLiveState);
                if (dataLiveState != null) {
                    dataLiveStateValue = (LanraZoListEditFooterUiModel) dataLiveState.getValue();
                } else {
                    dataLiveStateValue = null;
                }
                if (dataLiveStateValue != null) {
                    dataFooterButtonEnable = dataLiveStateValue.footerButtonEnable;
                } else {
                    // With no model or no emitted state, both footer buttons end up disabled.
                    dataFooterButtonEnable = false;
                }
            } else {
                dataFooterButtonEnable = false;
                dataLiveStateValue = null;
                dataLiveState = null;
            }
            // Status is reread for any of the four source bits, a liveState change included.
            if (data != null) {
                dataStatus = data.dialogController;
            } else {
                dataStatus = null;
            }
            LiveData dataStatusStatus;
            if (dataStatus != null) {
                dataStatusStatus = dataStatus.status;
            } else {
                dataStatusStatus = null;
            }
            updateLiveDataRegistration(1, dataStatusStatus);
            StatusViewModel.Status dataStatusStatusValue;
            if (dataStatusStatus != null) {
                dataStatusStatusValue = (StatusViewModel.Status) dataStatusStatus.getValue();
            } else {
                dataStatusStatusValue = null;
            }
            if (dataStatusStatusValue != null) {
                // Only a Hidden status counts as showing content; a null status or any other
                // status gives false.
                dataStateStatus = dataStatusStatusValue instanceof StatusViewModel.Status.Hidden;
            } else {
                dataStateStatus = false;
            }
            if (dataDirtyFlags != 0) {
                if (dataStateStatus) {
                    // 0x20 marks the Hidden branch and gates the read of showEditSpotButton below;
                    // 0x10 marks every other status.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            dataStateStatus = false;
            dataFooterButtonEnable = false;
            dataStatus = null;
            dataLiveState = null;
            dataLiveStateValue = null;
        }
        // The edit button's own flag is only read while the content is shown.
        boolean showEditSpotButton;
        if ((dirtyFlags & 0x20L) != 0) {
            if (data != null) {
                dataLiveState = data.liveState;
            }
            updateLiveDataRegistration(0, dataLiveState);
            // Uses the LiveData's current value, falling back to the value read earlier when there
            // is no LiveData.
            LanraZoListEditFooterUiModel footer = dataLiveState != null
                    ? (LanraZoListEditFooterUiModel) dataLiveState.getValue() : dataLiveStateValue;
            if (footer != null) {
                showEditSpotButton = footer.showEditSpotButton;
            } else {
                showEditSpotButton = false;
            }
        } else {
            showEditSpotButton = false;
        }
        long allDirtyFlags = 0xfL & dirtyFlags;
        // Example: a Hidden status and a footer flag of true show the second button. Any other
        // status hides it whatever the footer says.
        if (allDirtyFlags != 0 && dataStateStatus) {
            dataFooterShowEditSpotButton = showEditSpotButton;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The loading include gets the status view model only when the model changes or on a
            // full invalidation.
            this.loadingLayout.setViewModel(dataStatus);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // One footer flag drives the enabled state of both buttons.
            this.firstButton.setEnabled(dataFooterButtonEnable);
            this.secondButton.setEnabled(dataFooterButtonEnable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstButton.setOnClickListener(this.clickCallbackFirst);
            this.secondButton.setOnClickListener(this.clickCallbackSecond);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The first button, the divider and the list appear and disappear together with the
            // Hidden status.
            ViewExtensionsKt.setVisible(this.firstButton, dataStateStatus);
            ViewExtensionsKt.setVisible(this.divider, dataStateStatus);
            ViewExtensionsKt.setVisible(this.recyclerView, dataStateStatus);
        }
        if (allDirtyFlags != 0) {
            ViewExtensionsKt.setVisible(this.secondButton, dataFooterShowEditSpotButton);
        }
        // The include runs its pending bindings after it has received its view model.
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void onIndexSelected(int index) {
        int selfHashNumber = 1;
        LanraZoListEditViewModel viewModel1;

        if (index != 1) {
            if (index == 2) {
                viewModel1 = this.mData;
                if ((viewModel1 == null ? 0 : selfHashNumber) != 0) {
                    LanraZoListEditViewModel.Event.Close close = LanraZoListEditViewModel.Event.Close.INSTANCE;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitEventContinuationKt.emit(viewModel1, close, continuation));
                }
            }
        } else {
            viewModel1 = this.mData;
            if ((viewModel1 == null ? 0 : selfHashNumber) != 0) {
                // Scans the current UI state's list for the first entry whose flag is true. For
                // flags [false, true, true], the second entry is edited.
                Iterator<FlaggedValue<LanraZo>> it = CommonUtils.requireValue(viewModel1.getUiState())
                        .lanraZoList.iterator();
                FlaggedValue t;
                do {
                    if (!it.hasNext()) {
                        // If no entry is flagged, the tap throws instead of opening the editor.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    t = it.next();
                } while (!t.flag);
                LanraZo lanraZo = (LanraZo) t.value;
                // Folder id, folder name and country type come from the screen's input.
                final LanraZoEditInputArg arg = new LanraZoEditInputArg(lanraZo, viewModel1.input.getFolderId(),
                        viewModel1.input.getFolderName(), viewModel1.input.getCountryType());
                LanraZoListEditViewModel.Event.ShowLanraZoEdit showLanraZoEdit = new LanraZoListEditViewModel.Event.ShowLanraZoEdit(arg);
                // The event is emitted from a coroutine in the view model's scope because emit
                // suspends.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EmitEventContinuationKt.emit(viewModel1, showLanraZoEdit, continuation));
            }
        }
    }

    static {
        // Root slot 0 includes loading_layout into slot 5, and the toolbar id maps to slot 6.
        sIncludes.setIncludes(0, new String[] {"loading_layout"},
                new int[] {5}, new int[] {R.layout.loading_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
}
