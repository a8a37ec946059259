/*
 * Declares the abstract data binding base for a visiting list edit sheet. It holds a top view, two
 * buttons, an item list and the view model that concrete subclasses bind. The constructor passes 2
 * to the superclass as the number of local fields a subclass can register for observation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.sydatra.visiting.VisitingListEditViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class ListSheetBinding extends ViewDataBinding {

  @NonNull
  public final View topView;
  @NonNull
  public final MaterialButton firstButton;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final MaterialButton secondButton;

  public VisitingListEditViewModel viewModel;

  public ListSheetBinding(Object _bindingComponent, View _root,
      @NonNull View topView, @NonNull MaterialButton firstButton,
      @NonNull RecyclerView itemList, @NonNull MaterialButton secondButton) {
    super(_bindingComponent, _root, 2);
    this.topView = topView;
    this.firstButton = firstButton;
    this.itemList = itemList;
    this.secondButton = secondButton;
  }

  public abstract void setViewModel(@Nullable VisitingListEditViewModel viewModel);

}
