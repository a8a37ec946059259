/*
 * Abstract binding for a layout with a RecyclerView, an action MaterialButton and an empty-state
 * View. A subclass implements setItem to store a VisitingListViewModel in mItem and bind it to
 * those views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.sydatra.visiting.VisitingListViewModel;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
  public final View emptyView;

  public final MaterialButton actionButton;

  public final RecyclerView recyclerView;

  public VisitingListViewModel mItem;

  public ButtonListBaseBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, MaterialButton actionButton, View emptyView) {
    // The 1 tells ViewDataBinding how many observable local fields the subclass can register.
    super(_bindingComponent, _root, 1);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
  }

  public abstract void setItem(VisitingListViewModel item);
}
