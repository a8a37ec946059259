/*
 * Abstract binding base for a layout with one label TextView, holding a
 * TextNumberBadgeListItemUiModel that subclasses apply through setSummary.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.listitem.TextNumberBadgeListItemUiModel;

public abstract class AbstractTextBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final TextView label;

  public TextNumberBadgeListItemUiModel item;

  public AbstractTextBinding(Object _bindingComponent, View _root, TextView label) {
    super(_bindingComponent, _root, DEFAULT_ID);
    this.label = label;
  }


    public abstract void setSummary(TextNumberBadgeListItemUiModel item);
}
