/*
 * Binds a route-point item view to a RoutePointSectionThroughOverTimeItemUiModel, and the only
 * value it writes is the model's name, into the label text. A long bitmask records what needs
 * rebinding: setViewModel sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes the
 * mask and clears it under the lock, then writes the name if either bit was set. The constructor
 * maps five views from the root and schedules a first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.ui.RoutePointSectionThroughOverTimeItemUiModel;

public final class RoutePointThroughOverTimeBinding extends ActionLabelBinding {
  /**
   * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 0x2;
   * hasPendingBindings reports true while any bit is set.
   */
  public long mDirtyFlags = -1;

  public static final SparseIntArray sViewsWithIds;

  public RoutePointThroughOverTimeBinding(final DataBindingComponent bindingComponent,
      final View root) {
    // Fills a five-slot array: slot 0 is the root container and slot 1 the tagged label text.
    // Slots 2 to 4 are found by id through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private RoutePointThroughOverTimeBinding(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, (View) bindings[3], (TextView) bindings[1]);
    final TextView unlessTransitText = (TextView) bindings[4];
    final Guideline centerGuideline = (Guideline) bindings[2];
    final ConstraintLayout containerLayout = (ConstraintLayout) bindings[0];
    containerLayout.setTag(null);
    this.labelText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(mDirtyFlags!=0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 40 is the only one accepted; any other id leaves the binding unchanged and
    // returns false.
    if (40 == variableId) {
      setViewModel((RoutePointSectionThroughOverTimeItemUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing the mask under the same lock means a setViewModel that arrives during
      // binding sets a fresh bit and causes another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String uiModelName = null;
    final RoutePointSectionThroughOverTimeItemUiModel uiModelValue = this.viewModel;
    // 0x3 covers both the model-changed bit and the full-invalidate bit; a null model leaves the
    // name null, so the label is set to null text.
    if ((dirtyFlags & 0x3) != 0) {
      if (uiModelValue != null) {
        uiModelName = uiModelValue.name;
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
      TextViewBindingAdapter.setText(this.labelText, uiModelName);
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public final void setViewModel(final RoutePointSectionThroughOverTimeItemUiModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies with the same id 40 that setVariable accepts, then requestRebind schedules
    // executeBindings.
    notifyPropertyChanged(40);
    requestRebind();
  }

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.route_section_through_over_time_line_center_guideline, 2);
    sViewsWithIds.put(R.id.route_point_through_over_time_line, 3);
    sViewsWithIds.put(R.id.route_point_through_over_time_unless_transit, 4);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
