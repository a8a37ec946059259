/*
 * Binds the history edit screen to a history edit view model: a toolbar with tabs, a recycler
 * list, a divider, an action button and an included loading layout. Two LiveData values of the
 * model are registered as observed fields: the selection flag and the dialog state status. A
 * change in either sets its own dirty bit and rebinds only the views that depend on it. The
 * binding is its own click callback: the button's listener calls onIndexSelected, which builds a
 * delete dialog event from the model's input and emits it in the model's coroutine scope.
 * Lifecycle owner, invalidation and pending checks are forwarded to the included loading layout.
 */
package app.binding;

import kotlin.jvm.internal.Intrinsics;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import listener.IndexClickListener;
import app.lanrazo.historyedit.EmitEditEventCoroutineKt;
import app.lanrazo.historyedit.LanraZoHistoryEditViewModel;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoHistoryEditInputArg;

import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Objects;

import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LanraZoHistoryEditBinding extends TabbedToolbarBinding implements IndexClickListener.IndexClickCallback  {

  /**
   * Declares one include, loading_layout at slot 3 inside the root at slot 0, out of eight slots.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final IndexClickListener clickListener;
  @Nullable
  public final MultiSectionLayoutBase loadingLayout;
  /**
   * Bit 0x1 is a selection change, 0x2 a dialog status change, 0x4 a new view model and 0x8 a full
   * invalidation. The initial -1 is replaced by 0x8 in the constructor.
   */
  public long mDirtyFlags = -1;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[]{"loading_layout"}, new int[]{3}, new int[]{R.layout.loading_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.my_spot_history_edit_tab, 5);
    sViewsWithIds.put(R.id.my_spot_history_edit_tab_divider, 6);
    sViewsWithIds.put(R.id.my_spot_history_edit_list_recycler, 7);
  }

  public LanraZoHistoryEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes,
        sViewsWithIds));
  }

  private LanraZoHistoryEditBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[2]
        , (View) bindings[1]
        , (RecyclerView) bindings[7]
        , (TabLayout) bindings[5]
        , (View) bindings[6]
        , (Toolbar) bindings[4]
        );
    this.button.setTag(null);
    this.divider.setTag(null);
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);

    // The included binding is registered as a contained binding of this one.
    this.loadingLayout = (MultiSectionLayoutBase) bindings[3];
    if (this.loadingLayout != null) {
        setContainedBinding(this.loadingLayout);
    }
    root.setTag(R.id.dataBinding, this);
    // The listener forwards clicks to onIndexSelected on this binding with index 1. It is attached
    // to the button only in a pass where bit 0x8 is set.
    clickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Invalidating the included layout too keeps its views in step when this binding is fully
    // rebound.
    loadingLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending for this binding.
    if (loadingLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on lets the included layout observe its LiveData under the same lifecycle.
    loadingLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the registrations in executeBindings: 0 is the selection LiveData and
    // 1 the dialog status LiveData.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelHasSelection((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelDialogStateStatus((LiveData<StatusViewModel.Status>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelHasSelection(LiveData<Boolean> ViewModelHasSelection, int fieldId) {
    // Field id 0 means the observed value changed as a whole. That sets the bit for a rebind;
    // other ids are ignored.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeViewModelDialogStateStatus(LiveData<StatusViewModel.Status> ViewModelDialogStateStatus, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((LanraZoHistoryEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelHasSelection = null;
    StatusViewModel viewModelDialogState = null;
    LiveData<StatusViewModel.Status> viewModelDialogStateStatus = null;
    LanraZoHistoryEditViewModel viewModel = this.viewModel;
    StatusViewModel.Status dialogStateStatusValue = null;
    Boolean viewModelHasSelectionValue = null;
    boolean dialogStateStatusHidden = false;
    boolean hasSelection = false;

    // Mask 0xf lets any bit in, and the inner masks pick which values to reread. For example, a
    // selection change (0x1) passes 0xd but not 0xe, so only the button's enabled state is
    // rebound.
    if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.dialogState
                        viewModelDialogState = viewModel != null ? viewModel.dialogState : null;


                        // read viewModel.dialogState.status
                        viewModelDialogStateStatus = viewModelDialogState != null ? viewModelDialogState.status : null;
                        // Registering under local id 1 makes a status change call onFieldChange
                        // with 1 and set bit 0x2. The registration is redone from the current
                        // model on each matching pass.
                        updateLiveDataRegistration(1, viewModelDialogStateStatus);


                        // read viewModel.dialogState.status.getValue()
                        dialogStateStatusValue = viewModelDialogStateStatus != null ? viewModelDialogStateStatus.getValue() : null;


                        // read viewModel.dialogState.status.getValue() instanceof StatusViewModel.Status.Hidden
                        dialogStateStatusHidden = dialogStateStatusValue instanceof StatusViewModel.Status.Hidden;
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.hasSelection
                        viewModelHasSelection = viewModel != null ? viewModel.hasSelection : null;
                        updateLiveDataRegistration(0, viewModelHasSelection);


                        // read viewModel.hasSelection.getValue()
                        viewModelHasSelectionValue = viewModelHasSelection != null ? viewModelHasSelection.getValue() : null;


                        // safeUnbox turns a missing value into false, so the button stays disabled
                        // until the model reports a selection.
                        hasSelection = ViewDataBinding.safeUnbox(viewModelHasSelectionValue);
                }
    }
    // Mask 0xc means the loading layout gets a new dialog state only for a new view model or a
    // full rebind, not for a status or selection change.
    if ((dirtyFlags & 0xcL) != 0) {
        this.loadingLayout.setViewModel(viewModelDialogState);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        this.button.setEnabled(hasSelection);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.button.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The divider is visible only when the current status is a Hidden instance. A null or any
        // other status hides it.
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.divider, dialogStateStatusHidden);
    }
    // Runs the included layout's pending bindings after this binding's own.
    executeBindingsOn(loadingLayout);
}

  @Override
  public void setViewModel(@Nullable LanraZoHistoryEditViewModel viewModel) {
  	this.viewModel = viewModel;
    synchronized(this) {
        // Bit 0x4 falls in every mask of executeBindings except 0x8, so a new model rereads both
        // LiveData values and registers them again.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    requestRebind();
}

  // Shows the delete dialog matching the edited list.
  @Override
  public void onIndexSelected(int cbindex) {
  		final LanraZoHistoryEditViewModel _viewModel = viewModel;
  		// With no view model set, a click does nothing.
  		if ((_viewModel) != (null)) {
  		    UiText.Companion uiTextCompanion = UiText.Companion;
  		    LanraZoHistoryEditViewModel.Companion viewModelCompanion = LanraZoHistoryEditViewModel.Companion;
  		    // Both the title and the message come from getInput, which is read separately for
  		    // each.
  		    LanraZoHistoryEditInputArg input = _viewModel.getInput();
  		    Objects.requireNonNull(viewModelCompanion);
  		    int titleRes;
  		    // Title and message follow the same rule: a LanraZo input uses the folder texts,
  		    // PoiHistory uses the history texts, and any other input throws.
  		    if (input instanceof LanraZoHistoryEditInputArg.LanraZo) {
  		        titleRes = R.string.poi_my_spot_edit_delete_folder_title;
  		    } else {
  		        if (!Intrinsics.areEqual(input, LanraZoHistoryEditInputArg.PoiHistory.INSTANCE)) {
  		            // Any input other than LanraZo or the PoiHistory singleton throws
  		            // NoWhenBranchMatchedException, so no event is emitted for it.
  		            throw new NoWhenBranchMatchedException();
  		        }
  		        titleRes = R.string.poi_history_edit_delete_history_title;
  		    }
  		    UiText.Resource title = new UiText.Resource(titleRes);
  		    LanraZoHistoryEditInputArg messageInput = _viewModel.getInput();
  		    int messageRes;
  		    if (messageInput instanceof LanraZoHistoryEditInputArg.LanraZo) {
  		        messageRes = R.string.poi_my_spot_edit_delete_folder_message;
  		    } else {
  		        if (!Intrinsics.areEqual(messageInput, LanraZoHistoryEditInputArg.PoiHistory.INSTANCE)) {
  		            throw new NoWhenBranchMatchedException();
  		        }
  		        messageRes = R.string.poi_history_edit_delete_history_message;
  		    }
  		    UiText.Resource message = new UiText.Resource(messageRes);
  		    final LanraZoHistoryEditViewModel.ViewModelEvent.ShowDeleteDialog _event = new LanraZoHistoryEditViewModel.ViewModelEvent.ShowDeleteDialog(title, message);
  		    // The event is emitted from a coroutine launched in the view model's scope, so the
  		    // emission is tied to that model's lifetime rather than to the view's.
  		    BuildersKt.launch(ViewModelKt.getViewModelScope(_viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> EmitEditEventCoroutineKt.emitEditEventCoroutine(_viewModel, _event, $completion));
    }
  }

    /**
     * Binds an already inflated view through DataBindingUtil and returns the binding for that
     * view.
     */
    public static LanraZoHistoryEditBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
