package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

public final class RecyclerBinding2 extends RecyclerBinding {

  public long mDirtyFlags = -1;

  public RecyclerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There is a single slot: the root itself is the RecyclerView.
    super(bindingComponent, root, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    o();
  }

  @Override
  public void o() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    u();
  }

  @Override
  public boolean m() {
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
  public void f() {
    // Nothing is bound; clearing the flags only lets m() report that nothing is pending.
    synchronized(this) {
        mDirtyFlags = 0;
    }
}

}
