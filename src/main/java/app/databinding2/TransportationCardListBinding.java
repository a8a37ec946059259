/*
 * Binds a card that wraps a LinearLayout list container and declares no variables. The card at
 * slot 0 is found by its binding tag, and the list at slot 1 by the id in VIEW_ID_MAP. The only
 * dirty bit is 0x1 from invalidateAll, and executeBindings merely clears it, writing nothing to
 * either view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.mypage.binding.TwoViewDataBinding;

public final class TransportationCardListBinding extends TwoViewDataBinding {
  public static final SparseIntArray VIEW_ID_MAP;

  static {
    VIEW_ID_MAP = new SparseIntArray();
    // The list container's id places it in slot 1, the second of the two slots that mapBindings
    // fills.
    VIEW_ID_MAP.put(R.id.transportation_card_list, 1);
  }
  public long mDirtyFlags = -1L;

  public TransportationCardListBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
  }

  private TransportationCardListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (CardView) bindings[0]
        , (LinearLayout) bindings[1]
        );
    // Only the card's tag is cleared, because the list was located by id.
    this.firstView.setTag(null);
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
      // No variables exist, so every id is rejected.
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
    // A pass consists of resetting the flags, which makes hasPendingBindings false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
