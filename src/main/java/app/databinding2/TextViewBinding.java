/*
 * Binds a title-only layout whose root TextView fills slot 0, with no bound variables. The only
 * dirty bit is 0x1 from invalidateAll. executeBindings just resets the flags and never touches the
 * text, so the title text is left for the caller to set.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class TextViewBinding extends TitleOnlyBinding {
  public long mDirtyFlags = -1L;

  public TextViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The single slot is the root view, cast to TextView for the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[0]
        );
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    {
      // Every variable id is rejected, because this layout declares none.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Resetting the flags is all a pass does here. hasPendingBindings stays false until
    // invalidateAll sets 0x1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
