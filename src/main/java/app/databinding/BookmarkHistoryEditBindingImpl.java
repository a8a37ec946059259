/*
 * Keeps the bookmark and history edit screen's views in step with a
 * ValdeVanAndHistoryEditViewModel. Setting the view model, or a change in one of its four observed
 * LiveData values, sets a bit in dirtyFlags and requests a rebind. executeBindings later snapshots
 * those bits and reads only the values whose bits are set. It re-registers the observers and
 * updates the visibility and enablement of the list, fragment container, loading layout, floating
 * button and the two action views. A tap on the sub-toolbar action button goes through mCallback1
 * to onIndexSelected, which emits a default view action on the view model's event flow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

import ui.listeners.IndexClickListener;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import route.top.ValdeVanAndHistoryEditViewModel;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds the bookmark/history edit screen to ValdeVanAndHistoryEditViewModel through four
 * observed LiveData values and one included loading layout.
 */
public final class BookmarkHistoryEditBindingImpl extends TabFragmentBinding implements IndexClickListener.IndexSelectionListener {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; the single included loading_layout hangs under the root view
        // (slot 0) and its binding lands in slot 6, which the constructor casts to
        // MultiSectionLayoutBase.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"loading_layout"}
            , new int[] {6}
            , new int[] {R.layout.loading_layout});
        // Views that carry an id but no binding expression get slots 7 to 9; of these only slot 9,
        // the tab layout, is handed to the superclass, and 7 and 8 are not kept.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_bookmark_and_history_edit_app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.route_bookmark_and_history_edit_tab_layout, 9);
    }

    /**
     * Bits: 0x1 show-delete LiveData, 0x2 delete-enabled LiveData, 0x4 bookmark-state LiveData,
     * 0x8 snackbar status LiveData, 0x10 the tabs variable, 0x20 full invalidate; 0x40 and 0x80
     * are only set on the local copy inside executeBindings. The initial -1 is replaced by the
     * invalidateAll call in the constructor. Every access goes through synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingLayout;
    public final ImageView valdeVanFloatingBtn;
    /**
     * Click listener with source id 1; it routes clicks back to onIndexSelected and is attached to
     * the sub-toolbar action button during the first full binding pass.
     */
    public final IndexClickListener mCallback1;

    public BookmarkHistoryEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the ten-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BookmarkHistoryEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indices must match the layout: the MaterialButton comes from slot 4, the plain
        // View from 3, the fragment container from 5, the RecyclerView from 2 and the TabLayout
        // from 9.
        super(bindingComponent, root
                , (MaterialButton) bindings[4]
                , (View) bindings[3]
                , (FragmentContainerView) bindings[5]
                , (RecyclerView) bindings[2]
                , (TabLayout) bindings[9]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setContainedBinding registers the included binding as a child, so its rebind requests
        // are routed through this binding instead of being scheduled on their own.
        this.loadingLayout = (MultiSectionLayoutBase) bindings[6];
        setContainedBinding(this.loadingLayout);
        this.valdeVanFloatingBtn = (ImageView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the tag
        // free for other code.
        this.valdeVanFloatingBtn.setTag(null);
        this.route_bookmark_and_history_edit_sub_toolbar_action_btn.setTag(null);
        this.valdeVanDelete.setTag(null);
        this.fragmentContainer.setTag(null);
        this.listView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the first executeBindings pass can attach it.
        mCallback1 = new IndexClickListener(this, 1);
        // Marks everything dirty so the first pass sets every view.
        invalidateAll();
    }

    /**
     * Overwrites, rather than ORs, the flags with 0x20, a bit contained in every mask
     * executeBindings tests, so the next pass reads every value. The included loading layout is
     * invalidated too, and requestRebind schedules the pass instead of running it now.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32;
        }
        this.loadingLayout.invalidateAll();
        super.requestRebind();
    }

    /**
     * Pending when this binding has unread dirty bits or the included loading layout has work of
     * its own; the lock covers only the read of dirtyFlags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
     * show-delete, 1 delete-enabled, 2 bookmark state, 3 snackbar status. Returning true tells the
     * base class a rebind is needed; an unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabsShowDeleteButtonLiveData((LiveData) object, fieldId);
            case 1 :
                return onChangeTabsDeleteEnabledLiveData((LiveData) object, fieldId);
            case 2 :
                return onChangeTabsBookmarkStateLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeTabsSnackbarControllerStatus((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a change of the whole LiveData value; any other id is ignored. The three
     * handlers below follow the same pattern, each setting its own bit.
     */
    private boolean onChangeTabsShowDeleteButtonLiveData(LiveData TabsShowDeleteButtonLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsDeleteEnabledLiveData(LiveData TabsDeleteEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsBookmarkStateLiveData(LiveData TabsBookmarkStateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabsSnackbarControllerStatus(LiveData TabsSnackbarControllerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the view model, marks bit 0x10 so every value derived from it is re-read, notifies
     * observers of variable id 45 and schedules a rebind. Passing null is allowed: the next pass
     * then treats every LiveData as absent and registers null in each slot.
     */
    @Override
    public final void setTabs(ValdeVanAndHistoryEditViewModel Tabs) {
        super.tabState = Tabs;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Called by mCallback1; sourceId is not checked because only one callback exists. With no view
     * model set the click does nothing. Otherwise a coroutine launched in the view model's scope
     * emits ViewAction.Default to its event flow, so the click returns at once while the emit may
     * suspend inside the coroutine.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        // tabs != null
        boolean tabsJavaLangObjectNull = false;
        // tabs
        ValdeVanAndHistoryEditViewModel tabs = super.tabState;

        tabsJavaLangObjectNull = (tabs) != (null);
        if (tabsJavaLangObjectNull) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(tabs), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> tabs.get_eventFlow().emit(ValdeVanAndHistoryEditViewModel.ViewAction.Default.INSTANCE, continuation));
        }
    }

    /**
     * Only variable id 45 is accepted; any other id returns false and leaves the state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setTabs((ValdeVanAndHistoryEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags are copied and cleared under the lock first, so changes that arrive while binding set
     * fresh bits and cause another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ValdeVanAndHistoryEditViewModel tabs = super.tabState;
        boolean actionButtonVisible = false;
        Boolean tabsShowDeleteButtonLiveDataGetValue;
        boolean hideDeleteButton;
        boolean tabsBookmarkState;
        StatusViewModel tabsSnackbarController;
        boolean statusHidden;
        boolean hideDeleteButtonUnboxed;
        LiveData tabsShowDeleteButtonLiveData;
        boolean tabsDeleteEnabled;
        boolean showDeleteButton;
        // 0x3f covers every input bit. Each block below tests its own mask, and every mask
        // includes 0x10 and 0x20, so a new view model or a full invalidate re-reads everything.
        // Example: only the delete-enabled LiveData changed, the flags are 0x2, so of the three
        // LiveData blocks only the 0x32 block runs and only the action button's enabled state is
        // set.
        if ((0x3fL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                if (tabs != null) {
                    // read tabs.showDeleteButtonLiveData
                    tabsShowDeleteButtonLiveData = tabs.getShowDeleteButtonLiveData();
                } else {
                    tabsShowDeleteButtonLiveData = null;
                }
                // Registering on every read moves the observer to the current LiveData, or
                // registers null when tabs is null.
                updateLiveDataRegistration(0, tabsShowDeleteButtonLiveData);
                if (tabsShowDeleteButtonLiveData != null) {
                    tabsShowDeleteButtonLiveDataGetValue = (Boolean) tabsShowDeleteButtonLiveData.getValue();
                } else {
                    tabsShowDeleteButtonLiveDataGetValue = null;
                }
                // safeUnbox turns a null value into false, so an unset LiveData counts as the
                // delete button not being shown.
                showDeleteButton = ViewDataBinding.safeUnbox(tabsShowDeleteButtonLiveDataGetValue);
                hideDeleteButton = !showDeleteButton;
                hideDeleteButtonUnboxed = ViewDataBinding.safeUnbox(hideDeleteButton);
            } else {
                showDeleteButton = false;
                hideDeleteButton = false;
                hideDeleteButtonUnboxed = false;
                tabsShowDeleteButtonLiveData = null;
                tabsShowDeleteButtonLiveDataGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData tabsDeleteEnabledLiveData;
                if (tabs != null) {
                    // read tabs.deleteEnabledLiveData
                    tabsDeleteEnabledLiveData = tabs.getDeleteEnabledLiveData();
                } else {
                    tabsDeleteEnabledLiveData = null;
                }
                updateLiveDataRegistration(1, tabsDeleteEnabledLiveData);
                tabsDeleteEnabled = ViewDataBinding.safeUnbox(tabsDeleteEnabledLiveData != null ? (Boolean) tabsDeleteEnabledLiveData.getValue() : null);
            } else {
                tabsDeleteEnabled = false;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData tabsBookmarkStateLiveData;
                if (tabs != null) {
                    // read tabs.bookmarkStateLiveData
                    tabsBookmarkStateLiveData = tabs.getBookmarkStateLiveData();
                } else {
                    tabsBookmarkStateLiveData = null;
                }
                updateLiveDataRegistration(2, tabsBookmarkStateLiveData);
                tabsBookmarkState = ViewDataBinding.safeUnbox(tabsBookmarkStateLiveData != null ? (Boolean) tabsBookmarkStateLiveData.getValue() : null);
            } else {
                tabsBookmarkState = false;
            }
            // 0x39 also contains the show-delete bit 0x1 because the action views' visibility
            // depends on that value as well as on the status.
            long snackbarFlags = dirtyFlags & 0x39L;
            if (snackbarFlags != 0L) {
                if (tabs != null) {
                    // read tabs.snackbarController
                    tabsSnackbarController = tabs.getSnackbarController();
                } else {
                    tabsSnackbarController = null;
                }
                LiveData tabsSnackbarControllerStatus;
                if (tabsSnackbarController != null) {
                    // read tabs.snackbarController.status
                    tabsSnackbarControllerStatus = tabsSnackbarController.status;
                } else {
                    tabsSnackbarControllerStatus = null;
                }
                updateLiveDataRegistration(3, tabsSnackbarControllerStatus);
                StatusViewModel.Status tabsSnackbarControllerStatusGetValue;
                if (tabsSnackbarControllerStatus != null) {
                    tabsSnackbarControllerStatusGetValue = (StatusViewModel.Status) tabsSnackbarControllerStatus.getValue();
                } else {
                    tabsSnackbarControllerStatusGetValue = null;
                }
                // A null status counts as not hidden, which keeps both action views hidden.
                if (tabsSnackbarControllerStatusGetValue != null) {
                    statusHidden = tabsSnackbarControllerStatusGetValue instanceof StatusViewModel.Status.Hidden;
                } else {
                    statusHidden = false;
                }
                // Records which case applies on the local copy: 0x80 when hidden, 0x40 otherwise;
                // only 0x80 is read further down.
                if (snackbarFlags != 0L) {
                    if (statusHidden) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            } else {
                statusHidden = false;
                tabsSnackbarController = null;
            }
        } else {
            tabsDeleteEnabled = false;
            statusHidden = false;
            hideDeleteButtonUnboxed = false;
            tabsBookmarkState = false;
            showDeleteButton = false;
            hideDeleteButton = false;
            tabsShowDeleteButtonLiveData = null;
            tabsSnackbarController = null;
            tabsShowDeleteButtonLiveDataGetValue = null;
        }
        // the delete button state is only needed while the status is hidden
        if ((0x80L & dirtyFlags) != 0L) {
            // The 0x31 block may have been skipped. Example: only the status changed, flags 0x8,
            // so 0x8 & 0x31 is 0 and show-delete was never read, yet actionButtonVisible still
            // needs it.
            if (tabs != null) {
                tabsShowDeleteButtonLiveData = tabs.getShowDeleteButtonLiveData();
            }
            updateLiveDataRegistration(0, tabsShowDeleteButtonLiveData);
            showDeleteButton = ViewDataBinding.safeUnbox(tabsShowDeleteButtonLiveData != null ? (Boolean) tabsShowDeleteButtonLiveData.getValue() : tabsShowDeleteButtonLiveDataGetValue);
            hideDeleteButton = !showDeleteButton;
        }
        long snackbarDirtyFlags = 0x39L & dirtyFlags;
        // Example: status is Hidden and show-delete is false, so hideDeleteButton is true and both
        // action views become visible; any other status leaves them hidden.
        if (snackbarDirtyFlags != 0L && statusHidden) {
            actionButtonVisible = hideDeleteButton;
        }
        if ((0x31L & dirtyFlags) != 0L) {
            // The loading layout and the list share one visibility while the fragment container
            // takes the opposite. Example: show-delete true shows the fragment container and hides
            // the list and the loading layout.
            ViewExtensionsKt.setVisible(this.loadingLayout.getRoot(), hideDeleteButtonUnboxed);
            ViewExtensionsKt.setVisible(this.fragmentContainer, showDeleteButton);
            ViewExtensionsKt.setVisible(this.listView, hideDeleteButtonUnboxed);
        }
        if ((0x30L & dirtyFlags) != 0L) {
            // The snackbar controller is handed to the loading layout only when the view model is
            // set or everything is invalidated; a status change alone does not pass it again.
            this.loadingLayout.setViewModel(tabsSnackbarController);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewExtensionsKt.setVisible(this.valdeVanFloatingBtn, tabsBookmarkState);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            this.route_bookmark_and_history_edit_sub_toolbar_action_btn.setEnabled(tabsDeleteEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The listener object never changes, so it is attached only on a full invalidate
            // (0x20), which the constructor triggers.
            this.route_bookmark_and_history_edit_sub_toolbar_action_btn.setOnClickListener(this.mCallback1);
        }
        if (snackbarDirtyFlags != 0L) {
            ViewExtensionsKt.setVisible(this.route_bookmark_and_history_edit_sub_toolbar_action_btn, actionButtonVisible);
            ViewExtensionsKt.setVisible(this.valdeVanDelete, actionButtonVisible);
        }
        // Runs the included layout's pending bindings now, after it has received its view model
        // above.
        executeBindingsOn(this.loadingLayout);
    }

    /**
     * Forwards the owner so the included layout's LiveData observers follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
}
