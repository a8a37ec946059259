/*
 * Abstract binding base for a layout with one ImageView; subclasses such as OperationInfoBinding
 * store a MarkerPair in item and apply it through setIcon.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.marker.model.MarkerPair;

public abstract class AbstractIconBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final ImageView iconView;

  public MarkerPair item;

  public AbstractIconBinding(Object _bindingComponent, View _root, ImageView iconView) {
    super(_bindingComponent, _root, DEFAULT_ID);
    this.iconView = iconView;
  }


    public abstract void setIcon(MarkerPair item);
}
