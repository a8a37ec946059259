/*
 * Abstract binding with no child view fields. It holds a Map from AroundCategory to
 * IconButtonUiModel and a Boolean enabled flag, with abstract setters for subclasses to apply
 * them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import status.model.IconButtonUiModel;
import app.maptop.around.AroundCategory;

import java.util.Map;

public abstract class RouteFlagBinding extends ViewDataBinding {
   public static final int layoutId = 0;
   public Map<AroundCategory, IconButtonUiModel> timeTableMap;
   public Boolean enabled;

   public RouteFlagBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }

   public abstract void setEnabled(Boolean enabled);

   public abstract void setTimeTableMap(Map<AroundCategory, IconButtonUiModel> timeTableMap);
}
