/*
 * Holds a route-section layout that has no bound variables: it maps two views, the root container
 * at slot 0 and the center guideline at slot 1 by id, and tracks only a dirty flag. invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings just clears the flag, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class RouteSectionOverTimeItemBinding extends RouteMoveSectionOverTimeItemBinding {
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  public RouteSectionOverTimeItemBinding(final DataBindingComponent bindingComponent,
      final View root) {
    super(bindingComponent, root);
    // Two slots: slot 0 is the tagged root container and slot 1 is the guideline, found by id
    // through sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    final Guideline centerGuideline = (Guideline) bindings[1];
    final ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];
    containerLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts any variable id, ignores the value and reports success.
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is nothing to write to the views, so clearing the flags is the whole bind pass.
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No fields are observed, so change callbacks never mark anything dirty.
    switch (localFieldId) {
    }
    return false;
  }

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.route_section_over_time_item_departure_arrival_line_center_guideline, 1);
  }

}
