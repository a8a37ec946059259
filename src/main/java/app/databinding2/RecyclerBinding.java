/*
 * Holds a single recycler view for a layout with no bound variables. bind returns the binding
 * attached to an already inflated root view, and passing 0 to the superclass reserves no
 * observed-field slots.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  public RecyclerBinding(Object _bindingComponent, View _root
      , androidx.recyclerview.widget.RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

    public static RecyclerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
