/*
 * Drives the detour confirm button, the item list and an included loading footer from a
 * TalraTecDetailViewModel. Setting the view model, or any observed LiveData changing, sets a dirty
 * bit and requests a rebind. executeBindings then reads and clears the bits under the lock,
 * re-registers only the LiveData whose bits are set, and pushes fresh values into the views. The
 * footer binding shares this binding's lifecycle owner, invalidation and pending state, and it is
 * executed at the end of every pass. A click on the confirm button comes back through
 * onIndexSelected, which launches the detour action in the view model's coroutine scope.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.listitem.StatusViewModel;
import ui.listeners.IndexClickListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import talratec.detail.DetourButtonClickCoroutineKt;
import talratec.detail.TalraTecDetailResultUiModel;
import talratec.detail.TalraTecDetailViewModel;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds the detour button, item list and included footer to a TalraTecDetailViewModel.
 * Dirty bits: 1 canSearchDetour, 2 footer, 4 uiState, 8 loading status, 16 detourEnabled, 32 view
 * model, 64 full rebind.
 */
public final class RouteListBindingImpl extends ButtonListBaseBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Include table, built once for the class and shared by every instance.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Routes confirm-button clicks to onIndexSelected with id 1; it is built once in the
     * constructor and attached only on full rebinds.
     */
    public final IndexClickListener loadingRetryListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the
     * full-rebind bit 64, which every section mask in executeBindings contains.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        // The root view at index 0 contains the loading_layout include, which is mapped to
        // bindings[3] and handed to the base class as the footer binding.
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
    }

    public RouteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: root at 0, item list at
        // 1, confirm button at 2 and the included footer binding at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private RouteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (RecyclerView) bindings[1], (MultiSectionLayoutBase) bindings[3]);
        // The tags used to locate views during mapBindings are cleared now that the views are held
        // in fields.
        this.confirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.itemList.setTag(null);
        ViewDataBinding viewDataBinding = this.footerView;
        // Registers the footer as a child binding of this one; this step is skipped when
        // bindings[3] was null.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Lets DataBindingUtil find this instance from the root view later.
        root.setTag(R.id.dataBinding, this);
        this.loadingRetryListener = new IndexClickListener(this, 1);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Bit 32 is in every section mask of executeBindings, so a new view model recomputes every
     * value; 45 is the binding id of the view-model variable, which setVariable also matches.
     */
    @Override
    public void setViewModel(TalraTecDetailViewModel viewModel2) {
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Observer callback for slot 0. Only fieldId 0, a value change of the LiveData itself, sets
     * bit 1, and returning true makes the base class schedule a rebind.
     */
    private boolean onChangeViewModelCanSearchDetour(LiveData<Boolean> Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for uiState in slot 2, which sets bit 4.
     */
    private boolean onChangeViewModelUiState(LiveData<TalraTecDetailResultUiModel> talraTecDetailResultUiModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for the loading status in slot 3, which sets bit 8.
     */
    private boolean onChangeViewModelLoadingControllerStatus(LiveData<StatusViewModel.Status> status, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is in none of the section masks, so a footer change only leads to a pass whose visible
     * effect is the closing executeBindingsOn(footerView).
     */
    private boolean onChangeFooterView(MultiSectionLayoutBase multiSectionLayoutBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for detourEnabled in slot 4, which sets bit 16.
     */
    private boolean onChangeViewModelDetourEnabled(LiveData<Boolean> Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * The click id is not checked. Nothing happens when no view model is set or uiState has no
     * value yet; otherwise the induction flag is captured at click time and passed to
     * onClickDetourButton, launched in viewModelScope so it is cancelled together with the view
     * model.
     */
    @Override
    public void onIndexSelected(int clickId) {
        TalraTecDetailViewModel viewModel2 = this.viewModel;
        boolean hasViewModel = viewModel2 != null;
        if (hasViewModel) {
            TalraTecDetailResultUiModel talraTecDetailResultUiModel = viewModel2.getUiState().getValue();
            if (talraTecDetailResultUiModel != null) {
                boolean showDetourSearchInduction = talraTecDetailResultUiModel.showDetourSearchInduction;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DetourButtonClickCoroutineKt.onClickDetourButton(viewModel2, showDetourSearchInduction, continuation));
            }
        }
    }

    /**
     * Only id 45, the view-model variable, is accepted; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TalraTecDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set fresh bits and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TalraTecDetailViewModel talraTecDetailViewModel = this.viewModel;
        boolean loadingControllerStatusViewModelStatushidden;
        boolean canSearchDetourGetValue;
        boolean viewModelDetourEnabledGetValue;
        int uiStateDetourButtonIcon;
        StatusViewModel loadingController;
        // 125 covers every bit except the footer bit 2. If none of these bits is set, all values
        // fall back to defaults and only the footer is executed.
        if ((dirtyFlags & 125) != 0) {
            // Example: a loading-status change sets 8, and 8 & 104 is not 0, so only this block
            // and the item-list visibility below run; the footer view model is left alone.
            if ((dirtyFlags & 104) != 0) {
                if (talraTecDetailViewModel != null) {
                    loadingController = talraTecDetailViewModel.getLoadingController();
                } else {
                    loadingController = null;
                }
                LiveData loadingControllerStatus;
                if (loadingController != null) {
                    loadingControllerStatus = loadingController.status;
                } else {
                    loadingControllerStatus = null;
                }
                // Re-registering slot 3 with the current status LiveData drops the observer on any
                // previous one, so a new view model or controller is followed; passing null
                // unregisters the slot.
                updateLiveDataRegistration(3, loadingControllerStatus);
                StatusViewModel.Status loadingControllerStatusValue;
                if (loadingControllerStatus != null) {
                    loadingControllerStatusValue = (StatusViewModel.Status) loadingControllerStatus.getValue();
                } else {
                    loadingControllerStatusValue = null;
                }
                // The list is shown only when the status is Hidden; a null status counts as not
                // hidden.
                loadingControllerStatusViewModelStatushidden = loadingControllerStatusValue != null
                        ? loadingControllerStatusValue instanceof StatusViewModel.Status.Hidden : false;
            } else {
                loadingControllerStatusViewModelStatushidden = false;
                loadingController = null;
            }
            if ((dirtyFlags & 97) != 0) {
                LiveData canSearchDetour;
                if (talraTecDetailViewModel != null) {
                    canSearchDetour = talraTecDetailViewModel.getCanSearchDetour();
                } else {
                    canSearchDetour = null;
                }
                updateLiveDataRegistration(0, canSearchDetour);
                // safeUnbox maps a missing or null value to false, which is then passed to
                // setVisible for the button.
                canSearchDetourGetValue = safeUnbox(canSearchDetour != null ? (Boolean) canSearchDetour.getValue() : null);
            } else {
                canSearchDetourGetValue = false;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData uiState;
                if (talraTecDetailViewModel != null) {
                    uiState = talraTecDetailViewModel.getUiState();
                } else {
                    uiState = null;
                }
                updateLiveDataRegistration(2, uiState);
                TalraTecDetailResultUiModel talraTecDetailResultUiModel;
                if (uiState != null) {
                    talraTecDetailResultUiModel = (TalraTecDetailResultUiModel) uiState.getValue();
                } else {
                    talraTecDetailResultUiModel = null;
                }
                if (talraTecDetailResultUiModel != null) {
                    uiStateDetourButtonIcon = talraTecDetailResultUiModel.detourButtonIcon;
                } else {
                    // Without a UI model, the icon resource passed to setIconRes is 0.
                    uiStateDetourButtonIcon = 0;
                }
            } else {
                uiStateDetourButtonIcon = 0;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData detourEnabled;
                if (talraTecDetailViewModel != null) {
                    detourEnabled = talraTecDetailViewModel.getDetourEnabled();
                } else {
                    detourEnabled = null;
                }
                updateLiveDataRegistration(4, detourEnabled);
                viewModelDetourEnabledGetValue = safeUnbox(detourEnabled != null ? (Boolean) detourEnabled.getValue() : null);
            } else {
                viewModelDetourEnabledGetValue = false;
            }
        } else {
            uiStateDetourButtonIcon = 0;
            loadingController = null;
            loadingControllerStatusViewModelStatushidden = false;
            canSearchDetourGetValue = false;
            viewModelDetourEnabledGetValue = false;
        }
        // Enabled state follows detourEnabled (112), visibility follows canSearchDetour (97) and
        // the icon follows uiState (100); each runs only for its own bit, a new view model or a
        // full rebind.
        if ((dirtyFlags & 112) != 0) {
            this.confirmButton.setEnabled(viewModelDetourEnabledGetValue);
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 64) != 0) {
            this.confirmButton.setOnClickListener(this.loadingRetryListener);
        }
        if ((dirtyFlags & 97) != 0) {
            ViewExtensionsKt.setVisible(this.confirmButton, canSearchDetourGetValue);
        }
        if ((dirtyFlags & 100) != 0) {
            BindingAdapters.setIconRes(this.confirmButton, uiStateDetourButtonIcon);
        }
        if ((dirtyFlags & 104) != 0) {
            // Bits 104 show the list only while the loading status is Hidden.
            ViewExtensionsKt.setVisible(this.itemList, loadingControllerStatusViewModelStatushidden);
        }
        // 96 is contained in 104, so loadingController has always been recomputed above when the
        // footer receives it here, on a new view model or a full rebind.
        if ((dirtyFlags & 96) != 0) {
            this.footerView.setViewModel(loadingController);
        }
        // Runs the footer's pending bindings in every pass, even when none of this binding's own
        // bits were set.
        executeBindingsOn(this.footerView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the footer still has pending bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.footerView.hasPendingBindings();
    }

    /**
     * Resets to the full-rebind bit only; since 64 is in every section mask, the next pass
     * recomputes everything, and the footer is invalidated so both refresh together.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.footerView.invalidateAll();
        super.requestRebind();
    }

    /**
     * Dispatches by slot: 0 canSearchDetour, 1 footer, 2 uiState, 3 loading status, 4
     * detourEnabled. These numbers must match the updateLiveDataRegistration calls in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanSearchDetour((LiveData) object, fieldId);
            case 1:
                return onChangeFooterView((MultiSectionLayoutBase) object, fieldId);
            case 2:
                return onChangeViewModelUiState((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelLoadingControllerStatus((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelDetourEnabled((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Passes the same owner to the footer binding so both observe under one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.footerView.setLifecycleOwner(lifecycleOwner);
    }
}
