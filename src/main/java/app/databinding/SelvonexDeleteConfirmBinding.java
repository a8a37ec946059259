/*
 * Binding for a layout with a ConstraintLayout root, a header and a text view. It declares no
 * variables, so its passes only manage dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class SelvonexDeleteConfirmBinding extends SubtitleTextBinding {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // The ids put the header in slot 1 and the text in slot 2. Slot 0 is the root, which is why
      // mapBindings is asked for three entries.
      VIEWS_WITH_IDS.put(R.id.route_dialog_message_selvonex_delete_confirm_header, 1);
      VIEWS_WITH_IDS.put(R.id.route_dialog_message_selvonex_delete_confirm_text, 2);
   }

   public SelvonexDeleteConfirmBinding(DataBindingComponent components, View root) {
      this(components, root, ViewDataBinding.mapBindings(components, root, 3, null, VIEWS_WITH_IDS));
   }

   private SelvonexDeleteConfirmBinding(DataBindingComponent components, View root, Object[] bindings) {
      // Slot 2 is passed on as the superclass's TextView, and this class does not keep the header
      // in slot 1.
      super(components, root, (TextView) bindings[2]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Tagging the root lets DataBindingUtil find this binding from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      // No expressions are bound here, so a pass only clears the 1 that invalidateAll set.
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
