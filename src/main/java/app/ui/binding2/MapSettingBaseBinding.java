/*
 * Holds the toolbar, the settings RecyclerView and a plain View of the map settings layout, with
 * no bound variables. Subclasses implement updateViews(), and bind() returns the binding attached
 * to a view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class MapSettingBaseBinding extends ViewDataBinding {
  public final View rootView;

  public final RecyclerView settingsRecyclerView;

  public final Toolbar toolbar;

  public MapSettingBaseBinding(Object _bindingComponent, View _root, View rootView,
      RecyclerView settingsRecyclerView, Toolbar toolbar) {
    // Zero observable local fields, so this binding can register no LiveData or observable
    // sources.
    super(_bindingComponent, _root, 0);
    this.rootView = rootView;
    this.settingsRecyclerView = settingsRecyclerView;
    this.toolbar = toolbar;
  }

  public abstract void updateViews();

    public static MapSettingBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
