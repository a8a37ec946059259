/*
 * Binding for a layout whose root is a RecyclerView. It declares no variables, so each pass only
 * clears and reports dirty state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class RouteFragmentCommuterPassFarePageItemBindingImpl extends RouteFragmentCommuterPassFarePageItemBinding {
   public long dirtyFlags = -1L;

   public RouteFragmentCommuterPassFarePageItemBindingImpl(DataBindingComponent components, View source) {
      // mapBindings finds a single view, the root, so slot 0 is the RecyclerView handed to the
      // superclass.
      super(components, source, (RecyclerView) ViewDataBinding.mapBindings(components, source, 1, null, null)[0]);
      this.recyclerView.setTag(null);
      source.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No variable ids exist here, and the method returns true for any id without storing
      // anything.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      // Nothing is bound here, so clearing the flags only makes hasPendingBindings false until the
      // next invalidateAll.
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
