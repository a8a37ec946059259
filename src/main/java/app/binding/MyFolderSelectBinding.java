/*
 * Binds the folder-selection screen to a MyFolderSelectViewModel. It maps the layout's views,
 * observes the loading-status LiveData and sends button clicks back to the view model as events. A
 * change only sets bits in mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits in one locked step and updates only the views the bits call for. The included
 * loading layout is a child binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ui.listeners.IndexClickListener;
import app.map.layer.CommonUtils;
import app.myfolder.MyFolderSelectViewModel;
import app.lanrazo.MyFolderSelectResult;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MyFolderSelectBinding extends PoiFragmentMyFolderSelectBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Under the root in slot 0, slot 4 is filled by the included loading_layout binding rather
     * than by a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views are found by id rather than by binding tag: the toolbar lands in slot 5 and the
     * recycler in slot 6.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 means the status LiveData changed, 0x2 that a new view model was set and 0x4 a full
     * invalidate; executeBindings tests combinations of these bits.
     */
    public long mDirtyFlags;
    /**
     * Each listener reports a fixed index to onIndexSelected: 2 selects the chosen folder and 1
     * closes the screen.
     */
    public final IndexClickListener selectFolderListener;
    public final IndexClickListener clearListener;
    public final MultiSectionLayoutBase loadingLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{4}, new int[]{R.layout.loading_layout});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.my_folder_select_recycler, 6);
    }

    public MyFolderSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyFolderSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[2], (View) bindings[1], (RecyclerView) bindings[6], (MaterialButton) bindings[3]);
        // The value -1 marks everything dirty until invalidateAll below narrows it to the
        // full-invalidate bit.
        mDirtyFlags = -1L;

        Toolbar toolbar = (Toolbar) bindings[5];
        this.loadingLayout = (MultiSectionLayoutBase) bindings[4];
        setContainedBinding(this.loadingLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((MaterialButton) bindings[2]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((MaterialButton) bindings[3]).setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this binding later.
        root.setTag(R.id.dataBinding, this);
        this.selectFolderListener = new IndexClickListener(this, 2);
        this.clearListener = new IndexClickListener(this, 1);
        // Queues the first executeBindings pass, which attaches the click listeners because bit
        // 0x4 is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the status LiveData registered in executeBindings; any other id
                // is ignored.
                return onChangeViewModelLoadingStateStatus((LiveData<StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoadingStateStatus(LiveData<StatusViewModel.Status> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes its own LiveData, so it needs the same owner to start and
        // stop with this screen.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(MyFolderSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((MyFolderSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting the flags under the lock means a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyFolderSelectViewModel vm = this.viewModel;
        StatusViewModel loadingState = null;
        Object statusValue = null;
        boolean isNoFolder = false;
        // Any of the three bits re-reads the loading helper and re-registers the status LiveData,
        // because a new view model can bring a different LiveData.
        if ((dirtyFlags & 0x7) != 0) {
            if (vm != null) {
                loadingState = vm.getLoadingHelper();
            }
            LiveData<StatusViewModel.Status> statusLiveData = null;
            if (loadingState != null) {
                statusLiveData = loadingState.status;
            }
            // Re-registering slot 0 replaces any earlier observed LiveData; passing null stops
            // observing.
            updateLiveDataRegistration(0, statusLiveData);
            if (statusLiveData != null) {
                statusValue = statusLiveData.getValue();
            }
            if (statusValue != null) {
                // Only a Hidden status makes the flag true; a null view model, helper, LiveData or
                // value leaves it false.
                isNoFolder = statusValue instanceof StatusViewModel.Status.Hidden;
            }
        }
        // The loading layout needs a new model only when the view model changed or on a full
        // invalidate, not when only the status value moved.
        if ((dirtyFlags & 0x6) != 0) {
            this.loadingLayout.setViewModel(loadingState);
        }
        if ((dirtyFlags & 0x4) != 0) {
            this.primaryButton.setOnClickListener(clearListener);
            this.secondaryButton.setOnClickListener(selectFolderListener);
        }
        if ((dirtyFlags & 0x7) != 0) {
            // The primary button and the divider are shown together, and only while the status is
            // Hidden. For example, a status change alone sets 0x1, which passes the 0x7 mask and
            // re-runs both lines.
            ViewExtensionsKt.setVisible(this.primaryButton, isNoFolder);
            ViewExtensionsKt.setVisible(this.divider, isNoFolder);
        }
        executeBindingsOn(this.loadingLayout);
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        // Index 1 comes from clearListener on the primary button and index 2 from
        // selectFolderListener on the secondary button; any other index does nothing.
        boolean closeFolder = selectedIndex == 1;
        boolean selectFolder = selectedIndex == 2;
        if (closeFolder) {
            MyFolderSelectViewModel vm = this.viewModel;
            boolean hasVm = vm != null;
            if (hasVm) {
                vm.emitEvent(MyFolderSelectViewModel.Event.CloseScreen.INSTANCE);
            }
        } else if (selectFolder) {
            MyFolderSelectViewModel vm = this.viewModel;
            boolean hasVm = vm != null;
            if (hasVm) {
                Iterator foldersIterator = ((Iterable) CommonUtils.requireValue(vm.getFoldersState())).iterator();
                MyFolder foundFolder;
                String folderId;
                String selectedId;
                // Takes the first folder whose id equals the selected folder id.
                do {
                    if (!foldersIterator.hasNext()) {
                        // Thrown when no folder matches, which includes every case where
                        // selectedFolderId is null, because a null selection keeps the loop
                        // running until the folders run out.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    foundFolder = (MyFolder) foldersIterator.next();
                    folderId = foundFolder.folderId;
                    selectedId = vm.selectedFolderId;
                } while (selectedId == null ? true : !Intrinsics.areEqual(folderId, selectedId));
                vm.emitEvent(new MyFolderSelectViewModel.Event.SetSelectedFolderAndPopUp(new MyFolderSelectResult(foundFolder.folderId, foundFolder.folderName)));
            }
        }
    }
}
