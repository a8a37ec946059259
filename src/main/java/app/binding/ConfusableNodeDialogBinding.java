/*
 * Binds a dialog layout to a ConfusableNodeDialogViewModel set through setItem. The layout has a
 * message text, a list, an action button and an included loading layout. setItem, invalidateAll
 * and the LiveData callbacks in onFieldChange record changes as bits in dirtyFlags.
 * executeBindings later reads and clears those bits and refreshes only the views whose bits are
 * set. The model's UI text LiveData feeds the message view, and its status view model sets the
 * list and message visibility and goes to the loading layout; action button clicks reach
 * onIndexSelected, which emits a Dismissed event.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import listener.IndexClickListener;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import poi.search.top.ConfusableNodeDialogViewModel;
import text.search.BindingAdapters;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConfusableNodeDialogBinding extends RecyclerButtonBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Describes the one include: a loading_layout under the root (slot 0), stored in slot 4 of the
     * 8-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"loading_layout"}
            , new int[] {4}
            , new int[] {R.layout.loading_layout});
        // Maps views that have an id but no binding expression to slots 5, 6 and 7; of these, only
        // slot 7, the divider, is passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confusable_node_dialog_sub_title, 5);
        sViewsWithIds.put(R.id.confusable_node_dialog_supplement, 6);
        sViewsWithIds.put(R.id.confusable_node_dialog_recycler_top_divider, 7);
    }

    // views
    public final MultiSectionLayoutBase loadingLayout;
    // listeners
    public final IndexClickListener retryClickListener;

    public ConfusableNodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an 8-element array in which each slot
        // holds the view or included binding found for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConfusableNodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the button, 2 the list, 7 the divider and 1 the message view; a cast throws
        // ClassCastException if the layout puts another view type in a slot.
        super(bindingComponent, root, (MaterialButton) bindings[3]
            , (RecyclerView) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[1]);
        // Clears the tags mapBindings used to locate these views.
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        this.messageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) bindings[4];
        // Registers the included binding as a child so it rebinds along with this binding.
        setContainedBinding(this.loadingLayout);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        // Source id 1 comes back in onIndexSelected. That method never checks the
        // id, so every click through this listener emits Dismissed.
        this.retryClickListener = new IndexClickListener(this, 1);
        // Called last so every field, the click listener included, exists before the first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is in every mask executeBindings tests (0xd, 0xe,
                // 0xc and 0x8), so the next pass refreshes every view and attaches the click
                // listener.
                dirtyFlags = 0x8L;
        }
        // The included layout keeps its own flags and must be invalidated separately.
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because executeBindings also runs it.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the UI text LiveData
        // and 1 for the status LiveData.
        switch (localFieldId) {
            case 0 :
                return DataProperty((LiveData<UiText>) object, fieldId);
            case 1 :
                return RequestQueueProperty((LiveData<StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }
    private boolean DataProperty(LiveData<UiText> Data, int fieldId) {
        // Only fieldId 0, a new value for the whole LiveData, marks a bit; any other id returns
        // false and causes no rebind.
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean RequestQueueProperty(LiveData<StatusViewModel.Status> RequestQueue, int fieldId) {
        // Sets bit 0x2, which only the 0xe mask contains. So a status emission updates visibility
        // but neither the message text nor the loading layout's view model.
        switch (fieldId) {
            // the whole object changed
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 45 is the only variable this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        if (45 == variableId) {
            setItem((ConfusableNodeDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a change that arrives while views are updating
            // sets bits again and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiText dataValue = null;
        boolean requestQueueStatusHideBoolean = false;
        LiveData<UiText> liveDataData = null;
        StatusViewModel.Status requestQueueStatusHideNull = null;
        StatusViewModel requestQueueStatusHideViewModel = null;
        ConfusableNodeDialogViewModel itemRetryViewModel = this.item;
        LiveData<StatusViewModel.Status> requestQueueStatus = null;

        // 0xf covers all four bits; each inner test then reads only the values that its set bits
        // need.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8: a new UI text value, a new item or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemRetryViewModel != null) {
                        // read item.message
                        liveDataData = itemRetryViewModel.getUiState();
                    }
                    // Points observation slot 0 at the current item's LiveData. With a null item
                    // the slot gets null, so the previous LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, liveDataData);


                    if (liveDataData != null) {
                        // read item.message.value
                        dataValue = liveDataData.getValue();
                    }
            }
            // 0xe is bits 0x2, 0x4 and 0x8. For example, a status emission sets only 0x2, so this
            // block runs but the 0xd block does not.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemRetryViewModel != null) {
                        // read item.requestQueue
                        requestQueueStatusHideViewModel = itemRetryViewModel.getStatusViewModel();
                    }


                    if (requestQueueStatusHideViewModel != null) {
                        // read item.requestQueue.status
                        requestQueueStatus = requestQueueStatusHideViewModel.status;
                    }
                    // Slot 1 follows the status LiveData; its emissions arrive in onFieldChange as
                    // localFieldId 1.
                    updateLiveDataRegistration(1, requestQueueStatus);


                    if (requestQueueStatus != null) {
                        // read item.requestQueue.status.value
                        requestQueueStatusHideNull = requestQueueStatus.getValue();
                    }


                    // read item.requestQueue.status.value instanceof StatusViewModel.Status.Hide
                    requestQueueStatusHideBoolean = requestQueueStatusHideNull instanceof StatusViewModel.Status.Hidden;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, so the listener is attached on the first pass
            // and after each full invalidate.
            this.actionButton.setOnClickListener(this.retryClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Both views get the same flag, true only when the status value is Status.Hidden. A
            // null item, status holder, LiveData or value gives false.
            UtilsKt.setVisibleOrInvisible(this.recyclerView, requestQueueStatusHideBoolean);
            ViewExtensionsKt.setVisible(this.messageView, requestQueueStatusHideBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A null item or a null LiveData value passes null to the adapter.
            BindingAdapters.setUiText(this.messageView, dataValue);
        }
        // 0xc is bits 0x4 and 0x8, so the loading layout gets a new status holder only when the
        // item changes or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            this.loadingLayout.setViewModel(requestQueueStatusHideViewModel);
        }
        // Runs the included layout's pending bindings after its view model was set above.
        executeBindingsOn(loadingLayout);
    }
    @Override
    public final void onIndexSelected(int sourceId) {
        // localize variables for thread safety
        ConfusableNodeDialogViewModel itemRetryViewModel = this.item;
        boolean loadingLayoutJavaLangObjectNull = false;



        // A click with no item set does nothing.
        loadingLayoutJavaLangObjectNull = (itemRetryViewModel) != (null);
        if (loadingLayoutJavaLangObjectNull) {
            // Dismissed is a shared singleton, so each click emits the same instance.
            ConfusableNodeDialogViewModel.ViewEvent.Dismissed event = ConfusableNodeDialogViewModel.ViewEvent.Dismissed.INSTANCE;
            // emits the dismissed event through the view model, which launches it in its scope
            itemRetryViewModel.emitEvent(event);
        }
    }
    @Override
    public final void setItem(ConfusableNodeDialogViewModel Item) {
        // The item is stored at once, but views update only when the scheduled rebind runs
        // executeBindings.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of variable 45 before the rebind is requested.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes its own LiveData with the same lifecycle
        // owner.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.message
        flag 1 (0x2L): item.requestQueue.status
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
