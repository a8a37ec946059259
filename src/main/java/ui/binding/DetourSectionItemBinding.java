/*
 * Binds an UnUseSectionUiModel to a row with a check box, a title and an optional subtitle.
 * setViewModel, or setVariable with id 40, stores the model, sets bit 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, then pushes the model's
 * selected, title and subtitle values to the views. Every access to dirtyFlags is synchronized on
 * this binding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.sysazo.local.sysazo.R;
import congestion.ui.UnUseSectionUiModel;
import text.search.BindingAdapters;
import app.text.UiText;
import app.util.ViewBindingAdapters;

public final class DetourSectionItemBinding extends CheckBoxRowBindingBase {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();

    // Only the left icon has an id-only slot (4); slots 1 to 3 are the bound check box and text
    // views, and slot 0 is the root.
    sViewsWithIds.put(R.id.transportation_train_service_info_detour_section_left_icon, 4);
  }

  /**
   * Bit 0x1 means the view model changed and 0x2 means a full invalidation; the -1 start value
   * marks everything dirty until the constructor calls invalidateAll.
   */
  public long dirtyFlags;

  public DetourSectionItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DetourSectionItemBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        (CheckBox) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[2]);

    dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.checkBox.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    // Storing this binding under R.id.dataBinding lets the library find it again from the root
    // view.
    root.setTag(R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
    return false;
  }

  @Override
  public final void setViewModel(UnUseSectionUiModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // Property id 40 is the same id setVariable accepts for the view model, so observers of that
    // property are told about the change.
    notifyPropertyChanged(40);
    super.requestRebind();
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
      dirtyFlags = 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are copied and reset inside the lock, so a change that arrives during binding sets
      // fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelSelected = false;
    UiText viewModelTitle = null;
    UiText viewModelSubtitle = null;
    boolean viewModelSubtitleIsNotNull = false;
    UnUseSectionUiModel viewModel = this.viewModel;

    // Mask 0x3 covers both the view-model bit and the invalidate-all bit, so either one rebinds
    // every view. With a null model the check box gets false and both texts get null.
    if ((dirtyFlags & 0x3L) != 0) {

      if ((viewModel) != null) {
        // read viewModel.title
        viewModelTitle = viewModel.title;
        // read viewModel.selected
        viewModelSelected = viewModel.selected;
        // read viewModel.subtitle
        viewModelSubtitle = viewModel.subtitle;
      }

      // The subtitle view's visibility follows whether a subtitle exists; for example, a model
      // with subtitle null gets visibility false and text null.
      viewModelSubtitleIsNotNull = viewModelSubtitle != null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CompoundButtonBindingAdapter.setChecked(
          this.checkBox, viewModelSelected);
      BindingAdapters.setText(this.titleView, viewModelTitle);
      ViewBindingAdapters.setVisible(
          this.subtitleView, viewModelSubtitleIsNotNull);
      BindingAdapters.setText(this.subtitleView, viewModelSubtitle);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 40 is accepted; any other id leaves the binding unchanged and returns false.
    if (40 == variableId) {
      setViewModel((UnUseSectionUiModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
