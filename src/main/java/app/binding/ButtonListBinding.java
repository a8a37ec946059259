/*
 * Binds a VisitingListViewModel to a list screen made of a RecyclerView, an action button, an
 * empty view and two included loading layouts. The fetch task's status LiveData is observed in
 * slot 0, and the list, button and empty view are shown only while that status is Hidden. The
 * first loading layout shows the fetch task and the second shows the switch task. A click on the
 * action button goes through the IndexClickListener to onIndexSelected, which emits a
 * ShowVisitingEdit event on the view model's coroutine scope.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.sydatra.visiting.VisitingListViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ButtonListBinding
  extends ButtonListBaseBinding
  implements IndexClickListener.IndexClickCallback
{
  /**
   * Six binding slots, with slots 4 and 5 filled by two includes of the same loading_layout under
   * the root at index 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  /**
   * Bit 1 means the fetch status LiveData changed, bit 2 means the item was set and bit 4 means a
   * full invalidation; the starting value of -1 forces a complete first pass.
   */
  public long dirtyFlags = -1L;
  public final MultiSectionLayoutBase loadingLayoutFirst;
  public final MultiSectionLayoutBase loadingLayoutSecond;
  public final IndexClickListener retryClickListener;
  
  static
  {
    sIncludes.setIncludes(0, new String[] { "loading_layout", "loading_layout" }, new int[] { 4, 5 },
        new int[] { R.layout.loading_layout, R.layout.loading_layout });
  }
  
  public ButtonListBinding(DataBindingComponent component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, null));
  }
  
  private ButtonListBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    // The RecyclerView comes from slot 1, the action button from slot 3 and the empty view from
    // slot 2.
    super(component, view, (RecyclerView) bindings[1], (MaterialButton) bindings[3], (View) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    loadingLayoutFirst = (MultiSectionLayoutBase) bindings[4];
    // Each include is registered as a contained binding so that its own pending bindings run
    // together with this one.
    if (loadingLayoutFirst != null)
    {
      setContainedBinding(loadingLayoutFirst);
    }
    loadingLayoutSecond = (MultiSectionLayoutBase) bindings[5];
    if (loadingLayoutSecond != null)
    {
      setContainedBinding(loadingLayoutSecond);
    }
    recyclerView.setTag(null);
    actionButton.setTag(null);
    emptyView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Created once here so that the same listener is reattached on every full rebind; index 1 is
    // passed back to onIndexSelected, which does not use it.
    retryClickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void setItem(VisitingListViewModel item)
  {
    this.mItem = item;
    synchronized (this)
    {
      // Setting only bit 2 makes the next pass rebind the loading layouts and the visibility but
      // not reattach the click listener.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }
  
  @Override
  public final void onIndexSelected(int index)
  {
    VisitingListViewModel item = this.mItem;
    // Does nothing when no item is bound.
    if (item != null)
    {
      // The key value of the item's input becomes a NewVisiting argument; because emit is a
      // suspend call, it is launched on the view model scope instead of being run directly in the
      // click handler.
      VisitingListViewModel.VisitingListAction.ShowVisitingEdit action = new VisitingListViewModel.VisitingListAction.ShowVisitingEdit(
          new SydaTraVisitingEditInputArg.NewVisiting(item.input.getKey().getValue()));
      BuildersKt.launch(ViewModelKt.getViewModelScope(item), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> item.getEvents().emit(action, continuation));
    }
  }
  
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((VisitingListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public final void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      flags = dirtyFlags;
      dirtyFlags = 0L;
    }
    VisitingListViewModel item = this.mItem;
    // Mask 7 covers every bit, so the status lookup runs for any change. For example, a status
    // emission alone gives flags 1, so statusFlags is 1 and (flags & 6) is 0, and only the
    // visibilities are updated.
    long statusFlags = 7L & flags;
    boolean isHidden = false;
    StatusViewModel fetchTask;
    StatusViewModel postTask;
    if (statusFlags != 0L)
    {
      StatusViewModel task;
      if (item != null)
      {
        task = item.fetchTask;
      }
      else
      {
        task = null;
      }
      LiveData status;
      if (task != null)
      {
        status = task.status;
      }
      else
      {
        status = null;
      }
      // Moves slot 0 onto the current status LiveData, or drops the registration when it is null,
      // so that onFieldChange hears later emissions.
      updateLiveDataRegistration(0, status);
      StatusViewModel.Status value;
      if (status != null)
      {
        value = (StatusViewModel.Status) status.getValue();
      }
      else
      {
        value = null;
      }
      if (value != null)
      {
        // True only for the Hidden status; a null status or any other status leaves it false,
        // which hides the list, the button and the empty view.
        isHidden = value instanceof StatusViewModel.Status.Hidden;
      }
      // The switch task is read only when the item or a full invalidation is dirty, because only
      // then are the loading layouts rebound.
      if ((flags & 6L) != 0L && item != null)
      {
        postTask = item.getSwitchTask();
      }
      else
      {
        postTask = null;
      }
      fetchTask = task;
    }
    else
    {
      fetchTask = null;
      postTask = null;
    }
    if ((6L & flags) != 0L)
    {
      loadingLayoutFirst.setViewModel(fetchTask);
      loadingLayoutSecond.setViewModel(postTask);
    }
    if (statusFlags != 0L)
    {
      ViewExtensionsKt.setVisible(recyclerView, isHidden);
      ViewExtensionsKt.setVisible(actionButton, isHidden);
      ViewExtensionsKt.setVisible(emptyView, isHidden);
    }
    if ((flags & 4L) != 0L)
    {
      // Attached only on a full invalidation, because the listener itself never changes.
      actionButton.setOnClickListener(retryClickListener);
    }
    // Lets each included layout apply its own pending changes after this binding's updates.
    executeBindingsOn(loadingLayoutFirst);
    executeBindingsOn(loadingLayoutSecond);
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (dirtyFlags != 0L)
      {
        return true;
      }
    }
    // Pending work in either included layout also counts, because executeBindings flushes those
    // layouts too.
    if (loadingLayoutFirst.hasPendingBindings())
    {
      return true;
    }
    if (loadingLayoutSecond.hasPendingBindings())
    {
      return true;
    }
    return false;
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 4L;
    }
    // The included layouts are invalidated as well so that a full refresh reaches them.
    loadingLayoutFirst.invalidateAll();
    loadingLayoutSecond.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Only slot 0, the fetch status LiveData, is observed, and any other slot is ignored.
    if (localFieldId != 0)
    {
      return false;
    }
    LiveData data = (LiveData) object;
    // fieldId 0 means the LiveData value changed, so bit 1 is marked and the next pass reads the
    // new status.
    if (fieldId == 0)
    {
      synchronized (this)
      {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner)
  {
    // The owner is forwarded to both included layouts so that their LiveData bindings follow the
    // same lifecycle.
    super.setLifecycleOwner(owner);
    loadingLayoutFirst.setLifecycleOwner(owner);
    loadingLayoutSecond.setLifecycleOwner(owner);
  }

    /**
     * Binds an already inflated view through DataBindingUtil and casts the result to this type.
     */
    public static ButtonListBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
