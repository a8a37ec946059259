/*
 * Binding for a coin-lockers item row that declares no variables. It only hands the confirm button
 * text view to its base and clears the root's tag, so executeBindings has nothing to write and
 * just resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class CoinLockersItemBinding
  extends TextBaseBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // The label and the confirm button are found by id into slots 1 and 2, and slot 0 is the root
    // layout.
    sViewsWithIds.put(R.id.poi_detail_summary_coin_lockers_item_label, 1);
    sViewsWithIds.put(R.id.poi_detail_summary_coin_lockers_item_confirm_button, 2);
  }
  
  public CoinLockersItemBinding(DataBindingComponent component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
  }
  
  private CoinLockersItemBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    super(component, view, (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for every id without storing anything, because this class has no variable
        // field to hold it.
        boolean variableSet = true;
        return variableSet;
    }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      dirtyFlags = 0L;
      return;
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
      // Bit 1 marks a refresh, and hasPendingBindings reports true until the next executeBindings
      // clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
