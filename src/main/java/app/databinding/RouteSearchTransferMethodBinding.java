/*
 * Binds a transfer-method section that has no variables. The constructor hands a RecyclerView, a
 * translucent background view and a caution TextView to RecyclerWithTextBinding, and the flags
 * only track whether a pass is pending. invalidateAll sets bit 1 and requests a rebind, and
 * executeBindings clears the bit without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class RouteSearchTransferMethodBinding extends RecyclerWithTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // The three registered ids take slots 1 to 3; with the root at slot 0, the array needs 4
      // entries.
      sViewsWithIds.put(R.id.route_search_transfer_method_recycler, 1);
      sViewsWithIds.put(R.id.transfer_method_item_disable_translucent_background, 2);
      sViewsWithIds.put(R.id.transfer_method_item_free_pass_18_ticket_caution, 3);
   }

   public RouteSearchTransferMethodBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private RouteSearchTransferMethodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order must match the superclass: slot 1 is the recycler, 2 the background view
      // and 3 the caution text.
      super(bindingComponent, root, (RecyclerView)bindings[1], (View)bindings[2], (TextView)bindings[3]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets bit 1, so hasPendingBindings is true until the first executeBindings runs.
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
         // With no expressions, the pass only resets the flags.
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
