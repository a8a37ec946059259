package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.sydatra.visiting.VisitingListEditViewModel;

/**
 * Base for the visiting list edit layout: the item list, the footer buttons and the top view,
 * driven by VisitingListEditViewModel.
 */
public abstract class VisitEditBaseBinding extends ViewDataBinding {
  public final View topView;

  public final MaterialButton firstButton;

  public final RecyclerView itemList;

  public final MaterialButton secondButton;

  public VisitingListEditViewModel viewModel;

  public VisitEditBaseBinding(Object _bindingComponent, View _root, View topView,
      MaterialButton firstButton, RecyclerView itemList, MaterialButton secondButton) {
    // Two locally observed fields are tracked: the ui state and the loading state.
    super(_bindingComponent, _root, 2);
    this.topView = topView;
    this.firstButton = firstButton;
    this.itemList = itemList;
    this.secondButton = secondButton;
  }

  public abstract void setViewModel(VisitingListEditViewModel viewModel);
}
