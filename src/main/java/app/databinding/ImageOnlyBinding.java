/*
 * Abstract binding base for a layout that exposes one ImageView and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ImageOnlyBinding extends ViewDataBinding {
   public final ImageView imageView;

   public ImageOnlyBinding(Object obj, View view, ImageView imageView) {
      super(obj, view, 0);
      this.imageView = imageView;
   }

    /**
     * Returns the binding attached to the view, with the type inferred as this class.
     */
    public static ImageOnlyBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
