/*
 * Abstract binding holder for a history edit screen with a toolbar, a tab layout, a RecyclerView,
 * a button, a divider and a spacer. It keeps the LanraZoHistoryEditViewModel being shown, and
 * subclasses implement setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.lanrazo.historyedit.LanraZoHistoryEditViewModel;

public abstract class TabbedToolbarBinding
  extends ViewDataBinding
{
  public final MaterialButton button;
  public final View divider;
  public final RecyclerView recyclerView;
  public final View spacer;
  public final TabLayout tabLayout;
  public final Toolbar toolbar;
  public LanraZoHistoryEditViewModel viewModel;
  
  public TabbedToolbarBinding(Object component, View view, MaterialButton button, View divider, RecyclerView recyclerView, TabLayout tabLayout, View spacer, Toolbar toolbar)
  {
    // Reserves two observed-field slots, so a subclass can watch two LiveData or observable
    // values.
    super(component, view, 2);
    this.button = button;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.spacer = spacer;
    this.toolbar = toolbar;
  }
  
  public abstract void setViewModel(LanraZoHistoryEditViewModel viewModel);
}
