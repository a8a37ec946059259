/*
 * Binding for a screen with a toolbar, a tab layout, a divider and a ViewPager2, all found by id.
 * It binds no variables, so executeBindings only clears the dirty flags and setup does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysazo.local.sysazo.R;

public final class TabbedPagerBinding
  extends TabPagerBaseBinding
{
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  
  static
  {
    // The four views have ids but no binding tags, so they are located through this id-to-slot
    // table, and slot 0 is the root.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }
  
  public TabbedPagerBinding(DataBindingComponent component, View view)
  {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
  }
  
  private TabbedPagerBinding(DataBindingComponent component, View view, Object[] bindings)
  {
    // The base receives the divider, tab layout, toolbar and pager from slots 3, 2, 1 and 4.
    super(component, view, (View) bindings[3], (TabLayout) bindings[2], (Toolbar) bindings[1], (ViewPager2) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // No variables exist, so any id is reported as set.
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
      // Bit 2 marks a full refresh, and any nonzero value keeps hasPendingBindings true until
      // executeBindings resets it.
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  /**
   * Empty because there is nothing to prepare beyond what the constructor already did.
   */
  @Override
  public final void setup() {}
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  /**
   * Binds an already inflated view through DataBindingUtil and casts the result to this type.
   */
  public static TabbedPagerBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
