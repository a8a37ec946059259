/*
 * Binds a traffic road search tab in which a search window and a loading layout are included child
 * bindings. The tab strip, divider and pager are shown only while the view model's message queue
 * reports a Hidden status. Three dirty bits drive executeBindings: 0x1 when the observed status
 * LiveData changes, 0x2 when setViewModel replaces the model, and 0x4 for invalidateAll. Each pass
 * reads only what its bits require, updates the views, then executes the child bindings so they
 * render in the same pass. Tapping the image view reaches onIndexSelected through an
 * IndexClickListener, which emits HideSearchTopEvent on the model.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

import app.ui.listitem.SearchInputHandler;
import app.ui.listitem.StatusViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import trafficinfo.search.TrafficRoadSearchResultViewModel;
import ui.binding.ImageButtonEditBinding;
import ui.binding.MultiSectionLayoutBase;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class SearchTabBinding extends TabPagerBinding implements IndexClickListener.IndexSelectionListener {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // There are nine binding slots. The LinearLayout at slot 1 contains the search_window include
    // at slot 7, and the FrameLayout at slot 5 contains the loading_layout include at slot 8.
    INCLUDES = new ViewDataBinding.IncludedLayouts(9);
    INCLUDES.setIncludes(1, 
            new String[] {"search_window"},
            new int[] {7},
            new int[] {R.layout.search_window});
    INCLUDES.setIncludes(5, 
            new String[] {"loading_layout"},
            new int[] {8},
            new int[] {R.layout.loading_layout});
  }
  /**
   * Starts at -1, so the binding reports pending work until the constructor's invalidateAll sets
   * only 0x4.
   */
  public long mDirtyFlags = -1L;
  // views
  public final ImageButtonEditBinding searchWindowBinding;
  public final ImageView imageView;
  public final FrameLayout frameLayout;
  public final MultiSectionLayoutBase loadingBinding;
  // listeners
  public final IndexClickListener clickListener;

  public SearchTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // No id map is passed, so every view is found through its binding tag or as an include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, null));
  }

  private SearchTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TabLayout) bindings[4]
        , (View) bindings[3]
        , (ViewPager2) bindings[6]
        );
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // setContainedBinding makes the include route its rebind requests through this parent, so its
    // bindings run inside the parent's pass.
    this.searchWindowBinding = (ImageButtonEditBinding) bindings[7];
    setContainedBinding(this.searchWindowBinding);
    this.imageView = (ImageView) bindings[2];
    this.imageView.setTag(null);
    frameLayout = (FrameLayout) bindings[5];
    frameLayout.setTag(null);
    this.loadingBinding = (MultiSectionLayoutBase) bindings[8];
    setContainedBinding(this.loadingBinding);
    this.tabs.setTag(null);
    this.divider.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The includes are invalidated as well, so a full rebind also refreshes the included layouts.
    searchWindowBinding.invalidateAll();
    loadingBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either include counts, so the parent reports true even when its own flags
    // are clear.
    if (searchWindowBinding.hasPendingBindings()) {
        return true;
    }
    if (loadingBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 45 is accepted. Any other id returns false.
      if (45 == variableId) {
        setViewModel((TrafficRoadSearchResultViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable TrafficRoadSearchResultViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps any pending 0x4 or 0x1 bit alongside the new 0x2.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Both includes receive the owner, so their own LiveData observation follows the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    searchWindowBinding.setLifecycleOwner(lifecycleOwner);
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed slot, and executeBindings registers the message queue status
    // LiveData in it.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessageQueueStatus((LiveData<StatusViewModel.Status>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelMessageQueueStatus(LiveData<StatusViewModel.Status> ViewModelMessageQueueStatus, int fieldId) {
    // Only fieldId 0 sets the 0x1 bit. Returning true tells ViewDataBinding to request a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Emits HideSearchTopEvent through the view model. Nothing happens while no view model is set.
   */
  @Override
  public final void onIndexSelected(int id) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    TrafficRoadSearchResultViewModel viewModel = this.viewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      TrafficRoadSearchResultViewModel.SearchEvent.HideSearchTopEvent event = TrafficRoadSearchResultViewModel.SearchEvent.HideSearchTopEvent.INSTANCE;
      viewModel.emitEvent(event);
    }
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so updates arriving mid-pass set new
      // bits and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SearchInputHandler viewModelQueryField = null;
    TrafficRoadSearchResultViewModel viewModel = this.viewModel;
    boolean viewModelMessageQueueStatusIntegerViewModelIsQueue = false;
    StatusViewModel viewModelMessageQueue = null;
    LiveData<StatusViewModel.Status> viewModelMessageQueueStatus = null;
    StatusViewModel.Status viewModelMessageQueueStatusValue = null;

    // Any of the three bits re-reads the model, queue and status chain. Each null link leaves the
    // status value null, so the Hidden flag stays false.
    if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageQueue
                        viewModelMessageQueue = viewModel.getMessageQueue();
                    }

                    if (viewModelMessageQueue != null) {
                        // read viewModel.messageQueue.status
                        viewModelMessageQueueStatus = viewModelMessageQueue.getStatus();
                    }
                    // Registering slot 0 switches observation to the current LiveData, and a null
                    // value drops the previous observer. A replaced model's queue therefore stops
                    // triggering rebinds. Observation only takes effect once a lifecycle owner is
                    // set.
                    updateLiveDataRegistration(0, viewModelMessageQueueStatus);

                    if (viewModelMessageQueueStatus != null) {
                        // read viewModel.messageQueue.status.getValue()
                        viewModelMessageQueueStatusValue = viewModelMessageQueueStatus.getValue();
                    }

                if (viewModelMessageQueueStatusValue != null) {
                    // For example, a Hidden status value gives true, while any other status, or no
                    // value, gives false.
                    viewModelMessageQueueStatusIntegerViewModelIsQueue = viewModelMessageQueueStatusValue instanceof StatusViewModel.Status.Hidden;
                }
            // The query field is read only when the model changed or everything is invalid, not on
            // a status-only change.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {

                    // read viewModel.queryField
                    viewModelQueryField = viewModel.getQueryField();
            }

    }
    // After a status-only change the flags are 0x1, so this block is skipped. The search window
    // keeps its query field even though viewModelQueryField stayed null in this pass.
    if ((dirtyFlags & 0x6L) != 0) {

        this.searchWindowBinding.setModel(viewModelQueryField);
        this.loadingBinding.setViewModel(viewModelMessageQueue);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // The listener does not depend on the model, so it is attached only on a full rebind.
        this.imageView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // One Hidden flag drives all three views, so they appear and disappear together.
        ViewExtensionsKt.setVisible(this.tabs, viewModelMessageQueueStatusIntegerViewModelIsQueue);
        ViewExtensionsKt.setVisible(this.divider, viewModelMessageQueueStatusIntegerViewModelIsQueue);
        ViewExtensionsKt.setVisible(this.pager, viewModelMessageQueueStatusIntegerViewModelIsQueue);
    }
    // The includes run last, so they see the models that were set above in this same pass.
    executeBindingsOn(searchWindowBinding);
    executeBindingsOn(loadingBinding);
  }
}
