/*
 * Binds a home-or-office edit screen to two view models. A HomeAndOfficeEditMapViewModel supplies,
 * through LiveData, the button label, the registered item's texts, an address message, an
 * address-fetched flag and a loading status, and a MapPartsOperationViewModel is handed to the map
 * space. Each setter or LiveData change sets a bit in dirtyFlags and requests a rebind;
 * executeBindings then takes and clears the bits and updates only the views whose masks match. The
 * three click listeners route back into onIndexSelected, which launches the matching coroutine in
 * the view model's scope. An included loading layout binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package app.mypage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import ui.listeners.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import app.mypage.homeandoffice.DeleteButtonClickContinuation;
import app.mypage.homeandoffice.HomeAndOfficeEditMapViewModel;
import app.mypage.homeandoffice.HomeAndOfficeItem;
import app.mypage.homeandoffice.RegisterMapPinLocationContinuation;
import app.mypage.homeandoffice.RegisterNodeOrAddressContinuation;
import app.ui.listitem.StatusViewModel;
import app.text.UiText;
import text.search.BindingAdapters;
import ui.binding.MultiSectionLayoutBase;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The view fields and both view model fields come from MapPartsBinding; this class fills them
 * through the super constructor and the setters, and receives indexed clicks as an
 * IndexSelectionListener.
 */
public final class HomeAndOfficeEditBinding extends MapPartsBinding implements IndexClickListener.IndexSelectionListener {
    /**
     * Slot 0, the root, includes loading_layout, and that layout's binding is placed in slot 8 of
     * the mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * These views are looked up by id only; they get slots 9 to 13 but carry no binding
     * expressions.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bit layout: 0x1 button label, 0x2 home-office state, 0x4 address message, 0x8 loading status
     * and 0x10 address fetched (LiveData slots 0 to 4), 0x20 map-parts view model, 0x40 view
     * model, 0x80 full invalidate; 0x100 and 0x200 are set only on the local copy inside
     * executeBindings, for address fetched false and true.
     */
    public long dirtyFlags;
    /**
     * Index 1, attached to the subtitle; the listeners for indices 2 and 3 go on the secondary and
     * primary buttons.
     */
    public final IndexClickListener firstClickListener;
    /**
     * Binding of the included loading_layout; it is invalidated, rebound and checked for pending
     * work together with this binding.
     */
    public final MultiSectionLayoutBase loadingLayoutBinding;
    public final IndexClickListener secondClickListener;
    public final IndexClickListener thirdClickListener;

    static {
        // There are fourteen slots: 0 to 7 for tagged views, 8 for the include, and 9 to 13 for
        // views found by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{8}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.home_and_office_edit_map_header, 9);
        sparseIntArray.put(R.id.icon_home, 10);
        sparseIntArray.put(R.id.center_pin, 11);
        sparseIntArray.put(R.id.card_view, 12);
        sparseIntArray.put(R.id.divider, 13);
    }

