/*
 * Base for a binding that pairs an icon image with a text label, both fed from a
 * ListContentIconTextUiModel held in viewModel. Subclasses implement setViewModel, and no local
 * observable slots are reserved.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.list.ListContentIconTextUiModel;

public abstract class ImageTextDataBinding extends ViewDataBinding {

  public final ImageView iconView;

  public final TextView labelView;

  public ListContentIconTextUiModel viewModel;

  public abstract void setViewModel(ListContentIconTextUiModel viewModel);

  public ImageTextDataBinding(Object _bindingComponent, View _root, ImageView iconView,
      TextView labelView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelView = labelView;
  }
}
