/*
 * Abstract data-binding holder for a node row with an icon and a name, and optionally a ruby
 * TextView.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NodeItemBaseBinding extends ViewDataBinding {
   public final ImageView icon;
   public final TextView name;
   /**
    * Not final: the two-view constructor leaves it null, so code reading it must handle null; only
    * the three-view constructor sets it.
    */
   public TextView ruby;

   public NodeItemBaseBinding(Object _bindingComponent, View _root, ImageView icon, TextView name) {
      super(_bindingComponent, _root, 0);
      this.icon = icon;
      this.name = name;
   }

   public NodeItemBaseBinding(Object _bindingComponent, View _root, ImageView icon, TextView name, TextView ruby) {
      super(_bindingComponent, _root, 0);
      this.icon = icon;
      this.name = name;
      this.ruby = ruby;
   }
}
