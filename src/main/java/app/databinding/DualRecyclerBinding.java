/*
 * Holds two RecyclerViews from one layout; it has no variables and sets no data of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class DualRecyclerBinding extends ViewDataBinding {

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public DualRecyclerBinding(Object _bindingComponent, View _root, RecyclerView firstList,
      RecyclerView secondList) {
    super(_bindingComponent, _root, 0);
    this.firstList = firstList;
    this.secondList = secondList;
  }

    public static DualRecyclerBinding bind(View view) {
        // DataBindingUtil.bind returns the existing binding for this root, or creates one, and
        // casts it to this type.
        return DataBindingUtil.bind(view);
    }
}
