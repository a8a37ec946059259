/*
 * Shows up to four action buttons for a place summary, each an included copy of the same
 * action-button layout. setStateMap supplies a map from ActionType to a button UI model, and
 * executeBindings gives AFFILIATE, PHONE, SHARE and WEATHER to the first, second, third and fourth
 * included binding. Each button is shown or hidden by its shouldShow and is handed its viewModel.
 * Clicks pass through four IndexClickListener objects, and onIndexSelected turns their indices
 * back into an ActionType for the listener in mState. In mDirtyFlags, bits 0x1 to 0x8 mark
 * included-binding changes, 0x10 the listener, 0x20 the map and 0x40 a full invalidation.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;

import java.util.Map;

import status.model.ButtonStateViewModel;
import ui.listeners.IndexClickListener;
import app.callbacks.DispatchingCallback;
import poi.detail.summary.PoiDetailSummaryActionButtonUiModel;
import poi.detail.summary.PoiDetailSummaryActionButtonsItem.ActionListener;
import poi.detail.summary.PoiDetailSummaryActionButtonsItem.ActionType;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class PoiDetailSummaryBinding extends BaseSpotBinding implements IndexClickListener.IndexSelectionListener {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

  static {
    // The includes hang off binding 0, the root ConstraintLayout, and take binding slots 1 to 4;
    // all four use the same layout.
    sIncludes.setIncludes(0, new String[]{"poi_detail_summary_action_button", "poi_detail_summary_action_button",
            "poi_detail_summary_action_button", "poi_detail_summary_action_button"}, new int[]{1, 2, 3, 4},
        new int[]{R.layout.poi_detail_summary_action_button, R.layout.poi_detail_summary_action_button,
            R.layout.poi_detail_summary_action_button, R.layout.poi_detail_summary_action_button});
  }

  public long mDirtyFlags = -1L;

  public final IndexClickListener mPhoneCallback;

  public final IndexClickListener mAffiliateCallback;

  public final IndexClickListener mWeatherCallback;

  public final IndexClickListener mShareCallback;

  public PoiDetailSummaryBinding(DataBindingComponent bindingComponent, View root) {
    // There are 5 slots, the root plus the four includes, and no views are mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private PoiDetailSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ItemBaseBinding) bindings[3]
        , (ItemBaseBinding) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (ItemBaseBinding) bindings[1]
        , (ItemBaseBinding) bindings[4]
        );
    // Each included binding is marked as contained, so a rebind it requests is forwarded to this
    // binding and its pending work runs inside this one's executeBindings.
    setContainedBinding(this.mFirstView);
    setContainedBinding(this.mSecondView);
    this.mRootLayout.setTag(null);
    setContainedBinding(this.mThirdView);
    setContainedBinding(this.mFourthView);
    setRootTag(root);
    // The int is the index handed back to onIndexSelected: 1 is share, 2 phone, 3 affiliate and 4
    // weather. The listeners are created before invalidateAll, so they exist for the first pass,
    // which carries 0x40 and attaches them.
    mPhoneCallback = new IndexClickListener(this, 2);
    mAffiliateCallback = new IndexClickListener(this, 3);
    mWeatherCallback = new IndexClickListener(this, 4);
    mShareCallback = new IndexClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids are the ones the setters notify: 23 the listener, 41 the state map.
    boolean variableSet = true;
    if (23 == variableId) {
      setState((ActionListener) variable);
    } else if (41 == variableId) {
      setStateMap((Map<ActionType, PoiDetailSummaryActionButtonUiModel>) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setState(ActionListener listener) {
    this.mState = listener;
    synchronized(this) {
      // 0x10 is outside every mask that executeBindings tests. Clicks read mState when they
      // happen, so a new listener needs no view update.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(23);
    requestRebind();
  }

  @Override
  public final void setStateMap(Map<ActionType, PoiDetailSummaryActionButtonUiModel> stateMap) {
    this.mStateMap = stateMap;
    synchronized(this) {
      // 0x20 is inside the 0x60 mask, so a new map makes the next pass recompute visibility and
      // view state for all four buttons.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(41);
    requestRebind();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so earlier bits are dropped. A full pass still redoes
      // everything because 0x40 is in both masks that executeBindings tests.
      mDirtyFlags = 0x40L;
    }
    // The included bindings are invalidated too, so their own views are fully rebound when
    // executeBindingsOn runs them.
    mThirdView.invalidateAll();
    mSecondView.invalidateAll();
    mFirstView.invalidateAll();
    mFourthView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any included binding counts as pending work for this one.
    if (mThirdView.hasPendingBindings()) {
      return true;
    }
    if (mSecondView.hasPendingBindings()) {
      return true;
    }
    if (mFirstView.hasPendingBindings()) {
      return true;
    }
    if (mFourthView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 to 3 go to one handler per included binding; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstView((ItemBaseBinding) object, fieldId);
      case 1 :
        return onChangeSecondView((ItemBaseBinding) object, fieldId);
      case 2 :
        return onChangeThirdView((ItemBaseBinding) object, fieldId);
      case 3 :
        return onChangeFourthView((ItemBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFirstView(ItemBaseBinding FirstView, int fieldId) {
    // Only fieldId 0 counts as a change, and it sets this view's bit: 0x1 for the first, up to 0x8
    // for the fourth. No mask in executeBindings tests these bits, so they only keep
    // hasPendingBindings true until the next pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondView(ItemBaseBinding SecondView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeThirdView(ItemBaseBinding ThirdView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFourthView(ItemBaseBinding FourthView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner is passed to each included binding so that they observe with the same lifecycle as
    // this one.
    super.setLifecycleOwner(lifecycleOwner);
    mThirdView.setLifecycleOwner(lifecycleOwner);
    mSecondView.setLifecycleOwner(lifecycleOwner);
    mFirstView.setLifecycleOwner(lifecycleOwner);
    mFourthView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared under the lock; flags set by a setter after this point are left
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Map<ActionType, PoiDetailSummaryActionButtonUiModel> stateMap = mStateMap;
    boolean weatherShouldShow = false;
    ButtonStateViewModel weatherState = null;
    boolean shareShouldShow = false;
    ButtonStateViewModel shareState = null;
    boolean affiliateShouldShow = false;
    ButtonStateViewModel affiliateState = null;
    boolean phoneShouldShow = false;
    ButtonStateViewModel phoneState = null;

    // Bits 0x20 (new map) and 0x40 (full invalidation) trigger the lookup. A null map or a missing
    // key leaves that button's shouldShow false and its state null. For example, a map holding
    // only PHONE shows just the second view and hides the other three.
    if ((dirtyFlags & 0x60L) != 0) {
      PoiDetailSummaryActionButtonUiModel weatherItem = null;
      PoiDetailSummaryActionButtonUiModel shareItem = null;
      PoiDetailSummaryActionButtonUiModel affiliateItem = null;
      PoiDetailSummaryActionButtonUiModel phoneItem = null;
      if (stateMap != null) {
        weatherItem = stateMap.get(ActionType.WEATHER);
        shareItem = stateMap.get(ActionType.SHARE);
        affiliateItem = stateMap.get(ActionType.AFFILIATE);
        phoneItem = stateMap.get(ActionType.PHONE);
      }
      if (weatherItem != null) {
        weatherShouldShow = weatherItem.shouldShow;
        weatherState = weatherItem.viewModel;
      }
      if (shareItem != null) {
        shareShouldShow = shareItem.shouldShow;
        shareState = shareItem.viewModel;
      }
      if (affiliateItem != null) {
        affiliateState = affiliateItem.viewModel;
        affiliateShouldShow = affiliateItem.shouldShow;
      }
      if (phoneItem != null) {
        phoneShouldShow = phoneItem.shouldShow;
        phoneState = phoneItem.viewModel;
      }
    }
    // Listeners are attached only on a full invalidation, which the constructor requests; the map
    // and listener setters never reattach them.
    if ((dirtyFlags & 0x40L) != 0) {
        this.mFirstView.getRoot().setOnClickListener(mAffiliateCallback);
        this.mSecondView.getRoot().setOnClickListener(mPhoneCallback);
        this.mThirdView.getRoot().setOnClickListener(mShareCallback);
        this.mFourthView.getRoot().setOnClickListener(mWeatherCallback);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        // setViewState is called before executeBindingsOn below, so the new state reaches each
        // button's views in this same pass.
        ViewExtensionsKt.setVisible(this.mFirstView.getRoot(), affiliateShouldShow);
        this.mFirstView.setViewState(affiliateState);
        ViewExtensionsKt.setVisible(this.mSecondView.getRoot(), phoneShouldShow);
        this.mSecondView.setViewState(phoneState);
        ViewExtensionsKt.setVisible(this.mThirdView.getRoot(), shareShouldShow);
        this.mThirdView.setViewState(shareState);
        ViewExtensionsKt.setVisible(this.mFourthView.getRoot(), weatherShouldShow);
        this.mFourthView.setViewState(weatherState);
    }
    // These calls run on every pass whatever the flags are, so pending work in any included
    // binding is flushed here.
    executeBindingsOn(mThirdView);
    executeBindingsOn(mSecondView);
    executeBindingsOn(mFirstView);
    executeBindingsOn(mFourthView);
  }

  // index is the id each IndexClickListener was created with
  @Override
  public final void onIndexSelected(int index) {
    // Indices other than 1 to 4 fall through and do nothing.
    switch(index) {
      case 1: {
        // mState is read at click time, and a null listener drops the click. A non-null
        // listener must be a DispatchingCallback or the cast throws.
        ActionListener listener = mState;
        if (listener != null) {
          ((DispatchingCallback) listener).onActionClick(ActionType.SHARE);
        }
        break;
      }
      case 2: {
        ActionListener listener = mState;
        if (listener != null) {
          ((DispatchingCallback) listener).onActionClick(ActionType.PHONE);
        }
        break;
      }
      case 3: {
        ActionListener listener = mState;
        if (listener != null) {
          ((DispatchingCallback) listener).onActionClick(ActionType.AFFILIATE);
        }
        break;
      }
      case 4: {
        ActionListener listener = mState;
        if (listener != null) {
          ((DispatchingCallback) listener).onActionClick(ActionType.WEATHER);
        }
        break;
      }
    }
  }
}
