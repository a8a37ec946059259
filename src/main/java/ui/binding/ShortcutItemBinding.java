/*
 * Binds a list row with title, subtitle, caption, icon and check box but declares no variables.
 * Every pass therefore writes fixed empty values: null texts, a hidden unchecked check box, zero
 * text color and tint, no foreground and no click handler. invalidateAll sets 0x4, which reruns
 * all writes. A change from observer id 0 sets 0x1, which reruns only the check-box state because
 * 0x1 falls outside mask 0x6.
 */
package ui.binding;

import android.content.res.ColorStateList;
import app.util3.AppUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import app.util.ViewBindingAdapters;

public final class ShortcutItemBinding extends ListRowBindingBase
    implements IndexClickListener.IndexSelectionListener {

  /**
   * Root layout of the row; it receives the focusable, foreground and click settings.
   */
  public final ConstraintLayout mboundView0;

  /**
   * Click callback with source id 1; setOnClick is always given false for it, and onIndexSelected
   * has an empty body.
   */
  public final IndexClickListener mCallback18;

  public long dirtyFlags;

  public ShortcutItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private ShortcutItemBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the icon and slot 5 the check box, while the three text views fill slots 1, 3
    // and 4.
    super(
        bindingComponent,
        root,
        (TextView) bindings[4],
        (CheckBox) bindings[5],
        (TextView) bindings[3],
        (AppCompatImageView) bindings[2],
        (TextView) bindings[1]);

    dirtyFlags = -1L;
    this.checkBox.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.captionView.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback18 = new IndexClickListener(this, 1);

    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object object, int fieldIndex) {
    // Only observer id 0 is handled, setting 0x1; any fieldIndex other than 0 is ignored.
    switch (fieldId) {
      case 0:
        if (fieldIndex == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public final void onIndexSelected(int sourceId) {}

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
      // 0x4 falls in both masks 0x6 and 0x7, so a full invalidation rewrites every view.
      dirtyFlags = 0x4L;
    }
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean androidDatabindingViewDatabindingConvertersBooleanToBooleanViewModelObservableBoolean =
        false;

    if ((dirtyFlags & 0x7L) != 0) {

      // Registers null under id 0, dropping any observer held there, and the check box state
      // unboxes from a null Boolean to false.
      updateLiveDataRegistration(0, null);

      androidDatabindingViewDatabindingConvertersBooleanToBooleanViewModelObservableBoolean =
          ViewDataBinding.safeUnbox((Boolean) null);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.titleView, null);
      ViewBindingAdapters.setVisible(this.checkBox, false);
      BindingAdapters.setText(this.subtitleView, null);
      this.subtitleView.setTextColor(0);
      AppUtils.setImageResourceIfNotNull(this.iconView, 0);
      this.mboundView0.setFocusable(false);
      View foregroundView = this.mboundView0;
      Boolean foregroundEnabled = Boolean.FALSE;
      // Boolean.FALSE is non-null, so this branch always runs and sets the foreground to null.
      if (foregroundEnabled != null) {
        foregroundView.setForeground(null);
      }
      ViewBindingAdapter.setOnClick(this.mboundView0, this.mCallback18, false);
      TextViewBindingAdapter.setText(this.captionView, null);
      // setImageTintList is called only when the build SDK is 21 or higher.
      if (getBuildSdkInt() >= 21) {

        this.iconView.setImageTintList(ColorStateList.valueOf(0));
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      CompoundButtonBindingAdapter.setChecked(
          this.checkBox, androidDatabindingViewDatabindingConvertersBooleanToBooleanViewModelObservableBoolean);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
}
