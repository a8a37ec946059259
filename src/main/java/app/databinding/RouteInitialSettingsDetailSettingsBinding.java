/*
 * Binds the initial-settings detail screen to one InitialSettingsDetailSettingsViewModel. The
 * screen has a home-address area, five walk-speed option rows, a realtime-delay toggle group, a
 * save button and a loading section. Each observed LiveData or StateFlow has a local field id, and
 * a change to it sets one bit in mDirtyFlags; setViewModel sets 0x400 and invalidateAll sets
 * 0x800. executeBindings tests masks of these bits to choose which values to re-read and which
 * views to update. The toggle group is bound both ways: the view model's realtimeDelayState checks
 * a button, and checkedButtonListener writes the checked id back. The six included bindings are
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package app.databinding;

import ui.binding.MultiSectionLayoutBase;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsDetailSettingsViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.HomeAndOfficeEditMapInputArg;

import java.util.EnumMap;

import app.lanrazo.MyPlaceType;
import app.route.initialsettings.DetailSettingsEmitEventCoroutineKt;
import app.route.initialsettings.DetailSettingsHomeUiModel;
import app.route.initialsettings.InitialSettingsToggleButtonUiModel;
import app.route.initialsettings.WalkSpeedItemUiModel;
import app.text.ColorValue;
import app.text.DimensionValue;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.binding.ToggleGroupBindingListener;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlow;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteInitialSettingsDetailSettingsBinding extends InitialSettingsDetailBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * 26 binding slots in all: slots 0 to 10 are tagged views, 11 to 16 are included layouts, and
     * 17 to 25 are views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 hosts five copies of the walk-speed item layout in slots 12 to 16. Slot 2 hosts
        // the loading layout in slot 11. The name, slot and resource arrays must stay in the same
        // order.
        sIncludes.setIncludes(1, new String[]{"route_initial_settings_detail_settings_walk_speed_item", "route_initial_settings_detail_settings_walk_speed_item", "route_initial_settings_detail_settings_walk_speed_item", "route_initial_settings_detail_settings_walk_speed_item", "route_initial_settings_detail_settings_walk_speed_item"},
                new int[]{12, 13, 14, 15, 16},
                new int[]{
                        R.layout.route_initial_settings_detail_settings_walk_speed_item,
                        R.layout.route_initial_settings_detail_settings_walk_speed_item,
                        R.layout.route_initial_settings_detail_settings_walk_speed_item,
                        R.layout.route_initial_settings_detail_settings_walk_speed_item,
                        R.layout.route_initial_settings_detail_settings_walk_speed_item
                });
        sIncludes.setIncludes(2, new String[] {"loading_layout"},
                new int[] {11},
                new int[] {R.layout.loading_layout});
        sViewsWithIds.put(R.id.initial_settings_detail_settings_title, 17);
        sViewsWithIds.put(R.id.initial_settings_detail_settings_supplement, 18);
        sViewsWithIds.put(R.id.initial_settings_detail_settings_home_highlight_convenient_label, 19);
        sViewsWithIds.put(R.id.initial_settings_detail_settings_home_title, 20);
        sViewsWithIds.put(R.id.initial_settings_detail_settings_home_description, 21);
        sViewsWithIds.put(R.id.initial_settings_detail_settings_home_induction_or_address_name_bottom_barrier, 22);
        sViewsWithIds.put(R.id.initial_settings_detail_settings_walk_speed_title, 23);
        sViewsWithIds.put(R.id.initial_settings_detail_settings_realtime_delay_title, 24);
        sViewsWithIds.put(R.id.initial_settings_detail_settings_realtime_delay_supplement, 25);
    }

    /**
     * Handles the toggle-to-state direction of the two-way binding. The checked button's view id
     * itself is stored in realtimeDelayState, so that flow holds view ids. If there is no view
     * model or no flow, the change is dropped.
     */
    public InverseBindingListener checkedButtonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final int checkedButtonId = toggleGroup.getCheckedButtonId();
            // Inverse of viewModel.getRealtimeDelayState()
            final InitialSettingsDetailSettingsViewModel viewModel = RouteInitialSettingsDetailSettingsBinding.this.viewModel;
            if (viewModel != null) {
                final MutableStateFlow realtimeDelayState = viewModel.getRealtimeDelayState();
                if (realtimeDelayState != null) {
                    realtimeDelayState.setValue(checkedButtonId);
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x800.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final MultiSectionLayoutBase loading;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final MaterialButtonToggleGroup toggleGroup;

    @NonNull
    public final IndexClickListener clickListener;

    public RouteInitialSettingsDetailSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    private RouteInitialSettingsDetailSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[2],
                (ImageView) bindings[3],
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[9],
                (CardBindingBase) bindings[15],
                (CardBindingBase) bindings[16],
                (CardBindingBase) bindings[12],
                (CardBindingBase) bindings[13],
                (CardBindingBase) bindings[14],
                (TextView) bindings[6],
                (ImageView) bindings[4],
                (TextView) bindings[5]);
        this.homeLayout.setTag(null);
        this.logoImage.setTag(null);
        this.resetButton.setTag(null);
        this.checkButton.setTag(null);
        // Registering each included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.first);
        setContainedBinding(this.second);
        setContainedBinding(this.third);
        setContainedBinding(this.fourth);
        setContainedBinding(this.fifth);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Slot 11 is the included loading layout from sIncludes.
        this.loading = (MultiSectionLayoutBase) bindings[11];
        setContainedBinding(this.loading);
        this.saveButton = (MaterialButton) bindings[7];
        this.saveButton.setTag(null);
        this.toggleGroup = (MaterialButtonToggleGroup) bindings[8];
        this.toggleGroup.setTag(null);
        this.logoText.setTag(null);
        this.homeAddressIcon.setTag(null);
        this.homeAddressLabel.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one built here, so onIndexSelected ignores its argument.
        // executeBindings attaches this listener to saveButton.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit meanings: 0x1 realtime-delay LiveData, 0x2 speed-options flow, 0x8
            // realtime-delay state, 0x40 home/office LiveData, 0x200 progress status, 0x400 view
            // model and 0x800 full refresh. Bits 0x4, 0x10, 0x20, 0x80 and 0x100 are the third,
            // fourth, fifth, first and second item bindings.
            mDirtyFlags = 2048;
        }
        // Included bindings keep their own flags, so each one must be invalidated for a full
        // refresh.
        loading.invalidateAll();
        third.invalidateAll();
        fourth.invalidateAll();
        fifth.invalidateAll();
        first.invalidateAll();
        second.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings runs them.
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (third.hasPendingBindings()) {
            return true;
        }
        if (fourth.hasPendingBindings()) {
            return true;
        }
        if (fifth.hasPendingBindings()) {
            return true;
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable accepted. Other ids return false and change nothing.
        if (45 == variableId) {
            setViewModel((InitialSettingsDetailSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable InitialSettingsDetailSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x400 is in every value mask tested by executeBindings. A new view model
            // therefore re-reads all flows and LiveData and re-registers observers on them; only
            // the one-time listener setup under 0x800 is skipped.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings observe their own LiveData, so they need the same owner to receive
        // updates.
        loading.setLifecycleOwner(lifecycleOwner);
        third.setLifecycleOwner(lifecycleOwner);
        fourth.setLifecycleOwner(lifecycleOwner);
        fifth.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1, 3, 6 and 9 must match the ids given to updateLiveDataRegistration and
        // updateStateFlowRegistration in executeBindings. The other cases are typed as the
        // included item bindings and are not registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeWalkSpeedStateRealtimeDelayLiveData((LiveData<InitialSettingsToggleButtonUiModel>) object, fieldId);
            case 1 :
                return onChangeWalkSpeedStateWalkSpeedSetSpeedOptionsFlow((StateFlow) object, fieldId);
            case 2 :
                return onChangeItemThird((CardBindingBase) object, fieldId);
            case 3 :
                return onChangeWalkSpeedStateWalkSpeedSetRealtimeDelayState((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeItemFourth((CardBindingBase) object, fieldId);
            case 5 :
                return onChangeItemFifth((CardBindingBase) object, fieldId);
            case 6 :
                return onChangeItemHomeHomeOfficeMapped((LiveData<DetailSettingsHomeUiModel>) object, fieldId);
            case 7 :
                return onChangeItemFirst((CardBindingBase) object, fieldId);
            case 8 :
                return onChangeItemSecond((CardBindingBase) object, fieldId);
            case 9 :
                return onChangeItemHomeProgressControllerStatus((LiveData<StatusViewModel.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalkSpeedStateRealtimeDelayLiveData(LiveData<InitialSettingsToggleButtonUiModel> WalkSpeedStateRealtimeDelayLiveData, int fieldId) {
        // Only field id 0, a change of the whole value, sets 0x1 and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalkSpeedStateWalkSpeedSetSpeedOptionsFlow(StateFlow WalkSpeedStateWalkSpeedSetSpeedOptionsFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThird(CardBindingBase ItemThird, int fieldId) {
        // No mask in executeBindings tests 0x4, nor 0x10, 0x20, 0x80 or 0x100. These bits only
        // keep hasPendingBindings true until the next pass clears them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWalkSpeedStateWalkSpeedSetRealtimeDelayState(kotlinx.coroutines.flow.StateFlow WalkSpeedStateWalkSpeedSetRealtimeDelayState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFourth(CardBindingBase ItemFourth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFifth(CardBindingBase ItemFifth, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHomeHomeOfficeMapped(LiveData<DetailSettingsHomeUiModel> ItemHomeHomeOfficeMapped, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFirst(CardBindingBase ItemFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecond(CardBindingBase ItemSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHomeProgressControllerStatus(LiveData<StatusViewModel.Status> ItemHomeProgressControllerStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while binding runs
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<InitialSettingsToggleButtonUiModel> WalkSpeedStateRealtimeDelayLiveData = null;
        InitialSettingsToggleButtonUiModel WalkSpeedStateRealtimeDelayLiveDataValue = null;
        int WalkSpeedStateRealtimeDelayLiveDataValueCheckIconOnRes = 0;
        int WalkSpeedStateRealtimeDelayLiveDataValueCheckIconOffRes = 0;
        MutableStateFlow WalkSpeedStateWalkSpeedSetSpeedOptionsFlow = null;
        EnumMap<WalkSpeed, WalkSpeedItemUiModel> WalkSpeedStateWalkSpeedSetSpeedOptions = null;
        WalkSpeedItemUiModel ItemFirstSetItem = null;
        WalkSpeedItemUiModel ItemSecondSetItem = null;
        WalkSpeedItemUiModel ItemThirdSetItem = null;
        WalkSpeedItemUiModel ItemFourthSetItem = null;
        WalkSpeedItemUiModel ItemFifthSetItem = null;
        MutableStateFlow WalkSpeedStateWalkSpeedSetRealtimeDelayState1 = null;
        Integer WalkSpeedStateWalkSpeedSetRealtimeDelayState = null;
        int WalkSpeedStateWalkSpeedSetRealtimeDelayStateValue = 0;
        LiveData<DetailSettingsHomeUiModel> ItemHomeHomeOfficeMapped = null;
        DetailSettingsHomeUiModel ItemHomeHomeOfficeMappedValue = null;
        DetailSettingsHomeUiModel.RegistrationButtonUiModel ItemHomeHomeOfficeMappedValueRegistrationButtonUiModel = null;
        String ItemHomeHomeOfficeMappedValueHomeAddressName = null;
        ColorValue ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelTextColor = null;
        DimensionValue ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelMarginTop = null;
        ColorValue ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelBackgroundTint = null;
        int ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelTextRes = 0;
        boolean ItemHomeHomeOfficeMappedValueHasHomeAddress = false;
        boolean NotItemHomeHomeOfficeMappedValueHasHomeAddress = false;
        StatusViewModel ItemHomeProgressController = null;
        LiveData<StatusViewModel.Status> ItemHomeProgressControllerStatus = null;
        StatusViewModel.Status ItemHomeProgressControllerStatusValue = null;
        boolean ItemHomeProgressControllerStatusValueHidden = false;
        final InitialSettingsDetailSettingsViewModel viewModel = this.viewModel;

        // 0xe4b is the union of the masks below: 0x1, 0x2, 0x8, 0x40 and 0x200, plus view model
        // and full refresh. Nothing is read unless one of these is dirty.
        if ((dirtyFlags & 0xe4bL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getRealtimeDelayLiveData()
                    WalkSpeedStateRealtimeDelayLiveData = viewModel.getRealtimeDelayLiveData();
                }
                // Re-registration follows the view model: a new LiveData replaces the old
                // observer, and null removes it.
                updateLiveDataRegistration(0, WalkSpeedStateRealtimeDelayLiveData);

                if (WalkSpeedStateRealtimeDelayLiveData != null) {
                    WalkSpeedStateRealtimeDelayLiveDataValue = WalkSpeedStateRealtimeDelayLiveData.getValue();
                }

                // Without a value, both icon ids stay 0 and the buttons are given 0.
                if (WalkSpeedStateRealtimeDelayLiveDataValue != null) {
                    WalkSpeedStateRealtimeDelayLiveDataValueCheckIconOnRes = WalkSpeedStateRealtimeDelayLiveDataValue.checkIconOnRes;
                    WalkSpeedStateRealtimeDelayLiveDataValueCheckIconOffRes = WalkSpeedStateRealtimeDelayLiveDataValue.checkIconOffRes;
                }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSpeedOptionsFlow()
                    WalkSpeedStateWalkSpeedSetSpeedOptionsFlow = viewModel.getSpeedOptionsFlow();
                }
                // Field id 1 here must match case 1 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, WalkSpeedStateWalkSpeedSetSpeedOptionsFlow);

                if (WalkSpeedStateWalkSpeedSetSpeedOptionsFlow != null) {
                    WalkSpeedStateWalkSpeedSetSpeedOptions = (EnumMap<WalkSpeed, WalkSpeedItemUiModel>) WalkSpeedStateWalkSpeedSetSpeedOptionsFlow.getValue();
                }

                // Each row gets the option stored under its WalkSpeed key, for example first shows
                // FAST and fifth shows STANDARD. A missing key or a null map leaves that row's
                // item null.
                if (WalkSpeedStateWalkSpeedSetSpeedOptions != null) {
                    ItemSecondSetItem = WalkSpeedStateWalkSpeedSetSpeedOptions.get(WalkSpeed.MORE_FAST);
                    ItemThirdSetItem = WalkSpeedStateWalkSpeedSetSpeedOptions.get(WalkSpeed.MORE_SLOW);
                    ItemFirstSetItem = WalkSpeedStateWalkSpeedSetSpeedOptions.get(WalkSpeed.FAST);
                    ItemFifthSetItem = WalkSpeedStateWalkSpeedSetSpeedOptions.get(WalkSpeed.STANDARD);
                    ItemFourthSetItem = WalkSpeedStateWalkSpeedSetSpeedOptions.get(WalkSpeed.SLOW);
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getRealtimeDelayState()
                    WalkSpeedStateWalkSpeedSetRealtimeDelayState1 = viewModel.getRealtimeDelayState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, WalkSpeedStateWalkSpeedSetRealtimeDelayState1);

                if (WalkSpeedStateWalkSpeedSetRealtimeDelayState1 != null) {
                    WalkSpeedStateWalkSpeedSetRealtimeDelayState = (Integer) WalkSpeedStateWalkSpeedSetRealtimeDelayState1.getValue();
                }

                // safeUnbox turns a null state into 0, and that value is compared with the checked
                // id further down.
                WalkSpeedStateWalkSpeedSetRealtimeDelayStateValue = ViewDataBinding.safeUnbox(WalkSpeedStateWalkSpeedSetRealtimeDelayState);
            }
            if ((dirtyFlags & 0xe40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHomeOfficeMapped()
                    ItemHomeHomeOfficeMapped = viewModel.getHomeOfficeMapped();
                }
                updateLiveDataRegistration(6, ItemHomeHomeOfficeMapped);

                if (ItemHomeHomeOfficeMapped != null) {
                    ItemHomeHomeOfficeMappedValue = ItemHomeHomeOfficeMapped.getValue();
                }

                // The button styling and the address name need 0x40, a view-model change or a full
                // refresh. A progress-status change (0x200) alone skips them.
                if ((dirtyFlags & 0xc40L) != 0) {

                    if (ItemHomeHomeOfficeMappedValue != null) {
                        ItemHomeHomeOfficeMappedValueRegistrationButtonUiModel = ItemHomeHomeOfficeMappedValue.registrationButton;
                        ItemHomeHomeOfficeMappedValueHomeAddressName = ItemHomeHomeOfficeMappedValue.homeAddressName;
                    }

                    if ((ItemHomeHomeOfficeMappedValueRegistrationButtonUiModel) != null) {
                        ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelTextColor = (ItemHomeHomeOfficeMappedValueRegistrationButtonUiModel).textColor;
                        ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelMarginTop = (ItemHomeHomeOfficeMappedValueRegistrationButtonUiModel).marginTop;
                        ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelBackgroundTint = (ItemHomeHomeOfficeMappedValueRegistrationButtonUiModel).backgroundTint;
                        ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelTextRes = (ItemHomeHomeOfficeMappedValueRegistrationButtonUiModel).textRes;
                    }
                }

                if (ItemHomeHomeOfficeMappedValue != null) {
                    ItemHomeHomeOfficeMappedValueHasHomeAddress = ItemHomeHomeOfficeMappedValue.hasHomeAddress;
                }
                if ((dirtyFlags & 0xe40L) != 0) {

                    // These extra bits only record which branch the address check took. An address
                    // adds 0x2000 and 0x4000; no address adds 0x1000 and 0x8000. Either way 0x2000
                    // or 0x8000 is set, so the 0xa000 block runs whenever this block did.
                    if (ItemHomeHomeOfficeMappedValueHasHomeAddress) {
                            dirtyFlags |= 0x2000L;

                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    NotItemHomeHomeOfficeMappedValueHasHomeAddress = !ItemHomeHomeOfficeMappedValueHasHomeAddress;
                if ((dirtyFlags & 0xe40L) != 0) {

                    if (NotItemHomeHomeOfficeMappedValueHasHomeAddress) {
                            dirtyFlags |= 0x8000L;

                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }

            // Status is read when it changes or on a view-model change or full refresh. Hidden is
            // true only when the value is a Status.Hidden instance; a null status leaves it false.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressController()
                        ItemHomeProgressController = viewModel.getProgressController();
                    }

                if (ItemHomeProgressController != null) {
                    ItemHomeProgressControllerStatus = ItemHomeProgressController.getStatus();
                }
                updateLiveDataRegistration(9, ItemHomeProgressControllerStatus);

                if (ItemHomeProgressControllerStatus != null) {
                    ItemHomeProgressControllerStatusValue = ItemHomeProgressControllerStatus.getValue();
                }

                if (ItemHomeProgressControllerStatusValue != null) {
                    ItemHomeProgressControllerStatusValueHidden = ItemHomeProgressControllerStatusValue instanceof StatusViewModel.Status.Hidden;
                }
            }
        }

        // Re-reads the progress controller and its status after any home/office pass. The
        // visibility combination below then uses a current Hidden value even when 0x200 was not
        // dirty.
        if ((0xa000L & dirtyFlags) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProgressController()
                    ItemHomeProgressController = viewModel.getProgressController();
                }

            if (ItemHomeProgressController != null) {
                ItemHomeProgressControllerStatus = ItemHomeProgressController.getStatus();
            }
            updateLiveDataRegistration(9, ItemHomeProgressControllerStatus);

            if (ItemHomeProgressControllerStatus != null) {
                ItemHomeProgressControllerStatusValue = ItemHomeProgressControllerStatus.getValue();
            }

            if (ItemHomeProgressControllerStatusValue != null) {
                ItemHomeProgressControllerStatusValueHidden = ItemHomeProgressControllerStatusValue instanceof StatusViewModel.Status.Hidden;
            }
        }
        // Combines address presence with the progress state. Example: hasHomeAddress true with a
        // Hidden status shows logoText, the icon and the label and hides logoImage. Any non-Hidden
        // status hides all four.
        boolean ItemHomeProgressControllerStatusNotItemHomeHomeOfficeMappedValueHasHomeAddress = false;
        boolean ItemHomeProgressControllerStatusItemHomeHomeOfficeMappedValueHasHomeAddress = false;
        if ((dirtyFlags & 0xe40L) != 0) {

            if (ItemHomeHomeOfficeMappedValueHasHomeAddress) {
                    ItemHomeProgressControllerStatusItemHomeHomeOfficeMappedValueHasHomeAddress = ItemHomeProgressControllerStatusValueHidden;
            }
            if (NotItemHomeHomeOfficeMappedValueHasHomeAddress) {
                    ItemHomeProgressControllerStatusNotItemHomeHomeOfficeMappedValueHasHomeAddress = ItemHomeProgressControllerStatusValueHidden;
            }
        }
        if ((dirtyFlags & 0xe40L) != 0) {
            ViewExtensionsKt.setVisible(this.logoImage, ItemHomeProgressControllerStatusNotItemHomeHomeOfficeMappedValueHasHomeAddress);
            ViewExtensionsKt.setVisible(this.logoText, ItemHomeProgressControllerStatusItemHomeHomeOfficeMappedValueHasHomeAddress);
            ViewExtensionsKt.setVisible(this.homeAddressIcon, ItemHomeProgressControllerStatusItemHomeHomeOfficeMappedValueHasHomeAddress);
            ViewExtensionsKt.setVisible(this.homeAddressLabel, ItemHomeProgressControllerStatusItemHomeHomeOfficeMappedValueHasHomeAddress);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            BindingAdapters.setIconRes(this.resetButton, WalkSpeedStateRealtimeDelayLiveDataValueCheckIconOffRes);
            BindingAdapters.setIconRes(this.checkButton, WalkSpeedStateRealtimeDelayLiveDataValueCheckIconOnRes);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.first.setItem(ItemFirstSetItem);
            this.second.setItem(ItemSecondSetItem);
            this.third.setItem(ItemThirdSetItem);
            this.fourth.setItem(ItemFourthSetItem);
            this.fifth.setItem(ItemFifthSetItem);
        }
        // The loading section gets the progress controller, which is null when no view model is
        // set.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.loading.setViewModel(ItemHomeProgressController);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            UtilsKt.setTopMargin(this.saveButton, ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelMarginTop);
            this.saveButton.setText(ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelTextRes);
            BindingAdapters.setTextColor(this.saveButton, ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelTextColor);
            BindingAdapters.setBackgroundTint(this.saveButton, ItemHomeHomeOfficeMappedValueRegistrationButtonUiModelBackgroundTint);
            TextViewBindingAdapter.setText(this.logoText, ItemHomeHomeOfficeMappedValueHomeAddressName);
        }
        // Runs only on a full refresh, because these listener objects do not change between
        // passes.
        if ((dirtyFlags & 0x800L) != 0) {
            this.saveButton.setOnClickListener(this.clickListener);
            InverseBindingListener checkedButtonListenerFinal = this.checkedButtonListener;
            // checkedButtonListener is assigned at construction, so this throws only if the public
            // field was set to null later.
            if (checkedButtonListenerFinal == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            this.toggleGroup.addOnButtonCheckedListener(new ToggleGroupBindingListener(checkedButtonListenerFinal));
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // The save button is visible only once the status is Hidden. A null status hides it
            // too.
            ViewExtensionsKt.setVisible(this.saveButton, ItemHomeProgressControllerStatusValueHidden);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // Only check the button when the selection actually changes
            if (WalkSpeedStateWalkSpeedSetRealtimeDelayStateValue != this.toggleGroup.getCheckedButtonId()) {
                this.toggleGroup.check(WalkSpeedStateWalkSpeedSetRealtimeDelayStateValue);
            }
        }
        // Included bindings run after this binding has given them their items and view model, so
        // they bind the new values in the same pass.
        ViewDataBinding.executeBindingsOn(loading);
        ViewDataBinding.executeBindingsOn(third);
        ViewDataBinding.executeBindingsOn(fourth);
        ViewDataBinding.executeBindingsOn(fifth);
        ViewDataBinding.executeBindingsOn(first);
        ViewDataBinding.executeBindingsOn(second);
    }

    /**
     * Builds a home-edit argument from MyPlaceType.HOME, the current home/office value and true,
     * then wraps it in a ShowHomeEditFragment event. The event is emitted from a coroutine in the
     * view model's scope. With no view model, the click does nothing.
     */
    @Override
    public final void onIndexSelected(int sourceId) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        final InitialSettingsDetailSettingsViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {
            HomeAndOfficeEditMapInputArg HomeAndOfficeEditMapInputArgHOME = null;
            HomeAndOfficeEditMapInputArgHOME = new HomeAndOfficeEditMapInputArg(MyPlaceType.HOME, viewModel.getHomeOfficeValue().getValue(), true);
            final InitialSettingsDetailSettingsViewModel.UiEvent.ShowHomeEditFragment ShowHomeEditHomeAndOfficeEditMapInputArgHOME = new InitialSettingsDetailSettingsViewModel.UiEvent.ShowHomeEditFragment(HomeAndOfficeEditMapInputArgHOME);
            // Emits the event from the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DetailSettingsEmitEventCoroutineKt.DetailSettingsEmitEventCoroutine(viewModel, ShowHomeEditHomeAndOfficeEditMapInputArgHOME, continuation));
        }
    }
}
