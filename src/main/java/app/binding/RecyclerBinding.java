/*
 * Abstract binding base that holds a single RecyclerView and observes no fields; bind gets the
 * binding of an already inflated view through DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding
  extends ViewDataBinding
{
  public final RecyclerView recyclerView;
  
  public RecyclerBinding(Object component, View view, RecyclerView recyclerView)
  {
    super(component, view, 0);
    this.recyclerView = recyclerView;
  }

  public static RecyclerBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
