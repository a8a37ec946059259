/*
 * Binds a PoiDisplayData to a result-sheet row by writing its name into the title and its address
 * name into the subtitle. Changes are tracked in dirtyFlags: setViewModel sets bit 1 and
 * invalidateAll sets bit 2. executeBindings takes and clears the flags under the instance lock,
 * then updates both texts whenever either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.poi.result.PoiDisplayData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BusStopResultSheetItemBinding
  extends LabelRowBinding
{
  /**
   * Maps the category and icon view ids to binding slots 3 and 4 so that mapBindings can find
   * these id-only views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Starts with every bit set, so the first executeBindings pass writes all views before anything
   * is marked dirty.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.bus_stop_result_sheet_item_category, 3);
    sViewsWithIds.put(R.id.bus_stop_result_sheet_item_icon, 4);
  }
  
  public BusStopResultSheetItemBinding(DataBindingComponent component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
  }
  
  private BusStopResultSheetItemBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    // The root container comes from slot 0, the subtitle from slot 1 and the title from slot 2,
    // passed in the base constructor's order of title, container, subtitle.
    super(component, view, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    titleText.setTag(null);
    container.setTag(null);
    subtitleText.setTag(null);
    // Registers this binding on the root view so that later lookups of that view return this same
    // instance.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void setViewModel(PoiDisplayData viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }
  
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Variable id 40 is the only id accepted; any other id returns false so the caller knows
        // it was not applied.
        if (40 == variableId) {
            setViewModel((PoiDisplayData) variable);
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
    PoiDisplayData viewModel = this.viewModel;
    long bindFlags = flags & 3L;
    String name = null;
    String addressName;
    // A null view model leaves both strings null, so the texts are cleared rather than left
    // unchanged.
    if (bindFlags != 0L && viewModel != null)
    {
      addressName = viewModel.addressName;
      name = viewModel.name;
    }
    else
    {
      addressName = null;
    }
    if (bindFlags != 0L)
    {
      TextViewBindingAdapter.setText(titleText, name);
      TextViewBindingAdapter.setText(subtitleText, addressName);
    }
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
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
