/*
 * Binding whose layout root is itself the RecyclerView. The single mapped slot is handed to the
 * base, no variables exist, and executeBindings only clears the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class PoiRecyclerBinding
  extends RecyclerBaseBinding
{
  public long dirtyFlags = -1L;
  
  public PoiRecyclerBinding(DataBindingComponent component, View view)
  {
    // With only one slot, index 0 is both the root and the RecyclerView.
    super(component, view, (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
    recyclerView.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Accepts any id, stores nothing and returns true.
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
      // Bit 1 marks a refresh; with nothing to bind, it only keeps hasPendingBindings true until
      // the next pass.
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
