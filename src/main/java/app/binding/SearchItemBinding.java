/*
 * Binds a SearchItemUiModel to a search row. setItem stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. On either bit, executeBindings passes the item's UiText to
 * BindingAdapters.setUiText for the name view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;
import poi.search.top.SearchItemUiModel;
import app.text.UiText;

public final class SearchItemBinding extends SearchItemBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The icon is mapped by id into slot 2 but kept in no field, so nothing here binds it.
    sViewsWithIds.put(R.id.search_item_icon, 2);
  }

  public long mDirtyFlags = -1L;

  public SearchItemBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root ConstraintLayout and slot 1 is the name TextView handed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    // Scheduling a first pass here means the name view is always set, with null text if no item
    // has been given.
    invalidateAll();
  }

  @Override
  public final void setItem(SearchItemUiModel item) {
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    requestRebind();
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this never reports a
    // change.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((SearchItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing under the lock keeps the flag of a concurrent setItem for the next
      // pass.
      mDirtyFlags = 0;
    }
    SearchItemUiModel item = mItem;
    UiText textViewText = null;

    // A null item leaves textViewText null, and setUiText is still called with it.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            textViewText = item.text;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setUiText(this.nameView, textViewText);
    }
  }
}
