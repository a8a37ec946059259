/*
 * Abstract data-binding holder for a clickable row made of a LinearLayout container, a label and
 * an icon. It also holds click and long-click listener fields whose setters a concrete subclass
 * implements.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableItemBinding extends ViewDataBinding {
   public final LinearLayout container;
   public final TextView label;
   public final ImageView icon;
   public View.OnClickListener clickListener;
   /**
    * Typed as View.OnClickListener rather than OnLongClickListener, so it takes the same callback
    * shape as clickListener.
    */
   public View.OnClickListener longClickListener;

   public ClickableItemBinding(Object _bindingComponent, View _root, LinearLayout container, TextView label, ImageView icon) {
      super(_bindingComponent, _root, 0);
      this.container = container;
      this.label = label;
      this.icon = icon;
   }

   public abstract void setClickListener(View.OnClickListener clickListener);

   public abstract void setLongClickListener(View.OnClickListener longClickListener);
}
