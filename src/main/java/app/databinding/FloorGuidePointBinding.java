/*
 * Binds one floor-guide entry to a row layout by pushing a UI model's main text, sub text and icon
 * into two TextViews and an ImageView. Callers hand the model to setItem or setVariable, which set
 * bit 0 and schedule a rebind. The framework then runs executeBindings, which snapshots and clears
 * the flags under the lock and writes all three views whenever bit 0 or 1 was set. The top,
 * divider and bottom views are looked up by id and passed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.route.contents.DraveTiaFloorGuideItemUiModel;
import app.text.UiText;
import app.util3.AppUtils;
import text.search.BindingAdapters;

public final class FloorGuidePointBinding extends LinearLayoutsBinding {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   // Bit 0: item changed, bit 1: full rebind requested.
   public long dirtyFlags = -1L;
   public final TextView mainTextView;
   public final TextView subTextView;
   public final ImageView iconView;

   static {
      // The ids put these three views in fixed slots 4 to 6 of the seven-entry bindings array, and
      // mapBindings finds slots 0 to 3 by their binding tags.
      VIEWS_WITH_IDS.put(R.id.route_contents_floor_guide_point_top, 4);
      VIEWS_WITH_IDS.put(R.id.route_contents_floor_guide_point_divider, 5);
      VIEWS_WITH_IDS.put(R.id.route_contents_floor_guide_point_bottom, 6);
   }

   public FloorGuidePointBinding(DataBindingComponent components, View source) {
      this(components, source, ViewDataBinding.mapBindings(components, source, 7, null, VIEWS_WITH_IDS));
   }

   private FloorGuidePointBinding(DataBindingComponent components, View source, Object[] bindings) {
      super(components, source, (LinearLayout) bindings[6], (View) bindings[5], (LinearLayout) bindings[4]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.mainTextView = (TextView) bindings[1];
      this.mainTextView.setTag(null);
      this.subTextView = (TextView) bindings[2];
      this.subTextView.setTag(null);
      this.iconView = (ImageView) bindings[3];
      this.iconView.setTag(null);
      source.setTag(R.id.dataBinding, this);
      // This replaces the -1 from the field initializer, so a new binding starts with only bit 1
      // set and rewrites everything on its first pass.
      this.invalidateAll();
   }

   @Override
   public final void setItem(DraveTiaFloorGuideItemUiModel item) {
      this.item = item;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      // 40 is the same variable id that setVariable accepts for the item.
      this.notifyPropertyChanged(40);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (40 == variableId) {
         setItem((DraveTiaFloorGuideItemUiModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      DraveTiaFloorGuideItemUiModel item = this.item;
      // Example: if invalidateAll and then setItem both run before a pass, flags are 2 | 1 = 3,
      // and any nonzero result rewrites all three views.
      long changed = flags & 3L;
      UiText mainText = null;
      UiText subText;
      Integer icon;
      // With a null item, all three values stay null, and the views are still written with those
      // nulls.
      if (changed != 0L && item != null) {
         mainText = item.mainText;
         subText = item.subText;
         icon = item.icon;
      } else {
         subText = null;
         icon = null;
      }
      if (changed != 0L) {
         BindingAdapters.setText(this.mainTextView, mainText);
         BindingAdapters.setText(this.subTextView, subText);
         AppUtils.setImageResourceIfNotNull(this.iconView, icon);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
