/*
 * Binds a checkable list row, filling a check box, a title text and an OriginalRouteSectionsLayout
 * from an OriginalRouteListCheckItemUiModel. setViewModel and invalidateAll set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, then pushes the model's title, check state and section list to the views. The
 * model's fields are read once per pass, so edits made inside the same model object only show
 * after another setViewModel or invalidateAll.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;

import java.util.List;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import transportation.originalroute.ui.OriginalRouteListCheckItemUiModel;

public final class OriginalRouteListBinding extends CheckableScrollBinding {
  /**
   * Maps the scroll view's resource id to slot 4, so mapBindings finds that view by id rather than
   * by a binding tag.
   */
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.transportation_original_route_list_check_scroll, 4);
  }
  /**
   * Bit 0x1 means the model was replaced and 0x2 means everything must be rebound. The start value
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;
  // views
  public final OriginalRouteSectionsLayout sectionsLayout;

  public OriginalRouteListBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The five slots hold, by the casts below, the root layout (0), the check box (1), the text
    // view (2), the sections layout (3) and the scroll view (4).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_ID_MAP));
  }

  private OriginalRouteListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CheckBox) bindings[1]
        , (TextView) bindings[2]
        , (HorizontalScrollView) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.sectionsLayout = (OriginalRouteSectionsLayout) bindings[3];
    // Clearing each tag removes the marker that mapBindings used to locate the view.
    this.sectionsLayout.setTag(null);
    this.checkBox.setTag(null);
    this.textView.setTag(null);
    // Links this binding to the root view so it can be looked up again from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the initial -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only variable id 40 is accepted. Any other id returns false and leaves the binding
      // unchanged.
      if (40 == variableId) {
        setViewModel((OriginalRouteListCheckItemUiModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable OriginalRouteListCheckItemUiModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR-ing keeps an earlier 0x2 from invalidateAll, so a full rebind is not lost when the
      // model is set before the first pass runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means that a setViewModel arriving during this
    // pass sets fresh bits and triggers another pass, instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelTitleText = null;
    OriginalRouteListCheckItemUiModel viewModel = this.viewModel;
    List<OriginalRouteSection> viewModelOriginalRouteSections = null;
    boolean viewModelIsChecked = false;

    // For example, after setViewModel(null) the flags are 0x1, so mask 0x3 matches, but the model
    // is null. The defaults stay in place: null sections, an unchecked box and null text.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            // read viewModel.titleText
            viewModelTitleText = viewModel.titleText;
            // read viewModel.originalRouteSections
            viewModelOriginalRouteSections = viewModel.originalRouteSections;
            // read viewModel.isChecked
            viewModelIsChecked = viewModel.isChecked;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The trailing null and Boolean.TRUE are passed unchanged to setSections on every pass.
        OriginalRouteSectionsLayout.setSections(this.sectionsLayout, viewModelOriginalRouteSections, null, Boolean.TRUE);
        CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsChecked);
        TextViewBindingAdapter.setText(this.textView, viewModelTitleText);
    }
  }
}
