/*
 * Binds a POI display state onto a title text, a subtitle text and an action button inside a
 * constraint layout, using a dirty-flag rebind cycle. The view model arrives through setViewModel,
 * or through setVariable with id 40. Either path sets a bit and requests a rebind. executeBindings
 * then reads the address name, name and route flag and writes them into the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconLabelBinding extends ButtonDetailBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation. The initial -1 is replaced by 0x2
   * in the constructor.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the left_icon view id to slot 4 of the bindings array built by mapBindings.
    sViewsWithIds.put(R.id.left_icon, 4);
  }

  public IconLabelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null,
        sViewsWithIds));
  }

  /**
   * Slot 0 is the root constraint layout. Slots 1 to 3 hold the two text views and the button
   * passed to the superclass.
   */
  private IconLabelBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (MaterialButton) bindings[3]
        , (TextView) bindings[1]
        );
    this.actionButton.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable app.poi.result.PoiDisplayState viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (40 == variableId) {
            setViewModel((app.poi.result.PoiDisplayState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    app.poi.result.PoiDisplayState viewModel = this.viewModel;

    boolean hasRoutePoi = false;
    boolean hasTitle = false;
    java.lang.String title = null;
    java.lang.String subtitle = null;

    // Both bits lead to the same reads. A null view model leaves the title and subtitle null and
    // the route flag false.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    subtitle = viewModel.name;
                    // read viewModel.hasRoutePoi
                    hasRoutePoi = viewModel.hasRoutePoi;
                    // read viewModel.addressName
                    title = viewModel.addressName;
                }


                // read viewModel.addressName != null
                hasTitle = (title) != (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, title);
        // The title is shown only when addressName is non-null. A null address clears titleText
        // and hides it.
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.titleText, hasTitle);
        // The action button is visible exactly when hasRoutePoi is true.
        com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.actionButton, hasRoutePoi);
        TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
}

}
