/*
 * Binds a shinkansen train-type filter sheet to a ShinkansenFilterSettingViewModel; the sheet has
 * an included loading layout, a close button (firstButton) and a research button (secondButton).
 * Dirty bits: 0x1 means the isResearchEnabled LiveData changed, 0x2 the loading status LiveData,
 * 0x4 a new sheet and 0x8 a full invalidate. executeBindings then adds 0x20 or 0x10 to choose
 * whether the loading status must be read. The research button is enabled only when
 * isResearchEnabled is true and the status is Hidden. Clicks reach onIndexSelected through two
 * IndexClickListener instances, which send a Close event or a Research event that carries the
 * checked train types.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import app.route.condition.ShinkansenFilterSettingViewModel;
import app.settings.result.ShinkansenFilterSettingNavResult;
import app.ui.listitem.StatusViewModel;
import app.text.UiText;
import app.uiparam.FlaggedValue;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import kotlin.collections.EmptyList;
import text.search.BindingAdapters;

public final class ShinkansenFilterSettingBinding extends RouteFragmentShinkansenFilterSettingBinding implements IndexClickListener.IndexSelectionListener  {
  public static final SparseIntArray sViewsWithIds;
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets 0x8.
   */
  public long mDirtyFlags = -1L;
  /**
   * Binding of the included loading layout; pending checks, invalidation, lifecycle owner and
   * execution are all passed on to it from this binding.
   */
  public final MultiSectionLayoutBase loadingLayoutBinding;
  public final IndexClickListener clickListenerA;
  public final IndexClickListener clickListenerB;

  static {
    // Seven views are mapped; slot 3 is filled by the "loading_layout" include inflated from
    // R.layout.loading_layout rather than by a plain view.
    final int numIncludes = 7;
    sIncludes = new ViewDataBinding.IncludedLayouts(numIncludes);
    final String[] includeList0 = new String[] {"loading_layout"};
    final int loadingLayout = 0;
    final int[] includeLoadingLayoutIds = new int[] {3};
    final int[] includeLoadingLayoutLayouts = new int[] {R.layout.loading_layout};
    sIncludes.setIncludes(loadingLayout, includeList0, includeLoadingLayoutIds, includeLoadingLayoutLayouts);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.route_shinkansen_filter_setting_header_notice, 4);
    sViewsWithIds.put(R.id.route_shinkansen_filter_setting_recycler, 5);
    sViewsWithIds.put(R.id.route_shinkansen_filter_setting_footer_divider, 6);
  };

  public ShinkansenFilterSettingBinding(final DataBindingComponent bindingComponent, final View root) {
    // Slot 0 is the root, slots 1 and 2 are the tagged buttons, slot 3 is the include, and slots 4
    // to 6 are found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ShinkansenFilterSettingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (View) bindings[6], (RecyclerView) bindings[5], (MaterialButton) bindings[2]);
    final TextView aboutView0 = (TextView) bindings[4];
    this.loadingLayoutBinding = (MultiSectionLayoutBase) bindings[3];
    // Registers the included binding as a child of this one.
    if(this.loadingLayoutBinding!=null) {
      this.setContainedBinding(loadingLayoutBinding);
    }
    final ConstraintLayout containerLayout0 = (ConstraintLayout) bindings[0];
    containerLayout0.setTag(null);
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The indices 1 and 2 are the values onIndexSelected switches on: 1 for firstButton, 2 for
    // secondButton.
    this.clickListenerA = new IndexClickListener(this, 1);
    this.clickListenerB = new IndexClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if(mDirtyFlags!=0) {
        return true;
      }
    }
    // Pending work in the included layout counts too, so this reports pending until the loading
    // view has also been bound.
    if(this.loadingLayoutBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 45, the sheet, is accepted.
    if (45 == variableId) {
      setSheet((ShinkansenFilterSettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final ShinkansenFilterSettingViewModel sheetValue = this.sheet;
    // 0xf: any of the four outside bits means the values taken from the sheet must be recomputed.
    final long sheetDirtyFlags = dirtyFlags & 0xfL;
    boolean isEnable = false;
    boolean isResearchEnabled;
    StatusViewModel loadingStateObj;
    UiText researchButtonTitleValue;
    if (sheetDirtyFlags != 0L) {
      final LiveData<?> isResearchEnabledLiveData;
      if (sheetValue != null) {
        isResearchEnabledLiveData = sheetValue.isResearchEnabled;
      } else {
        isResearchEnabledLiveData = null;
      }
      // Registering slot 0 observes isResearchEnabled, so later changes reach onFieldChange as
      // localFieldId 0.
      updateLiveDataRegistration(0, isResearchEnabledLiveData);
      // safeUnbox turns a null Boolean (no sheet or no value yet) into false.
      isResearchEnabled = ViewDataBinding.safeUnbox(isResearchEnabledLiveData != null ? (Boolean) isResearchEnabledLiveData.getValue() : null);
      if (sheetDirtyFlags != 0L) {
        // 0x20 records that enablement depends on the loading status, so the status must be read
        // below; 0x10 records that it does not.
        if (isResearchEnabled) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      // 0xc means a new sheet or a full invalidate; only then are loadingState and
      // researchButtonTitle reread, since they are plain fields that are not observed.
      if ((dirtyFlags & 0xcL) != 0L && sheetValue != null) {
        loadingStateObj = sheetValue.loadingState;
        researchButtonTitleValue = sheetValue.researchButtonTitle;
      } else {
        loadingStateObj = null;
        researchButtonTitleValue = null;
      }
    } else {
      isResearchEnabled = false;
      loadingStateObj = null;
      researchButtonTitleValue = null;
    }
    boolean isStateSuccess;
    // The loading status is read and registered in slot 1 only when research is enabled.
    if ((dirtyFlags & 0x20L) != 0L) {
      if (sheetValue != null) {
        loadingStateObj = sheetValue.loadingState;
      }
      final LiveData<?> loadingStateLiveData;
      if (loadingStateObj != null) {
        loadingStateLiveData = loadingStateObj.status;
      } else {
        loadingStateLiveData = null;
      }
      updateLiveDataRegistration(1, loadingStateLiveData);
      final StatusViewModel.Status loadingStateValue;
      if (loadingStateLiveData != null) {
        loadingStateValue = (StatusViewModel.Status) loadingStateLiveData.getValue();
      } else {
        loadingStateValue = null;
      }
      if (loadingStateValue != null) {
        // Example: status Hidden gives isStateSuccess true; any other status, or no value, gives
        // false.
        isStateSuccess = loadingStateValue instanceof StatusViewModel.Status.Hidden;
      } else {
        isStateSuccess = false;
      }
    } else {
      isStateSuccess = false;
    }
    final long enableDirtyFlags = 0xfL & dirtyFlags;
    // Example: research enabled and status Hidden enable the button; research disabled leaves
    // isEnable false, whatever the status.
    if (enableDirtyFlags != 0L && isResearchEnabled) {
      isEnable = isStateSuccess;
    }
    if ((dirtyFlags & 0xcL) != 0L) {
      this.loadingLayoutBinding.setViewModel(loadingStateObj);
      BindingAdapters.setTextOrNull(this.secondButton, researchButtonTitleValue);
    }
    // Listeners are attached only on a full invalidate, since the listener objects are final and
    // never change.
    if ((dirtyFlags & 0x8L) != 0L) {
      this.firstButton.setOnClickListener(this.clickListenerA);
      this.secondButton.setOnClickListener(this.clickListenerB);
    }
    if (enableDirtyFlags != 0L) {
      this.secondButton.setEnabled(isEnable);
    }
    // Runs the included binding's own pending work in the same pass.
    executeBindingsOn(this.loadingLayoutBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x8L;
    }
    // The child is invalidated too, so its views are rebound along with this one.
    this.loadingLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSheetIsResearchEnabled((LiveData<?>) object, fieldId);
      case 1 :
        return onChangeSheetLoadingStateState((LiveData<?>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSheetIsResearchEnabled(final LiveData<?> SheetIsResearchEnabled, final int fieldId) {
    // fieldId 0 means the LiveData value itself changed; bit 0x1 falls inside the 0xf mask, so
    // enablement is recomputed on the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSheetLoadingStateState(final LiveData<?> SheetLoadingStateState, final int fieldId) {
    // Same as above for the loading status, marking bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so its LiveData observations follow the same lifecycle.
    this.loadingLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final void setSheet(final ShinkansenFilterSettingViewModel Sheet) {
    this.sheet = Sheet;
    synchronized(this) {
      this.mDirtyFlags |= 0x4L;
    }
    // Notifies with id 45, the id setVariable accepts, then schedules a rebind.
    notifyPropertyChanged(45);
    requestRebind();
  }

  @Override
  public final void onIndexSelected(int viewId) {
    switch (viewId) {
      case 1:
      {
        final ShinkansenFilterSettingViewModel sheet = this.sheet;
        // With no sheet set, the click is ignored.
        final boolean handled = (sheet != null)?true:false;
        if (handled) {
          sheet.sendEvent(ShinkansenFilterSettingViewModel.Event.Close.INSTANCE);
        }
        break;
      }
      case 2:
      {
        final ShinkansenFilterSettingViewModel sheet = this.sheet;
        final boolean handled = (sheet != null)?true:false;
        if (handled) {
          // Each map value is a list of FlaggedValue whose flag marks whether that train is checked.
          final ArrayList states = (ArrayList) CollectionsKt.toMutableList(CollectionsKt.flatten(((Map) BindingAdapters.requireValue(sheet.typeListState)).values()));
          boolean allChecked = true;
          // An empty list leaves allChecked true, so having no types at all also sends an empty
          // filter.
          if (!states.isEmpty()) {
            final Iterator iterator = states.iterator();
            while (iterator.hasNext()) {
              if (!((FlaggedValue) iterator.next()).flag) {
                allChecked = false;
                break;
              }
            }
          }
          if (allChecked) {
            // Every type is checked: no filter is applied.
            sheet.sendEvent(new ShinkansenFilterSettingViewModel.Event.Research(new ShinkansenFilterSettingNavResult(EmptyList.INSTANCE)));
          } else {
            // The list is rebuilt from typeListState; example: flags true, false, true send the
            // first and third train values, in map order and then list order.
            final List checkedStates = CollectionsKt.toMutableList(CollectionsKt.flatten(((Map) BindingAdapters.requireValue(sheet.typeListState)).values()));
            final ArrayList checkedItems = new ArrayList();
            for (Object state : (ArrayList) checkedStates) {
              if (((FlaggedValue) state).flag) {
                checkedItems.add(state);
              }
            }
            // collectionSizeOrDefault only presizes the list from the number of checked items.
            final ArrayList<ShinkansenTypeTrain> checkedTrains = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
            for (FlaggedValue item : (ArrayList<FlaggedValue>) checkedItems) {
              checkedTrains.add((ShinkansenTypeTrain) item.value);
            }
            sheet.sendEvent(new ShinkansenFilterSettingViewModel.Event.Research(new ShinkansenFilterSettingNavResult(checkedTrains)));
          }
        }
        break;
      }
    }
  }
}
