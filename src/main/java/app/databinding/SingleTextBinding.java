/*
 * Binding for a layout that is one TextView and declares no variables, used as a
 * RouteDatePagerItemBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class SingleTextBinding extends RouteDatePagerItemBinding {
   public long dirtyFlags = -1L;

   public SingleTextBinding(DataBindingComponent components, View source) {
      // The root is the only mapped view, so slot 0 becomes the superclass's titleText.
      super(components, source, (TextView) ViewDataBinding.mapBindings(components, source, 1, null, null)[0]);
      // The view's binding tag is cleared once it is mapped, and the view is tagged with this
      // binding so DataBindingUtil can find it.
      this.titleText.setTag(null);
      source.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      // There is nothing to bind, so resetting to 0 just ends the pending state that invalidateAll
      // set.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
