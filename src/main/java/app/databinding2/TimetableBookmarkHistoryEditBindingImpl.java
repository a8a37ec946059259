/*
 * Binds the bookmark and history edit screen. It shows or hides the button, top divider and list
 * from the dialog status, enables the button from hasSelectedItems, hands the dialog state to an
 * included loading layout, and turns a button click into a Dismiss event. Two LiveData sources are
 * registered under local ids 0 and 1, and each change sets a bit in mDirtyFlags that
 * executeBindings uses to decide which views to update. The included loading binding is contained
 * by this one and follows its invalidation, pending checks, lifecycle owner and execution.
 */
package app.databinding2;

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
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;
import ui.binding.MultiSectionLayoutBase;
import app.timetable.bookmarkhistory.TimetableBookmarkHistoryEditViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.ui.listitem.StatusViewModel;
import app.uiparam.FlaggedValue;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TimetableBookmarkHistoryEditBindingImpl extends TimetableBookmarkHistoryEditBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Nine slots; slot 0, the root ConstraintLayout, includes loading_layout, and that included
     * binding is placed in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    /**
     * Maps the toolbar, divider, tab and bottom-divider ids to slots 5 to 8; slots 1 to 3 are not
     * in this map.
     */
    public static final SparseIntArray viewIndexMap;

    // Bits: 1 = hasSelectedItems, 2 = dialog status, 4 = view model set, 8 = full rebind
    public long mDirtyFlags = -1L;
    public final MultiSectionLayoutBase loadingLayoutBinding;
    /**
     * Created with source id 1 and attached to the button on full rebinds; its clicks arrive at
     * onIndexSelected.
     */
    public final IndexClickListener mAndroidxDatabindingViewDataBindingSafeUnboxMCallback1;

    static {
        includedLayouts.setIncludes(0, new String[]{"loading_layout"}, new int[]{4}, new int[]{R.layout.loading_layout});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.toolbar, 5);
        viewIndexMap.put(R.id.timetable_bookmark_history_edit_divider, 6);
        viewIndexMap.put(R.id.timetable_bookmark_history_edit_tab, 7);
        viewIndexMap.put(R.id.timetable_bookmark_history_edit_tab_bottom_divider, 8);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableBookmarkHistoryEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits that LiveData callbacks set
        // during the pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisibleRecyclerView = false;
        boolean viewModelHasSelectedItemsGetValue = false;
        LiveData<Boolean> androidxLifecycleLiveDataBooleanViewModelHasSelectedItems = null;
        Boolean androidxLifecycleLiveDataBooleanViewModelHasSelectedItemsGetValue = null;
        LiveData<StatusViewModel.Status> androidxLifecycleLiveDataCom_sysazo_local_sysazo_app_ui_listitem_StatusViewModelDialogState = null;
        TimetableBookmarkHistoryEditViewModel viewModel = mViewModel;
        StatusViewModel viewModelDialogState = null;
        StatusViewModel.Status androidxLifecycleLiveDataCom_sysazo_local_sysazo_app_ui_listitem_StatusViewModelDialogStateGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xe selects bits 2, 4 and 8, so the status is read again when its LiveData
            // fires, when the view model changes, or on a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {
                // A null view model or dialog state gives a null LiveData; registering null drops
                // the id 1 observation and leaves the value null.
                viewModelDialogState = ((viewModel) != (null)) ? viewModel.getDialogState() : null;
                androidxLifecycleLiveDataCom_sysazo_local_sysazo_app_ui_listitem_StatusViewModelDialogState = ((viewModelDialogState) != (null)) ? viewModelDialogState.status : null;

                // Registering again on each pass makes id 1 observe the current model's status
                // LiveData, so after a model swap the old one stops triggering passes.
                updateLiveDataRegistration(1, androidxLifecycleLiveDataCom_sysazo_local_sysazo_app_ui_listitem_StatusViewModelDialogState);

                if (androidxLifecycleLiveDataCom_sysazo_local_sysazo_app_ui_listitem_StatusViewModelDialogState != null)
                {
                    androidxLifecycleLiveDataCom_sysazo_local_sysazo_app_ui_listitem_StatusViewModelDialogStateGetValue = androidxLifecycleLiveDataCom_sysazo_local_sysazo_app_ui_listitem_StatusViewModelDialogState.getValue();
                }

                // Only a StatusViewModel.Status.Hidden value gives true; a null value or any other
                // status gives false, and the visibility step below passes that false for the
                // button, top divider and list.
                isVisibleRecyclerView = (androidxLifecycleLiveDataCom_sysazo_local_sysazo_app_ui_listitem_StatusViewModelDialogStateGetValue) instanceof StatusViewModel.Status.Hidden;
            }
            // Mask 0xd selects bits 1, 4 and 8. For example, a hasSelectedItems change alone
            // leaves dirtyFlags at 1, so only the button's enabled state is recomputed and
            // visibility is not touched.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    androidxLifecycleLiveDataBooleanViewModelHasSelectedItems = viewModel.getHasSelectedItems();
                }

                updateLiveDataRegistration(0, androidxLifecycleLiveDataBooleanViewModelHasSelectedItems);

                if (androidxLifecycleLiveDataBooleanViewModelHasSelectedItems != null) {
                    androidxLifecycleLiveDataBooleanViewModelHasSelectedItemsGetValue = androidxLifecycleLiveDataBooleanViewModelHasSelectedItems.getValue();
                }

                // safeUnbox turns a null LiveData value into false, so the button stays disabled
                // until hasSelectedItems holds true.
                viewModelHasSelectedItemsGetValue = ViewDataBinding.safeUnbox(androidxLifecycleLiveDataBooleanViewModelHasSelectedItemsGetValue);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc (bits 4 and 8) means the dialog state object is handed over only when the
            // model is set or on a full rebind, not when the status value changes.
            this.loadingLayoutBinding.setViewModel(viewModelDialogState);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.button.setEnabled(viewModelHasSelectedItemsGetValue);
        }
        if ((dirtyFlags & 8L) != 0) {
            this.button.setOnClickListener(mAndroidxDatabindingViewDataBindingSafeUnboxMCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewExtensionsKt.setVisible(this.button, isVisibleRecyclerView);
            ViewExtensionsKt.setVisible(this.topDivider, isVisibleRecyclerView);
            ViewExtensionsKt.setVisible(this.recyclerView, isVisibleRecyclerView);
        }
        // The included loading binding runs its pending pass after it has received the dialog
        // state above.
        executeBindingsOn(loadingLayoutBinding);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any partial bits with bit 8; each update mask (0xc, 0xd, 0xe and 8)
            // includes it, so the next pass refreshes every bound view.
            mDirtyFlags = 0x8L;
        }
        loadingLayoutBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is hasSelectedItems and id 1 is the dialog status, matching the ids given to
        // updateLiveDataRegistration; a fieldId 0 change sets bit 1 or 2 and returns true so the
        // base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelectedItems((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDialogStateStatus((LiveData<StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelectedItems(LiveData<Boolean> ViewModelHasSelectedItems, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDialogStateStatus(LiveData<StatusViewModel.Status> ViewModelDialogStateStatus, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(TimetableBookmarkHistoryEditViewModel viewModel) {
        // The model is stored before bit 4 is set and the rebind is requested, so the pass and
        // click handling read the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    public TimetableBookmarkHistoryEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIndexMap));
    }
    private TimetableBookmarkHistoryEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, slot 2 the top divider, slot 1 the list, and slots 5 to 8 come
        // from viewIndexMap; the order here must match the parent constructor's parameters.
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (View) bindings[2]
            , (View) bindings[6]
            , (RecyclerView) bindings[1]
            , (TabLayout) bindings[7]
            , (View) bindings[8]
            , (Toolbar) bindings[5]
            );

        ((ConstraintLayout) bindings[0]).setTag(null);

        this.loadingLayoutBinding = (MultiSectionLayoutBase) bindings[4];
        if (this.loadingLayoutBinding != null) {
            // Registering the included binding as contained routes its rebind requests through
            // this binding.
            this.setContainedBinding(loadingLayoutBinding);
        }

        this.button.setTag(null);
        this.topDivider.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mAndroidxDatabindingViewDataBindingSafeUnboxMCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void onIndexSelected(int sourceId) {

        TimetableBookmarkHistoryEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Every element is cast to FlaggedValue before its flag is read, so the list must
            // contain only FlaggedValue items.
            Iterable<?> viewModelEditItemsLiveDataGetValue = (Iterable<?>) BindingAdapters.currentValue(viewModel.editItemsLiveData);
            ArrayList<Object> flaggedItems = new ArrayList<>();
            for (Object item : viewModelEditItemsLiveDataGetValue) {
                if (((FlaggedValue) item).flag) {
                    flaggedItems.add(item);
                }
            }
            // Only emits the event when at least one item is flagged
            if (!flaggedItems.isEmpty()) {
                TimetableBookmarkHistoryEditViewModel.Event.Dismiss event = TimetableBookmarkHistoryEditViewModel.Event.Dismiss.INSTANCE;
                viewModel.emitEvent(event);
            }
        }
    }
}
