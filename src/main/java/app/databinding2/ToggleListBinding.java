/*
 * Abstract data-binding holder for a RecyclerView and a MaterialButton, with an expanded flag set
 * through an abstract setter and a static bind helper.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

public abstract class ToggleListBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAG = 0;
   public final MaterialButton button;
   public final RecyclerView list;
   /**
    * A boxed Boolean, so it can be null as well as true or false.
    */
   public Boolean expanded;

   public ToggleListBinding(Object _bindingComponent, View _root, RecyclerView list, MaterialButton button) {
      super(_bindingComponent, _root, 0);
      this.list = list;
      this.button = button;
   }

   public abstract void setExpanded(Boolean expanded);

    public static ToggleListBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
