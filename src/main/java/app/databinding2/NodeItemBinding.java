/*
 * Concrete binding for a node row that maps its root ConstraintLayout, icon, name and ruby views.
 * The public constructor maps the views, hands them to NodeItemBaseBinding, tags the root with
 * this binding and calls invalidateAll. executeBindings then only clears dirtyFlags, so
 * hasPendingBindings turns false after the first rebind, and onFieldChange reports no change.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class NodeItemBinding extends NodeItemBaseBinding {
   public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
   /**
    * Starts with every bit set; the constructor's invalidateAll narrows it to 2, and
    * executeBindings resets it to 0.
    */
   public long dirtyFlags = -1L;

   static {
      VIEW_ID_INDEXES.put(R.id.node_icon, 1);
      VIEW_ID_INDEXES.put(R.id.node_name, 2);
      VIEW_ID_INDEXES.put(R.id.node_ruby, 3);
   }

   public NodeItemBinding(DataBindingComponent bindingComponent, View root) {
      // Views are mapped in a static helper because Java allows no instance work before the super
      // call, so the array is passed through the private constructor.
      this(bindingComponent, root, bindViews(bindingComponent, root));
   }

   private NodeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         (ImageView)bindings[1],
         (TextView)bindings[2],
         (TextView)bindings[3]
      );
      ((ConstraintLayout)bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
      // Size 4 covers index 0 for the root layout and indices 1 to 3 for the ids in
      // VIEW_ID_INDEXES.
      return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_INDEXES);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
