/*
 * Binds one through-fare row from a RouteTransportFareThroughItemUiModel. The name fills the
 * section text, two booleans show or hide the top and bottom dividers, and the previous and next
 * line colours paint the two middle divider views. setItem (variable id 40) sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings applies all five values whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.util.ViewBindingAdapters;
import app.text.ColorValue;
import app.route.ui.RouteTransportFareThroughItemUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RouteTransportFareBinding extends RouteSectionBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      // Slot 6 holds the through-unless-transit text view, found by id only; slot 0 is the root
      // and slots 1 to 5 the bound views, hence an array of 7.
      sViewsWithIds.put(R.id.route_transport_fare_through_unless_transit, 6);
   }

   public RouteTransportFareBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private RouteTransportFareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Superclass order: slot 4 is the top divider, 3 the section text, 2 the middle divider, 1
      // the lower divider and 5 the bottom divider.
      super(bindingComponent, root, (View)bindings[4], (TextView)bindings[3], (View)bindings[2], (View)bindings[1], (View)bindings[5]);
      View topDividerView = (View)bindings[4];
      TextView sectionTextView = (TextView)bindings[3];
      View middleDividerView = (View)bindings[2];
      View lowerDividerView = (View)bindings[1];
      View bottomDividerView = (View)bindings[5];
      TextView throughUnlessTransitView = (TextView)bindings[6];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.topDivider.setTag((Object)null);
      this.sectionText.setTag((Object)null);
      this.middleDivider.setTag((Object)null);
      this.lowerDivider.setTag((Object)null);
      this.bottomDivider.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets bit 2, so the first pass runs even before an item is set.
      this.invalidateAll();
   }

   @Override
   public final void setItem(RouteTransportFareThroughItemUiModel item) {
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
      // Only id 40 is handled; any other id returns false, telling the caller the variable was not
      // handled.
      if (40 == variableId) {
         setItem((RouteTransportFareThroughItemUiModel) variable);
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
         // Taking and clearing the flags under one lock means a concurrent setItem leaves its bit
         // for the next pass.
         this.mDirtyFlags = 0L;
      }

      RouteTransportFareThroughItemUiModel item = this.item;
      // For example, invalidateAll followed by setItem gives 2|1 = 3; 3 & 3 is non-zero, so all
      // five views are bound from the item.
      long changed = dirtyFlags & 3L;
      boolean inFareRange = false;
      String name = null;
      boolean inSeatRange;
      ColorValue prevLineColor;
      ColorValue nextLineColor;
      // With a null item the booleans stay false and the colours null, so when the views are
      // written both outer dividers are hidden.
      if (changed != 0L && item != null) {
         nextLineColor = item.nextLineColor;
         name = item.name;
         inFareRange = item.inFareRange;
         inSeatRange = item.inSeatRange;
         prevLineColor = item.prevLineColor;
      } else {
         inSeatRange = false;
         nextLineColor = null;
         prevLineColor = null;
      }

      if (changed != 0L) {
         // topDivider follows inFareRange and bottomDivider follows inSeatRange; middleDivider
         // takes the next line colour and lowerDivider the previous one.
         ViewBindingAdapters.setVisible(this.topDivider, inFareRange);
         TextViewBindingAdapter.setText(this.sectionText, name);
         ViewBindingAdapters.setBackgroundColorFrom(this.middleDivider, nextLineColor);
         ViewBindingAdapters.setBackgroundColorFrom(this.lowerDivider, prevLineColor);
         ViewBindingAdapters.setVisible(this.bottomDivider, inSeatRange);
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
      // No observable fields are tracked, so field changes never mark this row dirty.
      return false;
   }
}
