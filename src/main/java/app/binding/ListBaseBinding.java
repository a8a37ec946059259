/*
 * Abstract binding for a titled list layout with a divider, a count TextView and a RecyclerView. A
 * subclass's setItem binds a PoiTenantListViewModel to it, and bind attaches the binding to an
 * already inflated view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import poi.tenant.PoiTenantListViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {
  public final View dividerView;

  public final RecyclerView recyclerView;

  public PoiTenantListViewModel mItem;

  public final TextView countView;

  public final TextView titleView;

  public ListBaseBinding(Object _bindingComponent, View _root,
      TextView titleView, View dividerView, TextView countView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 2);
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.countView = countView;
    this.recyclerView = recyclerView;
  }

  public abstract void setItem(PoiTenantListViewModel item);

  /**
   * DataBindingUtil.bind returns the binding of the view's layout, and the generic return type
   * casts it to ListBaseBinding.
   */
  public static ListBaseBinding bind(View view) {
    return androidx.databinding.DataBindingUtil.bind(view);
  }
}
