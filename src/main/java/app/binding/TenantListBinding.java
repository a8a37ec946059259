/*
 * Binds a PoiTenantListViewModel to a tenant list screen made of a title view, a count view, a
 * divider, a RecyclerView and one included loading layout. It observes two LiveData values: the
 * view model's UI model in slot 0 and its status job's status in slot 1. executeBindings
 * recomputes the texts and visibility from these two values. A tap on the title view goes through
 * the IndexClickListener to onIndexSelected, which gathers the genre codes of all tenant spots and
 * launches the genre button job on the view model's scope.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantArea;
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantFloor;
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantResponse;
import com.sysazo.local.sysazo.domainmodel.poi.detail.TenantSpot;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiTenantGenreFilterInput;

import java.util.ArrayList;
import java.util.Set;

import listener.IndexClickListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ui.binding.MultiSectionLayoutBase;
import app.ui.listitem.StatusViewModel;
import poi.tenant.GenreButtonClickJobKt;
import poi.tenant.PoiTenantListResultUiModel;
import poi.tenant.PoiTenantListViewModel;
import app.text.UiText;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;
import text.search.BindingAdapters;

public final class TenantListBinding
  extends ListBaseBinding
  implements IndexClickListener.IndexClickCallback
{
  /**
   * Six slots, with slot 5 holding the included loading_layout under the root.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  /**
   * Bit 1 means the UI model LiveData changed, bit 2 the status LiveData changed, bit 4 the item
   * was set and bit 8 a full invalidation. Bits 0x10 and 0x20 are added only inside
   * executeBindings, and the starting value of -1 forces a complete first pass.
   */
  public long dirtyFlags = -1L;
  public final MultiSectionLayoutBase loadingLayout;
  public final IndexClickListener retryClickListener;
  
  static
  {
    sIncludes.setIncludes(0, new String[] { "loading_layout" }, new int[] { 5 }, new int[] { R.layout.loading_layout });
  }
  
  public TenantListBinding(DataBindingComponent component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, null));
  }
  
  private TenantListBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, (TextView) bindings[2], (View) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    loadingLayout = (MultiSectionLayoutBase) bindings[5];
    if (loadingLayout != null)
    {
      setContainedBinding(loadingLayout);
    }
    titleView.setTag(null);
    dividerView.setTag(null);
    countView.setTag(null);
    recyclerView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Attached to the title view on full rebinds; its index 1 is passed back to onIndexSelected,
    // which does not use it.
    retryClickListener = new IndexClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void setItem(PoiTenantListViewModel item)
  {
    this.mItem = item;
    synchronized (this)
    {
      // Bit 4 alone re-reads both LiveData values and rebinds the loading layout, but it does not
      // reattach the click listener, which needs bit 8.
      dirtyFlags |= 4L;
    }
    notifyPropertyChanged(45);
    requestRebind();
  }
  
  @Override
  public final void onIndexSelected(int index)
  {
    PoiTenantListViewModel item = this.mItem;
    if (item != null)
    {
      // Nothing happens until both an item and a loaded TenantResponse exist; a response with no
      // areas yields an empty genre set.
      TenantResponse value = item.getResultState().getValue();
      if (value != null)
      {
        // Areas are flattened to floors and floors to spots, so every spot in the response is
        // visited once.
        Iterable areas = value.areas;
        ArrayList floors = new ArrayList<>();
        for (TenantArea area : (Iterable<TenantArea>) areas)
        {
          CollectionsKt.addAll(floors, area.floors);
        }
        ArrayList spots = new ArrayList<>();
        for (TenantFloor floor : (ArrayList<TenantFloor>) floors)
        {
          CollectionsKt.addAll(spots, floor.spots);
        }
        ArrayList genreCodeList = new ArrayList<>();
        for (TenantSpot spot : (ArrayList<TenantSpot>) spots)
        {
          String genreCode = spot.genreCode;
          // Spots without a genre code are skipped, and duplicates collapse in the set below; for
          // example, codes A, A, B give the set {A, B}.
          if (genreCode != null)
          {
            genreCodeList.add(genreCode);
          }
        }
        Set genreCodeSet = CollectionsKt.toSet(genreCodeList);
        // The input carries the response id, every genre present and the current genre selection
        // read from the view model state.
        PoiTenantGenreFilterInput input = new PoiTenantGenreFilterInput(value.id, genreCodeSet, (Set) item.getGenreSetState().getValue());
        // onGenreButtonClick is a suspend function, so it is launched in the view model's
        // coroutine scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(item), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GenreButtonClickJobKt.onGenreButtonClick(item, input, continuation));
      }
    }
  }
  
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((PoiTenantListViewModel) variable);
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
    PoiTenantListViewModel item = this.mItem;
    // Mask 0xf covers every external bit. 0xd (bits 1, 4 and 8) guards the UI-model reads, and 0xe
    // (bits 2, 4 and 8) guards the status-driven visibility.
    long allFlags = flags & 0xfL;
    PoiTenantListResultUiModel uiModelValue;
    String areaName;
    StatusViewModel jobHolder;
    boolean listVisible;
    UiText filterText;
    boolean loadingHidden;
    LiveData uiModel;
    if (allFlags != 0L)
    {
      if ((flags & 0xdL) != 0L)
      {
        if (item != null)
        {
          uiModel = item.getUiModel();
        }
        else
        {
          uiModel = null;
        }
        // Moves slot 0 onto the current UI model LiveData, or drops the registration when there is
        // none.
        updateLiveDataRegistration(0, uiModel);
        if (uiModel != null)
        {
          uiModelValue = (PoiTenantListResultUiModel) uiModel.getValue();
        }
        else
        {
          uiModelValue = null;
        }
        if (uiModelValue != null)
        {
          areaName = uiModelValue.areaName;
          filterText = uiModelValue.filterText;
        }
        else
        {
          filterText = null;
          areaName = null;
        }
      }
      else
      {
        filterText = null;
        uiModel = null;
        uiModelValue = null;
        areaName = null;
      }
      // The status is read on every pass that has any external bit set, because both showCount and
      // the visibilities depend on it.
      if (item != null)
      {
        jobHolder = item.getStatus();
      }
      else
      {
        jobHolder = null;
      }
      LiveData status;
      if (jobHolder != null)
      {
        status = jobHolder.status;
      }
      else
      {
        status = null;
      }
      // Moves slot 1 onto the status LiveData of the current job holder.
      updateLiveDataRegistration(1, status);
      StatusViewModel.Status statusValue;
      if (status != null)
      {
        statusValue = (StatusViewModel.Status) status.getValue();
      }
      else
      {
        statusValue = null;
      }
      if (statusValue != null)
      {
        // Only the Hidden status counts; a null status or any other status keeps the title,
        // divider and list hidden.
        loadingHidden = statusValue instanceof StatusViewModel.Status.Hidden;
      }
      else
      {
        loadingHidden = false;
      }
      if (allFlags != 0L)
      {
        if (loadingHidden)
        {
          // The internal bit 0x20 records a Hidden status so that the block below reads the area
          // name even when only the status changed.
          flags |= 0x20L;
        }
        else
        {
          flags |= 0x10L;
        }
      }
      if ((flags & 0xeL) != 0L && statusValue != null)
      {
        // Computed the same way as loadingHidden, but only when a status-related bit is set.
        listVisible = statusValue instanceof StatusViewModel.Status.Hidden;
      }
      else
      {
        listVisible = false;
      }
    }
    else
    {
      jobHolder = null;
      listVisible = false;
      loadingHidden = false;
      filterText = null;
      uiModel = null;
      uiModelValue = null;
      areaName = null;
    }
    boolean showCount;
    boolean hasAreaName;
    // Example: the status turns Hidden while the UI model holds area name X. flags is 2, so the
    // 0xd block skipped the UI model, but bit 0x20 is now set. This block reads X, so hasAreaName
    // is true and countView becomes visible without its text being rewritten.
    if ((0x20L & flags) != 0L)
    {
      if (item != null)
      {
        uiModel = item.getUiModel();
      }
      showCount = false;
      // Registering slot 0 again keeps it on the same LiveData that the first block may already
      // have registered.
      updateLiveDataRegistration(0, uiModel);
      if (uiModel != null)
      {
        uiModelValue = (PoiTenantListResultUiModel) uiModel.getValue();
      }
      if (uiModelValue != null)
      {
        areaName = uiModelValue.areaName;
      }
      if (areaName != null)
      {
        hasAreaName = true;
      }
      else
      {
        hasAreaName = false;
      }
    }
    else
    {
      showCount = false;
      hasAreaName = false;
    }
    long bindFlags = 0xfL & flags;
    // The count view is shown only when the status is Hidden and an area name exists.
    if (bindFlags != 0L && loadingHidden)
    {
      showCount = hasAreaName;
    }
    // The loading layout follows the job holder only when the item changed or on a full rebind.
    if ((0xcL & flags) != 0L)
    {
      loadingLayout.setViewModel(jobHolder);
    }
    if ((8L & flags) != 0L)
    {
      titleView.setOnClickListener(retryClickListener);
    }
    // The title view follows loadingHidden, and the divider and list follow listVisible; both are
    // true only for the Hidden status.
    if ((0xeL & flags) != 0L)
    {
      ViewExtensionsKt.setVisible(titleView, loadingHidden);
      ViewExtensionsKt.setVisible(dividerView, listVisible);
      ViewExtensionsKt.setVisible(recyclerView, listVisible);
    }
    // Texts are rewritten only when the UI model, the item or a full invalidation is dirty.
    if ((flags & 0xdL) != 0L)
    {
      BindingAdapters.setUiText(titleView, filterText);
      TextViewBindingAdapter.setText(countView, areaName);
    }
    if (bindFlags != 0L)
    {
      ViewExtensionsKt.setVisible(countView, showCount);
    }
    // Lets the included loading layout apply its own pending changes after this binding's updates.
    executeBindingsOn(loadingLayout);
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
    // Pending work in the included layout also counts.
    if (loadingLayout.hasPendingBindings())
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
      dirtyFlags = 8L;
    }
    // The included layout is invalidated as well so that a full refresh reaches it.
    loadingLayout.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    boolean changed = false;
    // Slot 0 (the UI model) sets bit 1 and slot 1 (the status) sets bit 2; any other slot, or a
    // fieldId other than 0, is ignored and returns false.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        return false;
      }
      LiveData data = (LiveData) object;
      if (fieldId == 0)
      {
        synchronized (this)
        {
          dirtyFlags |= 2L;
          changed = true;
        }
      }
      return changed;
    }
    LiveData data = (LiveData) object;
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
    super.setLifecycleOwner(owner);
    // The owner is forwarded so that the included layout's LiveData bindings follow the same
    // lifecycle.
    loadingLayout.setLifecycleOwner(owner);
  }
}
