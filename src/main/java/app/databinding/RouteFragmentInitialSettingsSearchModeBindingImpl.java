/*
 * Drives a settings screen that lists six route search modes, each drawn by an included item
 * layout. The view model passed to setViewModel exposes a StateFlow of an EnumMap from mode to
 * item model. executeBindings registers that flow as local field 0, reads the map and gives each
 * mode's entry to its item through setBadge. New emissions reach onFieldChange, which sets bit 0
 * so the next pass reads the map again. A tap goes through an IndexClickListener that holds a
 * fixed index, and onIndexSelected turns that index back into a RouteSearchMode for the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsSearchModeViewModel;

import app.route.initialsettings.InitialSettingsSearchModeItemUiModel;
import ui.listeners.IndexClickListener;

import java.util.EnumMap;
import kotlinx.coroutines.flow.StateFlow;

public final class RouteFragmentInitialSettingsSearchModeBindingImpl extends InitialSettingsSearchModeBinding implements IndexClickListener.IndexSelectionListener {
   /**
    * Nine slots: 0 is the root ScrollView, 1 is the LinearLayout that holds the includes, 2 to 7
    * are the six included items and 8 is the title.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray VIEWS_WITH_IDS;
   // Bit 0: item map changed, bit 1: view model changed, bit 2: full rebind requested.
   public long dirtyFlags = -1L;
   public final ImageTextBinding totalnaviItem;
   public final ImageTextBinding transferItem;
   public final ImageTextBinding busItem;
   public final ImageTextBinding carItem;
   public final ImageTextBinding walkItem;
   public final ImageTextBinding bicycleItem;
   public final IndexClickListener carClickListener;
   public final IndexClickListener walkClickListener;
   public final IndexClickListener transferClickListener;
   public final IndexClickListener busClickListener;
   public final IndexClickListener totalnaviClickListener;
   public final IndexClickListener bicycleClickListener;

   static {
      // All six includes use the same item layout inside slot 1 and land in slots 2 to 7. The
      // constructor reads those slots in the order totalnavi, transfer, bus, car, walk, bicycle,
      // so reordering either side changes which row shows which mode.
      INCLUDES.setIncludes(1, new String[]{"route_initial_settings_search_mode_item", "route_initial_settings_search_mode_item", "route_initial_settings_search_mode_item", "route_initial_settings_search_mode_item", "route_initial_settings_search_mode_item", "route_initial_settings_search_mode_item"}, new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.route_initial_settings_search_mode_item, R.layout.route_initial_settings_search_mode_item, R.layout.route_initial_settings_search_mode_item, R.layout.route_initial_settings_search_mode_item, R.layout.route_initial_settings_search_mode_item, R.layout.route_initial_settings_search_mode_item});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.initial_settings_search_mode_title, 8);
   }

   public RouteFragmentInitialSettingsSearchModeBindingImpl(DataBindingComponent components, View root) {
      this(components, root, ViewDataBinding.mapBindings(components, root, 9, INCLUDES, VIEWS_WITH_IDS));
   }

   private RouteFragmentInitialSettingsSearchModeBindingImpl(DataBindingComponent components, View root, Object[] bindings) {
      super(components, root);
      ((ScrollView) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      this.totalnaviItem = (ImageTextBinding) bindings[2];
      if (this.totalnaviItem != null) {
         // setContainedBinding registers each included binding as a child of this one.
         this.setContainedBinding(totalnaviItem);
      }
      this.transferItem = (ImageTextBinding) bindings[3];
      if (this.transferItem != null) {
         this.setContainedBinding(transferItem);
      }
      this.busItem = (ImageTextBinding) bindings[4];
      if (this.busItem != null) {
         this.setContainedBinding(busItem);
      }
      this.carItem = (ImageTextBinding) bindings[5];
      if (this.carItem != null) {
         this.setContainedBinding(carItem);
      }
      this.walkItem = (ImageTextBinding) bindings[6];
      if (this.walkItem != null) {
         this.setContainedBinding(walkItem);
      }
      this.bicycleItem = (ImageTextBinding) bindings[7];
      if (this.bicycleItem != null) {
         this.setContainedBinding(bicycleItem);
      }
      // Tagging the root lets DataBindingUtil find this binding from the view.
      root.setTag(R.id.dataBinding, this);
      // Each listener carries the index that onIndexSelected maps back to a mode: 1 totalnavi, 2
      // transfer, 3 bus, 4 car, 5 walk, 6 bicycle. They are created before invalidateAll, whose
      // bit 2 makes the next pass attach them.
      this.carClickListener = new IndexClickListener(this, 4);
      this.walkClickListener = new IndexClickListener(this, 5);
      this.transferClickListener = new IndexClickListener(this, 2);
      this.busClickListener = new IndexClickListener(this, 3);
      this.totalnaviClickListener = new IndexClickListener(this, 1);
      this.bicycleClickListener = new IndexClickListener(this, 6);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(InitialSettingsSearchModeViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 1 is ORed in so that a pending full rebind or map change is kept.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(45);
      this.requestRebind();
   }

   @Override
   public final void onIndexSelected(int index) {
      // The view model is read at tap time, so a tap before setViewModel, or while it is null,
      // does nothing. Indices outside 1 to 6 are ignored.
      switch (index) {
         case 1: {
            InitialSettingsSearchModeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.selectSearchMode(RouteSearchMode.TOTALNAVI);
            }
            break;
         }
         case 2: {
            InitialSettingsSearchModeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.selectSearchMode(RouteSearchMode.TRANSFER);
            }
            break;
         }
         case 3: {
            InitialSettingsSearchModeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.selectSearchMode(RouteSearchMode.BUS);
            }
            break;
         }
         case 4: {
            InitialSettingsSearchModeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.selectSearchMode(RouteSearchMode.CAR);
            }
            break;
         }
         case 5: {
            InitialSettingsSearchModeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.selectSearchMode(RouteSearchMode.WALK);
            }
            break;
         }
         case 6: {
            InitialSettingsSearchModeViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.selectSearchMode(RouteSearchMode.BICYCLE);
            }
            break;
         }
         default:
            break;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (45 == variableId) {
         setViewModel((InitialSettingsSearchModeViewModel) variable);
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
      InitialSettingsSearchModeViewModel viewModel = this.viewModel;
      // Any of the three bits makes the pass re-read the map and rewrite all six badges, but only
      // bit 2 re-attaches the click listeners.
      long changed = 7L & flags;
      InitialSettingsSearchModeItemUiModel totalnavi = null;
      InitialSettingsSearchModeItemUiModel walk;
      InitialSettingsSearchModeItemUiModel car;
      InitialSettingsSearchModeItemUiModel bus;
      InitialSettingsSearchModeItemUiModel bicycle;
      InitialSettingsSearchModeItemUiModel transfer;
      // The labelled block leaves all six items null unless something changed and the flow holds a
      // non-null map. totalnavi is null from its declaration, and the other five are set to null
      // after the block.
      resolve: {
         if (changed != 0L) {
            StateFlow items;
            if (viewModel != null) {
               items = viewModel.getModeItems();
            } else {
               items = null;
            }
            // Registering again on each change moves observation to the current view model's flow.
            // With a null view model the flow is null, and the old registration is dropped.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, items);
            EnumMap value;
            if (items != null) {
               // The current value is read directly, so the first pass shows what the flow already
               // holds without waiting for an emission.
               value = (EnumMap) items.getValue();
            } else {
               value = null;
            }
            if (value != null) {
               // A mode missing from the map gives null for that item.
               totalnavi = (InitialSettingsSearchModeItemUiModel) value.get(RouteSearchMode.TOTALNAVI);
               walk = (InitialSettingsSearchModeItemUiModel) value.get(RouteSearchMode.WALK);
               car = (InitialSettingsSearchModeItemUiModel) value.get(RouteSearchMode.CAR);
               bus = (InitialSettingsSearchModeItemUiModel) value.get(RouteSearchMode.BUS);
               bicycle = (InitialSettingsSearchModeItemUiModel) value.get(RouteSearchMode.BICYCLE);
               transfer = (InitialSettingsSearchModeItemUiModel) value.get(RouteSearchMode.TRANSFER);
               break resolve;
            }
         }
         transfer = null;
         walk = null;
         car = null;
         bus = null;
         bicycle = null;
      }
      // Example: the constructor leaves flags at 4, and a setViewModel before the pass makes them
      // 6. changed is then 6, so listeners are attached and badges filled. A later emission gives
      // flags of 1, which refreshes the badges and leaves the listeners alone.
      if ((flags & 4L) != 0L) {
         this.totalnaviItem.getRoot().setOnClickListener(this.totalnaviClickListener);
         this.transferItem.getRoot().setOnClickListener(this.transferClickListener);
         this.busItem.getRoot().setOnClickListener(this.busClickListener);
         this.carItem.getRoot().setOnClickListener(this.carClickListener);
         this.walkItem.getRoot().setOnClickListener(this.walkClickListener);
         this.bicycleItem.getRoot().setOnClickListener(this.bicycleClickListener);
      }
      if (changed != 0L) {
         this.totalnaviItem.setBadge(totalnavi);
         this.transferItem.setBadge(transfer);
         this.busItem.setBadge(bus);
         this.carItem.setBadge(car);
         this.walkItem.setBadge(walk);
         this.bicycleItem.setBadge(bicycle);
      }
      // Child bindings are flushed in this same pass, so the badge values just set reach the
      // items' views now.
      executeBindingsOn(this.totalnaviItem);
      executeBindingsOn(this.transferItem);
      executeBindingsOn(this.busItem);
      executeBindingsOn(this.carItem);
      executeBindingsOn(this.walkItem);
      executeBindingsOn(this.bicycleItem);
   }

   @Override
   public final boolean hasPendingBindings() {
      // This binding's own flags are checked under the lock first. Then the children are asked in
      // turn, and the first one with pending work makes the answer true.
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.totalnaviItem.hasPendingBindings()) {
         return true;
      }
      if (this.transferItem.hasPendingBindings()) {
         return true;
      }
      if (this.busItem.hasPendingBindings()) {
         return true;
      }
      if (this.carItem.hasPendingBindings()) {
         return true;
      }
      if (this.walkItem.hasPendingBindings()) {
         return true;
      }
      if (this.bicycleItem.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assignment drops bits 0 and 1, but bit 2 is inside the mask of 7, so the next pass
         // still rereads the map, rewrites every badge and attaches the listeners again.
         this.dirtyFlags = 4L;
      }
      // Each child is invalidated too, so its views are rebound when executeBindingsOn runs.
      this.totalnaviItem.invalidateAll();
      this.transferItem.invalidateAll();
      this.busItem.invalidateAll();
      this.carItem.invalidateAll();
      this.walkItem.invalidateAll();
      this.bicycleItem.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the StateFlow registered in executeBindings, is observed. Field id 0
      // from it sets bit 0, and the true result asks the framework to schedule a rebind.
      if (localFieldId != 0) {
         return false;
      }
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      // The superclass keeps the owner for this binding's StateFlow registration, and each child
      // gets the same owner so its own observers follow the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
      this.totalnaviItem.setLifecycleOwner(lifecycleOwner);
      this.transferItem.setLifecycleOwner(lifecycleOwner);
      this.busItem.setLifecycleOwner(lifecycleOwner);
      this.carItem.setLifecycleOwner(lifecycleOwner);
      this.walkItem.setLifecycleOwner(lifecycleOwner);
      this.bicycleItem.setLifecycleOwner(lifecycleOwner);
   }
}
