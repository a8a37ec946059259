/*
 * Binds an empty-state list item that has no variables or expressions. Its flag word serves only
 * hasPendingBindings: invalidateAll sets bit 1 and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class RouteMoveRecordEmptyItemBinding extends EmptyBinding2 {
   /**
    * Registers the empty-message text view at slot 1 so mapBindings locates it; slot 0 is the root
    * ConstraintLayout, hence an array of 2.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.route_move_record_empty_item_text, 1);
   }

   public RouteMoveRecordEmptyItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private RouteMoveRecordEmptyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      TextView emptyTextView = (TextView)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Leaves bit 1 set, so hasPendingBindings reports true until the first executeBindings.
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Nothing is bound, so clearing the flags is the whole pass.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
