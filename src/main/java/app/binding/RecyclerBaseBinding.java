/*
 * Abstract binding for a layout whose only exposed view is a RecyclerView. bind returns the
 * binding already attached to an inflated root, cast to this class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  public static RecyclerBaseBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
