/*
 * Binds a layout holding a title text view and a material check box, but declares no variables, so
 * a binding pass only clears the dirty flag. The constructor unpacks the mapped views, tags the
 * root with this binding and schedules one rebind through invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysazo.local.sysazo.R;

public final class CheckableTitleItemBinding extends CheckBoxItemBindingBase {

  /**
   * Maps ids of views that carry no expressions to their slots in the bindings array: title to
   * slot 1 and check box to slot 2, with slot 0 left for the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.check_box, 2);
  }

  public long dirtyFlags;

  public CheckableTitleItemBinding(DataBindingComponent bindingComponent, View root) {
    // Asks the library to fill a three-slot array from the view tree; the private constructor then
    // casts and unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CheckableTitleItemBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialCheckBox) bindings[2], (TextView) bindings[1]);

    dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);

    // Replaces the -1 start value with the single bit 0x1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
    return false;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing is bound here, so a pass only clears the state that hasPendingBindings reads.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
