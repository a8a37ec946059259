/*
 * Abstract data-binding holder for a checkable row that pairs a MaterialCheckBox with an icon,
 * title, subtitle, trailing icon and badge, plus a TransferNodeItem field. The constructor only
 * stores the views it receives. No shown code writes the item field, and setItem is left for a
 * concrete subclass to implement.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.timetable.bookmarkhistory.TransferNodeItem;

public abstract class CheckableItemBinding extends ViewDataBinding {
   public static final int DEFAULT_STATE = 0;
   public final MaterialCheckBox checkBox;
   public final ImageView icon;
   public final TextView title;
   public final TextView subtitle;
   public final ImageView trailingIcon;
   public final ImageView badge;
   public TransferNodeItem item;

   public CheckableItemBinding(
      Object _bindingComponent,
      View _root,
      MaterialCheckBox checkBox,
      TextView title,
      ImageView icon,
      TextView subtitle,
      ImageView trailingIcon,
      ImageView badge
   ) {
      super(_bindingComponent, _root, 0);
      this.checkBox = checkBox;
      this.title = title;
      this.icon = icon;
      this.subtitle = subtitle;
      this.trailingIcon = trailingIcon;
      this.badge = badge;
   }

   public abstract void setItem(TransferNodeItem item);
}
