/*
 * Declares a button and a RecyclerView together with a RouteDetourSettingViewModel variable named
 * items, which a concrete subclass binds through setItems.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.route.detail.RouteDetourSettingViewModel;

public abstract class ButtonListBinding extends ViewDataBinding {

  public RouteDetourSettingViewModel items;

  public final MaterialButton button;

  public final RecyclerView recyclerView;

  public ButtonListBinding(Object _bindingComponent, View _root, MaterialButton button,
      RecyclerView recyclerView) {
    // The third argument is the number of observable local fields the subclass may register, here
    // one.
    super(_bindingComponent, _root, 1);
    this.button = button;
    this.recyclerView = recyclerView;
  }

  public abstract void setItems(RouteDetourSettingViewModel items);
}
