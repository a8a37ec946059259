/*
 * Binds a bottom-sheet list of area ride records laid over a map. Two variables feed it: a
 * MapPartsOperationViewModel (id 25, dirty bit 2) and an AreaRideRecordListViewModel item (id 45,
 * bit 4). The item's bottomSheetState LiveData is observed as local field 0 and raises bit 1 when
 * it changes, and invalidateAll sets bit 8. executeBindings masks these bits to choose which parts
 * to rebind, then runs the included switch layout's own pass. A click on the icon launches an
 * event emit on the item's view model scope.
 */
package app.databinding;

import ui.binding.ViewModelBindingBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;

import kotlin.coroutines.EmptyCoroutineContext;
import ui.listeners.IndexClickListener;
import app.ui.binding.BottomSheetBindingsKt;
import app.ui.binding.BottomSheetState;
import app.moverecord.ui.AreaRideRecordListViewModel;
import app.moverecord.ui.AreaRideRecordListEmitEventRunnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.MutableLiveData;

public final class RouteAreaRideRecordBinding extends MapPartsOperationBinding implements IndexClickListener.IndexSelectionListener {
   /**
    * Nine slots: 0 is the root, 1 the map space, 2 a ConstraintLayout, 3 the icon, 4 the included
    * switch layout, and 5 to 8 the views registered in sViewsWithIds.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;
   public final ViewModelBindingBase mboundView1;
   public final MapPartsSpace mapPartsSpace;
   public final IndexClickListener mCallback392;

   static {
      // The root, at index 0, includes the background service switch layout, whose binding lands
      // in slot 4.
      sIncludes.setIncludes(0, new String[]{"route_move_record_background_service_enable_switch"}, new int[]{4},
              new int[]{R.layout.route_move_record_background_service_enable_switch});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.route_area_ride_record_list_content, 5);
      sViewsWithIds.put(R.id.route_area_ride_record_list_sheet_title, 6);
      sViewsWithIds.put(R.id.route_area_ride_record_list_sheet_header_divider, 7);
      sViewsWithIds.put(R.id.route_area_ride_record_list_sheet_recycler, 8);
   }

   public RouteAreaRideRecordBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
   }

   private RouteAreaRideRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[3], (ConstraintLayout)bindings[2], (View)bindings[7], (RecyclerView)bindings[8], (TextView)bindings[6]);
      ImageView iconView = (ImageView)bindings[3];
      CoordinatorLayout contentLayout = (CoordinatorLayout)bindings[5];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.mboundView1 = (ViewModelBindingBase)bindings[4];
      // Marks the include's binding as contained by this one; it is driven from this class's
      // executeBindings, invalidateAll, hasPendingBindings and setLifecycleOwner.
      this.setContainedBinding(this.mboundView1);
      this.mapPartsSpace = (MapPartsSpace)bindings[1];
      this.mapPartsSpace.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // One listener, with source id 1 and this binding as its selection listener, serves the icon
      // click.
      this.mCallback392 = new IndexClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(MapPartsOperationViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public final void setItem(AreaRideRecordListViewModel item) {
      this.item = item;
      synchronized(this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(45);
      this.requestRebind();
   }

   // Icon click: sends the default list event through the item's view model scope.
   @Override
   public final void onIndexSelected(int sourceId) {
      // The field is read once, so the null check and the lambda use the same item even if setItem
      // runs meanwhile. With no item the click does nothing, and sourceId is not read.
      AreaRideRecordListViewModel item = this.item;
      boolean hasItem = item != null;
      if (hasItem) {
         AreaRideRecordListViewModel.AreaRideRecordListEvent.AreaRideRecordListEventDefault event = AreaRideRecordListViewModel.AreaRideRecordListEvent.AreaRideRecordListEventDefault.INSTANCE;
         // The coroutine runs in the item's viewModelScope, so it is tied to that view model's
         // lifetime rather than to the view's.
         BuildersKt.launch(ViewModelKt.getViewModelScope(item), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AreaRideRecordListEmitEventRunnerKt.emitAreaRideRecordListEvent(item, event, c));
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Ids 25 and 45 select the two variables; any other id returns false, telling the caller the
      // variable was not handled.
      if (25 == variableId) {
         setViewModel((MapPartsOperationViewModel) variable);
      }
      else if (45 == variableId) {
         setItem((AreaRideRecordListViewModel) variable);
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
         this.mDirtyFlags = 0L;
      }

      MapPartsOperationViewModel viewModel = this.viewModel;
      AreaRideRecordListViewModel item = this.item;
      // Bits 2, 4 and 8: the map binding depends on both variables and on full invalidation.
      long mapDirty = 14L & dirtyFlags;
      BottomSheetState sheetState;
      app.moverecord.ui.AreaRideRecordListBottomSheetCallback sheetCallback;
      app.moverecord.ui.AreaRideRecordListMapListener mapListener;
      // Mask 15 covers every bit; when none is set nothing is read and all locals stay null.
      if ((15L & dirtyFlags) != 0L) {
         // Mask 13 is bits 1, 4 and 8: the sheet state is re-read when its LiveData changes, when
         // the item changes or when everything is invalidated.
         if ((dirtyFlags & 13L) != 0L) {
            LiveData stateLiveData;
            if (item != null) {
               stateLiveData = item.bottomSheetState;
            } else {
               stateLiveData = null;
            }

            // Moves the observation to the current item's LiveData, so a later value change there
            // calls onFieldChange with local field 0; passing null drops the previous observation.
            this.updateLiveDataRegistration(0, stateLiveData);
            if (stateLiveData != null) {
               sheetState = (BottomSheetState)stateLiveData.getValue();
            } else {
               sheetState = null;
            }
         } else {
            sheetState = null;
         }

         // Mask 12 is item or invalidate, and mapDirty adds bit 2, so a new map view model also
         // re-reads the item's mapCallback.
         sheetCallback = (dirtyFlags & 12L) != 0L && item != null ? item.bottomSheetCallback : null;
         mapListener = mapDirty != 0L && item != null ? item.mapCallback : null;
      } else {
         sheetState = null;
         sheetCallback = null;
         mapListener = null;
      }

      // For example, setItem alone gives dirty 4: the row view model, sheet callback, sheet state
      // and map binding update (masks 12, 13 and 14), but the map space listener (mask 10) and the
      // icon click and peek (mask 8) are left as they were.
      if ((12L & dirtyFlags) != 0L) {
         this.mboundView1.setRowViewModel(item);
         BottomSheetBindingsKt.addSheetCallback(this.rootLayout, sheetCallback);
      }

      // Mask 10 is view model or invalidate.
      if ((10L & dirtyFlags) != 0L) {
         this.mapPartsSpace.setListener(viewModel);
      }

      // Only invalidateAll sets bit 8, so the click listener and the 0.375 peek value are applied
      // once per full invalidation.
      if ((8L & dirtyFlags) != 0L) {
         this.iconImage.setOnClickListener(this.mCallback392);
         BottomSheetBindingsKt.setSheetPeek(this.rootLayout, 0.375F);
      }

      if ((dirtyFlags & 13L) != 0L) {
         // Passes null when there is no item or the LiveData holds no value.
         BottomSheetBindingsKt.setSheetState(this.rootLayout, sheetState);
      }

      if (mapDirty != 0L) {
         BottomSheetBindingsKt.bindSheetToModel(this.rootLayout, viewModel, mapListener, null);
      }

      // Runs the include's pending bindings after this layout's own, on every pass, whatever the
      // mask.
      executeBindingsOn(this.mboundView1);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the include also counts as pending for this binding.
      if (this.mboundView1.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 8, rather than OR-ing it in, drops earlier bits; 8 alone still matches every
         // mask in executeBindings, so every part is rebound.
         this.mDirtyFlags = 8L;
      }

      // The include keeps its own flags, so it is invalidated separately.
      this.mboundView1.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the bottomSheetState LiveData, is observed. Field id 0 counts as a
      // value change and sets bit 1, which makes the next pass re-read and reapply the sheet
      // state.
      if (localFieldId != 0) {
         return false;
      }

      MutableLiveData stateData = (MutableLiveData)object;
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      // Gives the include the same lifecycle owner as this binding, which ViewDataBinding needs in
      // order to observe LiveData.
      super.setLifecycleOwner(owner);
      this.mboundView1.setLifecycleOwner(owner);
   }
}