    public HomeAndOfficeEditBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills one Object per slot, which the
        // private constructor then casts to the view types.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, INCLUDES, VIEWS_WITH_IDS));
    }

    private HomeAndOfficeEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives the views in slots 5, 3, 13, 1, 4, 7, 6 and 2, in that order.
        super(bindingComponent, view, (TextView) bindings[5], (TextView) bindings[3], (View) bindings[13], (TextView) bindings[1], (MapPartsSpace) bindings[4], (MaterialButton) bindings[7], (MaterialButton) bindings[6], (TextView) bindings[2]);
        // invalidateAll at the end overwrites this with the full-invalidate bit 0x80 alone.
        this.dirtyFlags = -1L;
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.description.setTag(null);
        this.mapPartsSpace.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[8];
        this.loadingLayoutBinding = multiSectionLayoutBase;
        // The include is registered as a child binding only when present, while the other methods
        // call loadingLayoutBinding without a null check.
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.noteText.setTag(null);
        // Tagging the root with this binding lets a later lookup of the view return this same
        // instance.
        view.setTag(R.id.dataBinding, this);
        this.secondClickListener = new IndexClickListener(this, 2);
        this.thirdClickListener = new IndexClickListener(this, 3);
        this.firstClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // app.mypage.binding.MapPartsBinding
    public final void setMapPartsViewModel(MapPartsOperationViewModel mapPartsOperationViewModel) {
        // Sets bit 0x20, which only the 0xa0 mask reads, so the next pass reassigns only the map
        // space listener.
        this.mapPartsViewModel = mapPartsOperationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override // app.mypage.binding.MapPartsBinding
    public final void setViewModel(HomeAndOfficeEditMapViewModel homeAndOfficeEditMapViewModel) {
        // Sets bit 0x40, which is part of every view-model mask, so all LiveData are re-read and
        // re-registered against the new model.
        this.viewModel = homeAndOfficeEditMapViewModel;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller can tell the value was not taken.
        if (BR.mapPartsViewModel == variableId) {
            setMapPartsViewModel((MapPartsOperationViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((HomeAndOfficeEditMapViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override // ui.listeners.IndexClickListener.IndexSelectionListener
    public final void onIndexSelected(int sourceId) {
        // Index 1 comes from the subtitle, 2 from the secondary button and 3 from the primary
        // button; any other index, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    HomeAndOfficeEditMapViewModel homeAndOfficeEditMapViewModel = this.viewModel;
                    if (homeAndOfficeEditMapViewModel != null) {
                        MyHomeOffice myHomeOffice = homeAndOfficeEditMapViewModel.getRegisteredHomeOffice();
                        boolean hasLocation = true;
                        NTGeoLocation location;
                        // A location counts only when a registered home office exists, has a
                        // location object, and that location reports existValue().
                        if (myHomeOffice == null || (location = myHomeOffice.location) == null || !location.existValue()) {
                            hasLocation = false;
                        }
                        if (hasLocation) {
                            // With a location, RegisterMapPinLocationContinuation runs in the view
                            // model's scope; the lambda ignores its scope argument.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(homeAndOfficeEditMapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterMapPinLocationContinuation(homeAndOfficeEditMapViewModel).invoke(continuation));
                        } else {
                            // Without a usable location, the registration is made directly with a
                            // null argument, outside any coroutine.
                            homeAndOfficeEditMapViewModel.registerHomeOffice(null);
                        }
                    }
                }
            } else {
                HomeAndOfficeEditMapViewModel homeAndOfficeEditMapViewModel = this.viewModel;
                if (homeAndOfficeEditMapViewModel != null) {
                    // The secondary button launches RegisterNodeOrAddressContinuation with the
                    // default start in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(homeAndOfficeEditMapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RegisterNodeOrAddressContinuation(homeAndOfficeEditMapViewModel).invoke(continuation));
                }
            }
        } else {
            HomeAndOfficeEditMapViewModel homeAndOfficeEditMapViewModel = this.viewModel;
            if (homeAndOfficeEditMapViewModel != null) {
                // The subtitle launches DeleteButtonClickContinuation in the same way.
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeAndOfficeEditMapViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteButtonClickContinuation(homeAndOfficeEditMapViewModel).invoke(continuation));
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        // The bits are read and cleared under the same lock the setters use, so a change that
        // arrives during a pass is kept for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MapPartsOperationViewModel operationViewModel = this.mapPartsViewModel;
        HomeAndOfficeEditMapViewModel viewModel = this.viewModel;
        UiText buttonLabel;
        UiText footnoteText;
        UiText captionText;
        UiText addressMessage;
        boolean addressFetched;
        StatusViewModel.Status status;
        boolean loading;
        boolean notLoading;
        StatusViewModel loadingState;
        boolean deletable;
        LiveData statusLiveData;
        bindings: {
            // 0xdf covers every bit except the map-parts one; when only 0x20 is dirty, all values
            // fall to their null or false defaults and only the map listener is touched.
            if ((0xdfL & dirty) != 0L) {
                // Each LiveData is re-read when its own bit, the view-model bit 0x40 or the full
                // bit 0x80 is set; 0xc1 is the mask for the button label.
                if ((dirty & 0xc1L) != 0L) {
                    LiveData buttonLabelLiveData;
                    if (viewModel != null) {
                        buttonLabelLiveData = viewModel.getButtonLabelFlow();
                    } else {
                        buttonLabelLiveData = null;
                    }
                    // Registering in slot 0 routes later changes of this LiveData to onFieldChange
                    // with localFieldId 0, which sets bit 0x1; passing null drops the old
                    // registration.
                    updateLiveDataRegistration(0, buttonLabelLiveData);
                    if (buttonLabelLiveData != null) {
                        buttonLabel = (UiText) buttonLabelLiveData.getValue();
                    } else {
                        buttonLabel = null;
                    }
                } else {
                    buttonLabel = null;
                }
                if ((dirty & 0xc2L) != 0L) {
                    LiveData homeOfficeStateLiveData;
                    if (viewModel != null) {
                        homeOfficeStateLiveData = viewModel.getHomeOfficeStateFlow();
                    } else {
                        homeOfficeStateLiveData = null;
                    }
                    updateLiveDataRegistration(1, homeOfficeStateLiveData);
                    HomeAndOfficeItem homeAndOfficeItem;
                    if (homeOfficeStateLiveData != null) {
                        homeAndOfficeItem = (HomeAndOfficeItem) homeOfficeStateLiveData.getValue();
                    } else {
                        homeAndOfficeItem = null;
                    }
                    // A null item gives deletable false, which hides the subtitle, and leaves the
                    // caption and footnote texts null.
                    if (homeAndOfficeItem != null) {
                        deletable = homeAndOfficeItem.hasLocation;
                        footnoteText = homeAndOfficeItem.subtitle;
                        captionText = homeAndOfficeItem.title;
                    } else {
                        footnoteText = null;
                        captionText = null;
                        deletable = false;
                    }
                } else {
                    footnoteText = null;
                    captionText = null;
                    deletable = false;
                }
                if ((dirty & 0xc4L) != 0L) {
                    LiveData addressMessageLiveData;
                    if (viewModel != null) {
                        addressMessageLiveData = viewModel.getAddressMessageFlow();
                    } else {
                        addressMessageLiveData = null;
                    }
                    updateLiveDataRegistration(2, addressMessageLiveData);
                    if (addressMessageLiveData != null) {
                        addressMessage = (UiText) addressMessageLiveData.getValue();
                    } else {
                        addressMessage = null;
                    }
                } else {
                    addressMessage = null;
                }
                // 0xd8 adds the loading bit to the address-fetched mask, so a status change alone
                // also re-reads addressFetched and re-evaluates the primary button.
                long fetchedDirty = dirty & 0xd8L;
                if (fetchedDirty != 0L) {
                    LiveData addressFetchedLiveData;
                    if (viewModel != null) {
                        addressFetchedLiveData = viewModel.getAddressFetchedFlow();
                    } else {
                        addressFetchedLiveData = null;
                    }
                    updateLiveDataRegistration(4, addressFetchedLiveData);
                    // safeUnbox turns a null LiveData or a null value into false.
                    addressFetched = ViewDataBinding.safeUnbox(addressFetchedLiveData != null ? (Boolean) addressFetchedLiveData.getValue() : null);
                    if (fetchedDirty != 0L) {
                        // 0x200 marks that the loading status is needed for the primary button
                        if (addressFetched) {
                            dirty |= 0x200L;
                        } else {
                            dirty |= 0x100L;
                        }
                    }
                } else {
                    addressFetched = false;
                }
                if ((dirty & 0xc8L) != 0L) {
                    if (viewModel != null) {
                        loadingState = viewModel.getLoadingState();
                    } else {
                        loadingState = null;
                    }
                    if (loadingState != null) {
                        statusLiveData = loadingState.status;
                    } else {
                        statusLiveData = null;
                    }
                    updateLiveDataRegistration(3, statusLiveData);
                    if (statusLiveData != null) {
                        status = (StatusViewModel.Status) statusLiveData.getValue();
                    } else {
                        status = null;
                    }
                    if (status != null) {
                        // Only the Loading status counts as loading; a null or any other status
                        // leaves the dependent views enabled.
                        loading = status instanceof StatusViewModel.Status.Loading;
                    } else {
                        loading = false;
                    }
                    notLoading = !loading;
                    // Leaving the block here keeps the computed loading values; every other path
                    // falls through to the defaults below.
                    break bindings;
                }
            } else {
                addressFetched = false;
                buttonLabel = null;
                footnoteText = null;
                captionText = null;
                addressMessage = null;
                deletable = false;
            }
            // These are the defaults for passes that did not touch the loading bit; the 0x200 step
            // below may still recompute notLoading.
            loading = false;
            notLoading = false;
            loadingState = null;
            status = null;
            statusLiveData = null;
        }
        // Reached when addressFetched is true and its mask was dirty, possibly without the loading
        // bit, so the status is fetched for the primary button. Example: dirty 0x10 with
        // addressFetched true becomes 0x210, skips the 0xc8 block and reads the status here.
        if ((dirty & 0x200L) != 0L) {
            if (viewModel != null) {
                loadingState = viewModel.getLoadingState();
            }
            if (loadingState != null) {
                statusLiveData = loadingState.status;
            }
            updateLiveDataRegistration(3, statusLiveData);
            if (statusLiveData != null) {
                status = (StatusViewModel.Status) statusLiveData.getValue();
            }
            // With no status, loading is still false from the defaults, so notLoading becomes
            // true.
            notLoading = !(status != null ? status instanceof StatusViewModel.Status.Loading : loading);
        }
        long fetchedDirty = 0xd8L & dirty;
        // The primary button is enabled only when the address was fetched and nothing is loading;
        // for example, fetched true with a Loading status gives false.
        boolean primaryEnabled = fetchedDirty != 0L ? addressFetched ? notLoading : false : false;
        if ((0xd0L & dirty) != 0L) {
            // 0xd0 is the address-fetched mask without the loading bit.
            this.title.setEnabled(addressFetched);
        }
        if ((dirty & 0xc4L) != 0L) {
            BindingAdapters.setUiText(this.title, addressMessage);
        }
        if ((0xc8L & dirty) != 0L) {
            // The subtitle and the secondary button are disabled while the status is Loading.
            this.subtitle.setEnabled(notLoading);
            this.secondaryButton.setEnabled(notLoading);
        }
        if ((0x80L & dirty) != 0L) {
            // Listeners are attached only on a full invalidate, since the listener objects never
            // change.
            this.subtitle.setOnClickListener(this.firstClickListener);
            this.primaryButton.setOnClickListener(this.thirdClickListener);
            this.secondaryButton.setOnClickListener(this.secondClickListener);
        }
        if ((dirty & 0xc2L) != 0L) {
            // The subtitle is shown only when the item has a location.
            ViewExtensionsKt.setVisible(this.subtitle, deletable);
            BindingAdapters.setUiText(this.description, captionText);
            BindingAdapters.setUiText(this.noteText, footnoteText);
        }
        // 0xa0 means the map-parts setter ran or everything was invalidated.
        if ((0xa0L & dirty) != 0L) {
            // The map-parts view model receives the space's on-screen bounds.
            this.mapPartsSpace.listener = operationViewModel;
        }
        if ((0xc0L & dirty) != 0L) {
            // 0xc0 lies inside 0xc8, so loadingState has always been fetched when this runs.
            this.loadingLayoutBinding.setViewModel(loadingState);
        }
        if (fetchedDirty != 0L) {
            this.primaryButton.setEnabled(primaryEnabled);
        }
        if ((dirty & 0xc1L) != 0L) {
            BindingAdapters.setUiText(this.primaryButton, buttonLabel);
        }
        // The include's own pending changes are executed in the same pass.
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.loadingLayoutBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // The value is replaced rather than ORed, because 0x80 alone already matches every
            // mask.
            this.dirtyFlags = 128L;
        }
        this.loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 16;
                            }
                            return true;
                        }
                        return false;
                    }
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    }
                    return false;
                } else if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else {
                    return false;
                }
            } else if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            } else {
                return false;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include shares the lifecycle owner, so its LiveData bindings observe for the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }
}
