/*
 * Holds the button, divider and recycler view of a timetable bookmark list together with a
 * TimetableBookmarkViewModel slot, leaving setViewModel to a concrete subclass. bind returns the
 * binding already attached to an inflated root view.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class TimetableBookmarkBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.google.android.material.button.MaterialButton button;
  @NonNull
  public final View divider;
  // variables
  public com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel mViewModel;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public TimetableBookmarkBinding(Object _bindingComponent, View _root
      , com.google.android.material.button.MaterialButton button
      , android.view.View divider
      , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    // Passing 2 reserves two observed-field slots, which a subclass can fill with watched values
    // from the view model.
    super(_bindingComponent, _root, 2);
    this.button = button;
    this.divider = divider;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkViewModel ViewModel);

    public static TimetableBookmarkBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
