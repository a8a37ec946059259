/*
 * Abstract binding base for an icon-text row with a label, two icons, a subtitle and a value,
 * driven by a ListContentIconTextItemData that subclasses apply in setItem.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.list.ListContentIconTextItemData;
import androidx.databinding.DataBindingUtil;

public abstract class AbstractInfoBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final TextView label;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView subtitle;

  public final TextView value;

  public ListContentIconTextItemData item;

  public AbstractInfoBinding(Object _bindingComponent, View _root, TextView label,
      ImageView leftIcon, ImageView rightIcon, TextView subtitle, TextView value) {
    super(_bindingComponent, _root, DEFAULT_ID);
    this.label = label;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitle = subtitle;
    this.value = value;
  }


    public abstract void setItem(ListContentIconTextItemData item);

    /**
     * Returns the binding already tied to an inflated view; the result type is inferred from this
     * method's return type.
     */
    public static AbstractInfoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
