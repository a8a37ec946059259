/*
 * Binding for a card that shows an original route: a title, a start-time detail and a sections
 * layout inside a horizontal scroll view, all filled from a TopOriginalRouteCardItemUiModel.
 * setViewModel, or setVariable with id 40, stores the model, sets bit 1 of dirtyFlags and requests
 * a rebind; invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock.
 * It then pushes the title, detail and sections to their views whenever either bit was set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteSectionsLayout;

import java.util.List;

import app.text.UiText;
import app.timetable3.TopOriginalRouteCardItemUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;

public final class OriginalRouteCardBinding extends HorizontalScrollBinding {
   public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final OriginalRouteSectionsLayout sectionsLayout;

   static {
      // The scroll view is found by id at index 4; mapBindings fills the other indices from the
      // layout's binding tags, which the constructor then clears.
      VIEW_ID_INDEXES.put(R.id.timetable_top_original_route_card_scroll, 4);
   }

   public OriginalRouteCardBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, bindViews(bindingComponent, root));
   }

   private OriginalRouteCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(
         bindingComponent,
         root,
         (TextView)bindings[1],
         (HorizontalScrollView)bindings[4],
         (TextView)bindings[2]
      );
      ((CardView)bindings[0]).setTag(null);
      // The sections layout exists only on this subclass, so it is read from the array after super
      // instead of being passed up.
      this.sectionsLayout = (OriginalRouteSectionsLayout)bindings[3];
      this.sectionsLayout.setTag(null);
      this.titleText.setTag(null);
      this.detailText.setTag(null);
      // Tagging the root with this binding lets the binding be looked up again from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
      return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_ID_INDEXES);
   }

   @Override
   public final void setViewModel(TopOriginalRouteCardItemUiModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // The flag is OR-ed in so a pending invalidateAll bit is kept; before the first rebind
         // the value becomes 2 | 1 = 3.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(40);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (40 == variableId) {
         setViewModel((TopOriginalRouteCardItemUiModel) variable);
      }
      else {
         variableSet = false;
      }
      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      TopOriginalRouteCardItemUiModel viewModel = this.viewModel;
      // Masking with 3 treats a new view model and invalidateAll alike; with flags 3, 1 or 2 the
      // result is nonzero and all three views are rewritten.
      long viewModelDirty = dirtyFlags & 3L;
      String title;
      UiText detail;
      List<OriginalRouteSection> sections;
      if (viewModelDirty != 0L && viewModel != null) {
         title = viewModel.titleText;
         detail = viewModel.startTimeText;
         sections = viewModel.originalRouteSections;
      } else {
         // A null view model with a dirty flag still rewrites the views, passing null title,
         // detail and sections.
         title = null;
         detail = null;
         sections = null;
      }

      if (viewModelDirty != 0L) {
         OriginalRouteSectionsLayout.setSections(this.sectionsLayout, sections, null, true);
         TextViewBindingAdapter.setText(this.titleText, title);
         BindingAdapters.setUiText(this.detailText, detail);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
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
