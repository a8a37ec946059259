/*
 * Holds references to a bookmark list layout's button, divider, separator and recycler view, plus
 * an EditFilterViewModel slot whose setter a concrete subclass supplies. bind returns the binding
 * attached to an already inflated root view, so callers reach the views through these final fields
 * instead of looking them up one by one.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BookmarkListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton button;
  @NonNull
  public final View divider;
  @NonNull
  public final View separator;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  // variables
  public app.timetable.multilink.EditFilterViewModel mViewModel;

  /**
   * Views arrive in the order divider, button, separator, recyclerView, which differs from the
   * field declaration order. Subclasses must pass them in this parameter order.
   */
  public BookmarkListBinding(Object _bindingComponent, View _root
      , android.view.View divider
      , com.google.android.material.button.MaterialButton button
      , android.view.View separator
      , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    // Passing 0 reserves no observed-field slots, so nothing inside the view model is watched by
    // this base.
    super(_bindingComponent, _root, 0);
    this.divider = divider;
    this.button = button;
    this.separator = separator;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable app.timetable.multilink.EditFilterViewModel ViewModel);

  public static BookmarkListBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
