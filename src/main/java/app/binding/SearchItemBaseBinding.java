/*
 * Abstract binding for a search row. It exposes the name TextView and keeps a SearchItemUiModel in
 * mItem, which a subclass's setItem stores and binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import poi.search.top.SearchItemUiModel;

public abstract class SearchItemBaseBinding extends ViewDataBinding {
  public SearchItemUiModel mItem;

  public final TextView nameView;

  public SearchItemBaseBinding(Object _bindingComponent, View _root, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
  }

  public abstract void setItem(SearchItemUiModel item);
}
