/*
 * Binds one summary row of a detail list. A PoiDetailListItemUiModel supplies a background colour
 * for the root LinearLayout and a UiText for the inner TextView. setItem, or setVariable with id
 * 40, stores the item, sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings then takes and clears the flags under the lock and pushes both values whenever
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.util.ViewBindingAdapters;
import text.search.BindingAdapters;
import app.text.ColorValue;
import app.text.UiText;
import route.poidetail.PoiDetailListItemUiModel;

public final class PoiDetailSummaryListItemBinding extends TextWithViewModelBinding {
   /**
    * Maps the summary text view's id to slot 2 of the bindings array, so mapBindings finds that
    * view even though no expression targets it.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;
   public final LinearLayout mboundView0;
   public final TextView mboundView1;

   static {
      sViewsWithIds.put(R.id.poi_detail_summary_list_item_text, 2);
   }

   public PoiDetailSummaryListItemBinding(DataBindingComponent bindingComponent, View root) {
      // Slot 0 is the root layout, slot 1 the bound title view and slot 2 the summary text, so the
      // array needs 3 entries.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private PoiDetailSummaryListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[2]);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag((Object)null);
      // Lets the binding be looked up again from its root view.
      root.setTag(R.id.dataBinding, this);
      // Replaces the initial -1 flags with the invalidate bit, so the first executeBindings
      // applies the item, or nulls if no item has been set yet.
      this.invalidateAll();
   }

   @Override
   public final void setItem(PoiDetailListItemUiModel item) {
      this.item = item;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(40);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (40 == variableId) {
         setItem((PoiDetailListItemUiModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         // Reading and clearing the flags in one locked block means a setItem that arrives during
         // the pass sets fresh bits and causes another pass, so its change is not lost.
         this.mDirtyFlags = 0L;
      }

      PoiDetailListItemUiModel item = this.item;
      // Bit 1 comes from setItem and bit 2 from invalidateAll, and either one refreshes both
      // views; for example, a fresh binding given an item holds 2|1 = 3 and binds that item's
      // colour and title.
      long changed = dirtyFlags & 3L;
      ColorValue backgroundColor = null;
      UiText title;
      // With a null item the colour and title stay null, and the adapters are passed null.
      if (changed != 0L && item != null) {
         backgroundColor = item.backgroundColor;
         title = item.title;
      } else {
         title = null;
      }

      if (changed != 0L) {
         ViewBindingAdapters.setBackgroundColorFrom(this.mboundView0, backgroundColor);
         BindingAdapters.setUiText(this.mboundView1, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
