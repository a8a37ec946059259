/*
 * Binds a folder list screen whose footer buttons, list and three child bindings react to a
 * MyFolderTopViewModel and a loading flag. Setters and LiveData callbacks set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, derives branch bits from the
 * loading and error values, and reads and registers only the LiveData that the current branch
 * needs before updating the views whose bits are set. Button clicks return through
 * IndexClickListener into onIndexSelected, which emits an event on the view model. The child
 * bindings are invalidated, checked and executed together with this one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.util.UtilsKt;
import ui.listeners.IndexClickListener;
import myfolder.MyFolderTopHeaderUiModel;
import myfolder.MyFolderTopViewModel;
import text.search.BindingAdapters;
import status.model.DialogViewModel;
import app.text.UiText;
import ui.binding.ItemBaseBinding;
import ui.binding.MultiSectionLayoutBase;
import ui.binding.ToolbarBaseBinding;
import app.ui.listitem.StatusViewModel;
import app.map.layer.CommonUtils;

public final class LanraZoListBinding extends RouteComparisonBaseBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * There are ten binding slots; the static block places three included layouts inside the root
     * at slots 7, 8 and 9.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);

    // Bit set of the bindings that still have to be re-evaluated
    public long mDirtyFlags = -1L;
    public final MultiSectionLayoutBase mcontainedBinding2;
    public final ItemBaseBinding mboundView8;
    /**
     * Each callback carries the index that onIndexSelected switches on: mCallback3 serves the
     * primary button, mCallback1 the secondary and mCallback2 the tertiary.
     */
    public final IndexClickListener mCallback3;
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback2;

    static {
        // mapBindings creates the included bindings, and the constructor casts slot 7 to
        // MultiSectionLayoutBase, slot 8 to the header binding handed to the superclass and slot 9
        // to ItemBaseBinding.
        sIncludes.setIncludes(0, new String[]{"loading_layout", "error_text_view", "error_button"}, new int[]{7, 8, 9},
                new int[]{R.layout.loading_layout, R.layout.error_text_view, R.layout.error_button});
    }

    public LanraZoListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }

    private LanraZoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[6]
                        , (View) bindings[5]
                        , (LinearLayout) bindings[1]
                        , (MaterialButton) bindings[2]
                        , (MaterialButton) bindings[3]
                        , (ToolbarBaseBinding) bindings[8]
                        , (RecyclerView) bindings[4]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mcontainedBinding2 = (MultiSectionLayoutBase) bindings[7];
        // A child is registered with this binding only when mapBindings produced it.
        if (this.mcontainedBinding2 != null) {
            this.setContainedBinding(mcontainedBinding2);
        }
        this.mboundView8 = (ItemBaseBinding) bindings[9];
        if (this.mboundView8 != null) {
            this.setContainedBinding(mboundView8);
        }
        // Tags are cleared once mapBindings has used them to find the views.
        this.primaryButton.setTag(null);
        this.divider.setTag(null);
        this.footerLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        ViewDataBinding toolbar = this.header;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callbacks are created before invalidateAll so that the first pass, which carries bit
        // 0x80, attaches non-null listeners.
        this.mCallback3 = new IndexClickListener(this, 3);
        this.mCallback1 = new IndexClickListener(this, 1);
        this.mCallback2 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets each child observe its own LiveData on the same lifecycle; the
        // children are used without null checks, so all three must exist here.
        super.setLifecycleOwner(lifecycleOwner);
        mcontainedBinding2.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit and is assigned rather than ORed; each child is
            // invalidated too, so the whole tree redraws.
            mDirtyFlags = 0x80L;
        }
        mcontainedBinding2.invalidateAll();
        header.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work in any child counts, so anything waiting on this binding also waits for the
        // header and the included layouts.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mcontainedBinding2.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings, and each
        // id sets one bit: 0 header model sets 0x1, 1 toolbar sets 0x2, 2 dialog status sets 0x4,
        // 3 sort visibility sets 0x8 and 4 error flag sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCombinedHeaderUiModel((LiveData) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDialogQueueStatus((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsSortButtonVisible((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsError((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCombinedHeaderUiModel(LiveData ViewModelCombinedHeaderUiModel, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; returning true makes the
        // framework schedule a rebind, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBaseBinding Toolbar, int fieldId) {
        // Bit 0x2 is in none of the masks that executeBindings tests, so a header change leads
        // only to the children being executed at the end of a pass.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDialogQueueStatus(LiveData ViewModelDialogQueueStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSortButtonVisible(LiveData ViewModelIsSortButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsError(LiveData ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is loading (the enableEdit variable) and 0x40 is viewModel. Both are plain variables, so a new value has to
     * be set again to take effect.
     */
    @Override
    public final void setEnableEdit(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public final void setViewModel(MyFolderTopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifying id 45, the same id setVariable maps to this setter, lets observers of the
        // binding itself see the new view model.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            // The cast unboxes the value, so id 13 requires a non-null Boolean.
            setEnableEdit((boolean) variable);
        }
        else if (45 == variableId) {
            setViewModel((MyFolderTopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared under the lock, so a change that arrives while views
            // update sets fresh bits and causes another pass instead of being lost.
            mDirtyFlags = 0L;
        }
        boolean loading = this.loading;
        MyFolderTopViewModel viewModel = this.viewModel;
        // 0xe8 covers full rebind, viewModel, loading and sort-visibility changes; any of them
        // re-derives notLoading and records the branch as 0x800 when not loading or 0x400 when
        // loading.
        long notLoadingDirty = dirtyFlags & 0xe8L;
        boolean notLoading;
        if (notLoadingDirty != 0L) {
            notLoading = !loading;
            if (notLoadingDirty != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            notLoading = false;
        }
        app.ui.listitem.MessageHolder lanraZoInductionText;
        StatusViewModel dialogQueue;
        DialogViewModel memberInductionButton;
        UiText sortButtonText;
        UiText countryButtonText;
        boolean isError;
        boolean notError;
        boolean notErrorUnboxed;
        // This block is skipped when only 0x2 or 0x8 changed, because none of its reads depends on
        // them.
        if ((0xf5L & dirtyFlags) != 0L) {
            // The three child items come from plain getters and are fetched only on a full rebind
            // or a new viewModel.
            if ((dirtyFlags & 0xc0L) != 0L && viewModel != null) {
                lanraZoInductionText = viewModel.getLanraZoInductionText();
                dialogQueue = viewModel.getDialogQueue();
                memberInductionButton = viewModel.getMemberInductionButton();
            } else {
                dialogQueue = null;
                memberInductionButton = null;
                lanraZoInductionText = null;
            }
            if ((dirtyFlags & 0xc1L) != 0L) {
                LiveData viewModelCombinedHeaderUiModel;
                if (viewModel != null) {
                    viewModelCombinedHeaderUiModel = viewModel.getHeaderUiModel();
                } else {
                    viewModelCombinedHeaderUiModel = null;
                }
                // Registering under local id 0 swaps out any earlier header LiveData, so after a
                // new viewModel the old one no longer triggers rebinds; a null viewModel registers
                // null.
                updateLiveDataRegistration(0, viewModelCombinedHeaderUiModel);
                MyFolderTopHeaderUiModel headerUiModel;
                if (viewModelCombinedHeaderUiModel != null) {
                    headerUiModel = (MyFolderTopHeaderUiModel) viewModelCombinedHeaderUiModel.getValue();
                } else {
                    headerUiModel = null;
                }
                if (headerUiModel != null) {
                    sortButtonText = headerUiModel.sortButtonText;
                    countryButtonText = headerUiModel.countryButtonText;
                } else {
                    countryButtonText = null;
                    sortButtonText = null;
                }
            } else {
                countryButtonText = null;
                sortButtonText = null;
            }
            if ((dirtyFlags & 0xf4L) != 0L) {
                LiveData viewModelIsError;
                if (viewModel != null) {
                    // The error flag comes from isInduction; a missing LiveData or a null value
                    // unboxes to false, so the screen then counts as not in error.
                    viewModelIsError = viewModel.isInduction();
                } else {
                    viewModelIsError = null;
                }
                updateLiveDataRegistration(4, viewModelIsError);
                isError = ViewDataBinding.safeUnbox(viewModelIsError != null ? (Boolean) viewModelIsError.getValue() : null);
                notError = !isError;
                // Records the error branch for the dialog-status read below: 0x200 when not in
                // error and 0x100 otherwise.
                if ((dirtyFlags & 0xd4L) != 0L) {
                    if (notError) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xf0L) != 0L) {
                    dirtyFlags |= notError ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xd0L) != 0L) {
                    notErrorUnboxed = ViewDataBinding.safeUnbox(notError);
                } else {
                    notErrorUnboxed = false;
                }
            } else {
                isError = false;
                notError = false;
                notErrorUnboxed = false;
            }
        } else {
            dialogQueue = null;
            memberInductionButton = null;
            lanraZoInductionText = null;
            countryButtonText = null;
            sortButtonText = null;
            isError = false;
            notError = false;
            notErrorUnboxed = false;
        }
        boolean sortButtonVisible;
        boolean statusHidden;
        // 0xa00 is either branch bit chosen above, and each LiveData is read and registered only
        // on its own branch; while loading, for example, the sort flag is not read and the button
        // stays hidden.
        if ((dirtyFlags & 0xa00L) != 0L) {
            if ((dirtyFlags & 0x800L) != 0L) {
                LiveData viewModelIsSortButtonVisible;
                if (viewModel != null) {
                    viewModelIsSortButtonVisible = viewModel.isSortTypeNotNull();
                } else {
                    viewModelIsSortButtonVisible = null;
                }
                updateLiveDataRegistration(3, viewModelIsSortButtonVisible);
                sortButtonVisible = ViewDataBinding.safeUnbox(viewModelIsSortButtonVisible != null ? (Boolean) viewModelIsSortButtonVisible.getValue() : null);
            } else {
                sortButtonVisible = false;
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                if (viewModel != null) {
                    // dialogQueue is fetched again because a pass without 0xc0, such as a lone
                    // error change with flags 0x10, left it null above.
                    dialogQueue = viewModel.getDialogQueue();
                }
                LiveData viewModelDialogQueueStatus;
                if (dialogQueue != null) {
                    viewModelDialogQueueStatus = dialogQueue.status;
                } else {
                    viewModelDialogQueueStatus = null;
                }
                updateLiveDataRegistration(2, viewModelDialogQueueStatus);
                // statusHidden is true only when the status is the Hidden subtype; a missing
                // queue, LiveData or value gives false.
                StatusViewModel.Status status = viewModelDialogQueueStatus != null ? (StatusViewModel.Status) viewModelDialogQueueStatus.getValue() : null;
                if (status != null) {
                    statusHidden = status instanceof StatusViewModel.Status.Hidden;
                } else {
                    statusHidden = false;
                }
            } else {
                statusHidden = false;
            }
        } else {
            sortButtonVisible = false;
            statusHidden = false;
        }
        long recyclerViewDirty = dirtyFlags & 0xd4L;
        // The list is shown only when the status is Hidden and the screen is not in error.
        if (recyclerViewDirty == 0L || !notError) {
            statusHidden = false;
        }
        long sortButtonDirty = dirtyFlags & 0xe8L;
        // The sort button shows only while not loading and when the sort LiveData is true; with
        // loading true, notLoading is false and forces false here.
        if (sortButtonDirty == 0L || !notLoading) {
            sortButtonVisible = false;
        }
        long loadingViewsDirty = dirtyFlags & 0xf0L;
        // The primary button and divider show only when loading is true and there is no error;
        // this overwrites the local copy, not the field.
        if (loadingViewsDirty == 0L || !notError) {
            loading = false;
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // When not in error the loading layout and footer show, and when in error the
            // error-button child and header show, so exactly one of the two groups is visible.
            UtilsKt.setVisibleOrGone(this.mcontainedBinding2.getRoot(), notErrorUnboxed);
            UtilsKt.setVisibleOrGone(this.mboundView8.getRoot(), isError);
            UtilsKt.setVisibleOrGone(this.footerLayout, notErrorUnboxed);
            UtilsKt.setVisibleOrGone(this.header.getRoot(), isError);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // Child items change only on a full rebind or a new viewModel, and the children draw
            // them in executeBindingsOn below.
            this.mcontainedBinding2.setViewModel(dialogQueue);
            this.mboundView8.setItem(memberInductionButton);
            this.header.setItem(lanraZoInductionText);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Listeners are attached only on the full-rebind pass.
            this.primaryButton.setOnClickListener(mCallback3);
            this.secondaryButton.setOnClickListener(mCallback1);
            this.tertiaryButton.setOnClickListener(mCallback2);
        }
        if (loadingViewsDirty != 0L) {
            UtilsKt.setVisibleOrGone(this.primaryButton, loading);
            UtilsKt.setVisibleOrGone(this.divider, loading);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // The secondary button takes the country text and the tertiary button the sort text
            // from the header model; each is null when the model or its value is absent.
            BindingAdapters.setUiText(this.secondaryButton, countryButtonText);
            BindingAdapters.setUiText(this.tertiaryButton, sortButtonText);
        }
        if (sortButtonDirty != 0L) {
            UtilsKt.setVisibleOrGone(this.tertiaryButton, sortButtonVisible);
        }
        if (recyclerViewDirty != 0L) {
            UtilsKt.setVisibleOrGone(this.recyclerView, statusHidden);
        }

            // The children run after this binding has pushed their items, so they bind the new
            // values in the same pass.
            executeBindingsOn(mcontainedBinding2);
            executeBindingsOn(header);
            executeBindingsOn(mboundView8);
    }

    @Override
    public final void onIndexSelected(int index) {
        switch(index) {
            case 3: {
                    MyFolderTopViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Passes the current country type, which is null if that LiveData has no
                        // value yet.
                        viewModel.emitEvent(new MyFolderTopViewModel.MyFolderTopEvent.ShowCreateMyFolderDialog(viewModel.getCountryType().getValue()));
                    }
                break;
            }
            case 1: {
                    MyFolderTopViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.emitEvent(new MyFolderTopViewModel.MyFolderTopEvent.ShowMyFolderCountrySheet(viewModel.getCountryType().getValue()));
                    }
                break;
            }
            case 2: {
                    MyFolderTopViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.emitEvent(new MyFolderTopViewModel.MyFolderTopEvent.ShowLanraZoSortSheet(CommonUtils.requireValue(viewModel.getSortType())));
                    }
                break;
            }
        }
    }
}
