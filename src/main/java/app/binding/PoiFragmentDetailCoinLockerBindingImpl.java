/*
 * Binds a layout whose only mapped view is a recycler view, and binds no variables. The
 * constructor takes slot 0 of a one-slot mapping as the recycler, clears its tag and registers the
 * binding on the root. executeBindings only clears the dirty flag, since there are no values to
 * push.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class PoiFragmentDetailCoinLockerBindingImpl extends RecyclerBinding {

  /**
   * Only bit 0x1, set by invalidateAll, is used. The initial -1 is replaced by that bit in the
   * constructor.
   */
  public long mDirtyFlags = -1;

  public PoiFragmentDetailCoinLockerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
        return variableSet;
    }

  /**
   * With nothing bound, a rebind only resets the flags so hasPendingBindings reports false again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
}

}
