/*
 * Binds the dress custom-setting screen to a DressCustomSettingViewModel. Two section-header
 * LiveData values feed two included section-title bindings. The status LiveData from
 * getSnackbarController decides whether the save button, divider and sections may show, and they
 * appear only while that status is Hidden. dirtyFlags uses bits 1 and 4 for the two item bindings,
 * 2 for the character header, 8 for the webview header, 16 for the status, 32 for a new view model
 * and 64 for a full invalidate. executeBindings adds 128 or 256 and 512 or 1024 to record whether
 * the status is Hidden before the headers are read again.
 */
package dress.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.dress.ui.customsetting.DressCustomSettingViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import dress.customsetting.ui.DecideButtonClickSuspend;
import clicklisteners.PositionClickListener;
import ui.binding.ButtonTextBinding;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DressFragmentCustomSettingBindingImpl extends DressCustomSettingBinding implements PositionClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * The single listener, attached to the save button on a full invalidate.
     */
    public final PositionClickListener onClickListener;
    public final MultiSectionLayoutBase loadingLayoutBinding;
    /**
     * Change bits, written under this object's lock after construction.
     */
    public long dirtyFlags;

    public DressFragmentCustomSettingBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Nine slots: two containers, the divider, the save button, two section titles, the
        // loading layout and two Flow helpers.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

    // The layout's views are mapped once and shared by all bound fields.
    private DressFragmentCustomSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton) bindings[3], (View) bindings[2], (Flow) bindings[7], (ButtonTextBinding) bindings[4], (Flow) bindings[8], (ButtonTextBinding) bindings[5]);
        this.dirtyFlags = -1L;
        this.saveButton.setTag(null);
        this.divider.setTag(null);
        // setLifecycleOwner, executeBindings and invalidateAll use both section-title includes
        // directly, so the layout must provide them.
        ViewDataBinding topBarrierBinding = this.topBarrier;
        if (topBarrierBinding != null) {
            setContainedBinding(topBarrierBinding);
        }
        ViewDataBinding bottomBarrierBinding = this.bottomBarrier;
        if (bottomBarrierBinding != null) {
            setContainedBinding(bottomBarrierBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[6];
        this.loadingLayoutBinding = multiSectionLayoutBase;
        if (multiSectionLayoutBase != null) {
            setContainedBinding(multiSectionLayoutBase);
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This binding uses only one click id, 1, so onPositionClicked ignores the index.
        this.onClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // All three included bindings receive the owner, so their LiveData observations follow the
        // same lifecycle.
        this.topBarrier.setLifecycleOwner(owner);
        this.bottomBarrier.setLifecycleOwner(owner);
        this.loadingLayoutBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void setViewModel(DressCustomSettingViewModel dressCustomSettingViewModel) {
        this.viewModel = dressCustomSettingViewModel;
        synchronized (this) {
            // Bit 32 makes the next pass re-read both headers, the status and the loading view
            // model.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onPositionClicked(int index) {
        DressCustomSettingViewModel dressCustomSettingViewModel = this.viewModel;
        if (dressCustomSettingViewModel != null) {
            // With no view model the click is dropped; otherwise each click launches its own
            // DecideButtonClickSuspend coroutine in the view model's scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(dressCustomSettingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DecideButtonClickSuspend(dressCustomSettingViewModel).invoke(continuation));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is applied; any other id returns false.
        if (45 == variableId) {
            setViewModel((DressCustomSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Snapshot and clear under the lock, so changes arriving meanwhile wait for the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DressCustomSettingViewModel dressCustomSettingViewModel = this.viewModel;
        StatusViewModel statusViewModel;
        boolean z;
        LiveData characterLiveData;
        LiveData webviewLiveData;
        ListItemConfig characterItem;
        ListItemConfig webviewItem;
        // Mask 122 is bits 2, 8, 16, 32 and 64, meaning anything that can change a header, the
        // status or the view model.
        if ((j & 122) != 0) {
            // Mask 98 (bits 2, 32 and 64) re-reads the character header and registers it under
            // local id 1.
            if ((j & 98) != 0) {
                characterLiveData = dressCustomSettingViewModel != null ? dressCustomSettingViewModel.getCharacterSectionHeader() : null;
                updateLiveDataRegistration(1, characterLiveData);
                characterItem = characterLiveData != null ? (ListItemConfig) characterLiveData.getValue() : null;
            } else {
                characterLiveData = null;
                characterItem = null;
            }
            // The controller is fetched whenever this block runs, but the loading layout receives
            // it only for bits 32 or 64.
            statusViewModel = dressCustomSettingViewModel != null ? dressCustomSettingViewModel.getSnackbarController() : null;
            LiveData statusLiveData = statusViewModel != null ? statusViewModel.status : null;
            // Registered under local id 4, so a status change sets bit 16.
            updateLiveDataRegistration(4, statusLiveData);
            StatusViewModel.Status status = statusLiveData != null ? (StatusViewModel.Status) statusLiveData.getValue() : null;
            // A null status counts as not Hidden, which hides the save button, the divider and
            // both sections.
            z = status != null ? status instanceof StatusViewModel.Status.Hidden : false;
            // Records the Hidden result as extra bits so later steps know whether to read the
            // headers: 256 or 128 on the webview side (mask 120), and 1024 or 512 on the character
            // side (mask 114).
            if ((j & 120) != 0) {
                j |= z ? 256L : 128L;
            }
            if ((j & 114) != 0) {
                j |= z ? 1024L : 512L;
            }
            // Mask 104 (bits 8, 32 and 64) re-reads the webview header under local id 3.
            if ((j & 104) != 0) {
                webviewLiveData = dressCustomSettingViewModel != null ? dressCustomSettingViewModel.getWebviewSectionHeader() : null;
                updateLiveDataRegistration(3, webviewLiveData);
                webviewItem = webviewLiveData != null ? (ListItemConfig) webviewLiveData.getValue() : null;
            } else {
                webviewLiveData = null;
                webviewItem = null;
            }
        } else {
            z = false;
            webviewLiveData = null;
            statusViewModel = null;
            characterLiveData = null;
            webviewItem = null;
            characterItem = null;
        }
        // Bit 1024 means the status is Hidden and a character-related bit is set. A status-only
        // pass (j = 16) skips mask 98 above and leaves characterItem null, so with Hidden the
        // header is fetched here instead.
        boolean characterSectionVisible;
        // characterSectionVisible becomes true only if the character list state holds a value. For example, a
        // hidden status with a null value keeps the first section hidden.
        if ((j & 1024) != 0) {
            if (dressCustomSettingViewModel != null) {
                characterLiveData = dressCustomSettingViewModel.getCharacterSectionHeader();
            }
            updateLiveDataRegistration(1, characterLiveData);
            if (characterLiveData != null) {
                characterItem = (ListItemConfig) characterLiveData.getValue();
            }
            characterSectionVisible = characterItem != null;
        } else {
            characterSectionVisible = false;
        }
        boolean webviewSectionVisible;
        // The webview side works the same way with bit 256: a status-only pass skipped mask 104,
        // so the header is fetched here.
        if ((j & 256) != 0) {
            if (dressCustomSettingViewModel != null) {
                webviewLiveData = dressCustomSettingViewModel.getWebviewSectionHeader();
            }
            updateLiveDataRegistration(3, webviewLiveData);
            if (webviewLiveData != null) {
                webviewItem = (ListItemConfig) webviewLiveData.getValue();
            }
            webviewSectionVisible = webviewItem != null;
        } else {
            webviewSectionVisible = false;
        }
        // Item sections are shown only while the status is hidden and their list state has a value.
        long webviewVisibilityChanged = j & 120;
        if (webviewVisibilityChanged == 0 || !z) {
            webviewSectionVisible = false;
        }
        // For example, with only the webview header changed (j = 8), j & 120 is 8 and the bottom
        // section is updated. j & 114 is 0, though, so the top section's visibility and item are
        // left untouched.
        long characterVisibilityChanged = j & 114;
        if (characterVisibilityChanged == 0 || !z) {
            characterSectionVisible = false;
        }
        if ((j & 64) != 0) {
            this.saveButton.setOnClickListener(this.onClickListener);
        }
        if ((j & 112) != 0) {
            // Mask 112 covers the status, the view model and invalidate; the save button and
            // divider follow the Hidden result.
            ViewExtensionsKt.setVisible(this.saveButton, z);
            ViewExtensionsKt.setVisible(this.divider, z);
        }
        if (characterVisibilityChanged != 0) {
            // The section is shown or hidden through the root view of its include.
            ViewExtensionsKt.setVisible(this.topBarrier.getRoot(), characterSectionVisible);
        }
        if ((j & 98) != 0) {
            // The item is set whenever bit 2, 32 or 64 is set, whatever the section's visibility.
            this.topBarrier.setItem(characterItem);
        }
        if (webviewVisibilityChanged != 0) {
            ViewExtensionsKt.setVisible(this.bottomBarrier.getRoot(), webviewSectionVisible);
        }
        if ((j & 104) != 0) {
            this.bottomBarrier.setItem(webviewItem);
        }
        if ((j & 96) != 0) {
            this.loadingLayoutBinding.setViewModel(statusViewModel);
        }
        // The three included bindings run on every pass, flushing their own pending changes.
        executeBindingsOn(this.topBarrier);
        executeBindingsOn(this.bottomBarrier);
        executeBindingsOn(this.loadingLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own bits first, then each include in order, stopping at the first
        // one with work.
        return this.topBarrier.hasPendingBindings() || this.bottomBarrier.hasPendingBindings() || this.loadingLayoutBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 64, which reaches every block; the Hidden bits are derived again from
            // it.
            this.dirtyFlags = 64L;
        }
        this.topBarrier.invalidateAll();
        this.bottomBarrier.invalidateAll();
        this.loadingLayoutBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2 are the two item bindings, 1 is the character header, 3 is the webview
        // header and 4 is the status; each handler sets its own bit.
        switch (localFieldId) {
            case 0:
                return onChangeFirstItemBinding((ButtonTextBinding) object, fieldId);
            case 1:
                return onChangeViewModelCharacterUiModelListState((LiveData) object, fieldId);
            case 2:
                return onChangeSecondItemBinding((ButtonTextBinding) object, fieldId);
            case 3:
                return onChangeViewModelWebviewUiModelListState((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelSnackbarControllerStatus((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeFirstItemBinding(ButtonTextBinding buttonTextBinding, int i) {
        // Only field id 0 sets bit 1; the include's other field changes are ignored here.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSecondItemBinding(ButtonTextBinding buttonTextBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelCharacterUiModelListState(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelWebviewUiModelListState(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelSnackbarControllerStatus(LiveData liveData, int i) {
        // A status change sets bit 16, which reruns masks 122, 120, 114 and 112 and so derives
        // visibility again.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    static {
        // Nine slots in all, with loading_layout included in the root and binding at slot 6.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{6}, new int[]{R.layout.loading_layout});
        // Two list_section_title layouts are included in the inner container at slot 1 and bind at
        // slots 4 and 5.
        includedLayouts.setIncludes(1, new String[]{"list_section_title", "list_section_title"}, new int[]{4, 5}, new int[]{R.layout.list_section_title, R.layout.list_section_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The two Flow helpers are the id-only slots 7 and 8.
        sparseIntArray.put(R.id.dress_custom_setting_navigation_icon_item_container, 7);
        viewIdMap.put(R.id.dress_custom_setting_webview_item_container, 8);
    }
}
