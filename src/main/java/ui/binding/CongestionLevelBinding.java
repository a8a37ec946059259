/*
 * Binds an AboutTransportCongestionViewModel to a screen with a toolbar, a description, a divider,
 * a send button and six included icon-text rows, one per TransportCongestionLevel. Setters and
 * change callbacks only set bits in dirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits under the lock and updates just the views whose inputs changed. Emissions
 * of uiModelStateFlow, observed through local field slot 0, refresh the title and visibility
 * flags. levelStyles reaches the six rows only when uiState is set or everything is invalidated. A
 * send button click comes back through onPositionClicked.
 */
package ui.binding;

import android.util.SparseIntArray;
import kotlinx.coroutines.flow.StateFlow;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.text.UiText;
import app.ui.listitem.ListItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import clicklisteners.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;
import congestion.ui.AboutTransportCongestionViewModel;
import congestion.ui.CongestionInputUiModel;
import congestion.ui.SendButtonClickCoroutineKt;

import java.util.EnumMap;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CongestionLevelBinding extends ToolbarBinding implements PositionClickListener.PositionClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 13 slots match the count given to mapBindings; the six icon_text_list_item includes
        // nested under slot 2, the footer, fill slots 6 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
            new String[] {"icon_text_list_item","icon_text_list_item","icon_text_list_item","icon_text_list_item","icon_text_list_item","icon_text_list_item"},
            new int[] {6,7,8,9,10,11},
            new int[] {R.layout.icon_text_list_item,R.layout.icon_text_list_item,R.layout.icon_text_list_item,R.layout.icon_text_list_item,R.layout.icon_text_list_item,R.layout.icon_text_list_item});
        sViewsWithIds = new SparseIntArray();
        // The description view found by this id lands in slot 12 and is only read as a local in
        // the constructor.
        sViewsWithIds.put(R.id.about_congestion_description, 12);
    }

    /**
     * Bits: 0x1 state flow emission, 0x2 to 0x40 the six item change callbacks, 0x80 setUiState,
     * 0x100 full refresh. It starts with every bit set until the constructor's invalidateAll
     * replaces it with 0x100.
     */
    public long dirtyFlags = -1L;

    public final TextView aboutDescription;
    public final View divider;
    public final MaterialButton actionButton;
    public final PositionClickListener sendClickListener;

    public CongestionLevelBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills the 13-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CongestionLevelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 to 11 become firstItem through sixthItem in order, and slot 1 is the toolbar.
        super(bindingComponent, root,
            (TimetableItemBindingBase) bindings[6],
            (TimetableItemBindingBase) bindings[7],
            (TimetableItemBindingBase) bindings[8],
            (TimetableItemBindingBase) bindings[9],
            (TimetableItemBindingBase) bindings[10],
            (TimetableItemBindingBase) bindings[11],
            (Toolbar) bindings[1]
        );
        final TextView aboutCongestionDescription = (TextView) bindings[12];
        // Each included row binding that was found is attached as a contained binding of this one.
        ViewDataBinding timetableBindingCongestionBinding = this.fifthItem;
        if (timetableBindingCongestionBinding != null) {
            setContainedBinding(timetableBindingCongestionBinding);
        }
        ViewDataBinding timetableBindingCongestionTitleBinding = this.firstItem;
        if (timetableBindingCongestionTitleBinding != null) {
            setContainedBinding(timetableBindingCongestionTitleBinding);
        }
        ViewDataBinding timetableBindingCongestionBinding1 = this.fourthItem;
        if (timetableBindingCongestionBinding1 != null) {
            setContainedBinding(timetableBindingCongestionBinding1);
        }
        ViewDataBinding timetableBindingCongestionBinding2 = this.secondItem;
        if (timetableBindingCongestionBinding2 != null) {
            setContainedBinding(timetableBindingCongestionBinding2);
        }
        ViewDataBinding timetableBindingCongestionBinding3 = this.sixthItem;
        if (timetableBindingCongestionBinding3 != null) {
            setContainedBinding(timetableBindingCongestionBinding3);
        }
        ViewDataBinding timetableBindingCongestionBinding4 = this.thirdItem;
        if (timetableBindingCongestionBinding4 != null) {
            setContainedBinding(timetableBindingCongestionBinding4);
        }
        final ConstraintLayout aboutCongestionFooter = (ConstraintLayout) bindings[2];
        // Tags on mapped views are cleared. The root instead gets this binding under
        // R.id.dataBinding, so the binding can be found from the view.
        aboutCongestionFooter.setTag(null);
        this.aboutDescription = (TextView) bindings[3];
        this.aboutDescription.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        final LinearLayout contentLayout = (LinearLayout) bindings[0];
        contentLayout.setTag(null);
        this.actionButton = (MaterialButton) bindings[5];
        this.actionButton.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener reports position 1 back to onPositionClicked, which does not read the
        // position.
        sendClickListener = new PositionClickListener(this, 1);
        // The full-refresh bit makes the first executeBindings apply every value and also install
        // the click listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are read under the lock; after that, each included row is asked in turn, and
        // the first pending one answers true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (sixthItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Plain assignment drops any pending bits, but 0x100 is in every mask that
                // executeBindings tests, so all of its blocks run.
                dirtyFlags = 0x100L;
        }
        fifthItem.invalidateAll();
        firstItem.invalidateAll();
        fourthItem.invalidateAll();
        secondItem.invalidateAll();
        sixthItem.invalidateAll();
        thirdItem.invalidateAll();
        // The rows are invalidated too, so their own values are applied again when this binding
        // runs executeBindingsOn on them.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the state flow registered in executeBindings; slots 1 to 6 map to fourth,
        // sixth, first, second, fifth and third item, each to its own dirty bit.
        switch (localFieldId) {
        case 0 :
            return onChangeUiStateUiModelStateFlow((StateFlow) object, fieldId);
        case 1 :
            return onChangeFourthItem((TimetableItemBindingBase) object, fieldId);
        case 2 :
            return onChangeSixthItem((TimetableItemBindingBase) object, fieldId);
        case 3 :
            return onChangeFirstItem((TimetableItemBindingBase) object, fieldId);
        case 4 :
            return onChangeSecondItem((TimetableItemBindingBase) object, fieldId);
        case 5 :
            return onChangeFifthItem((TimetableItemBindingBase) object, fieldId);
        case 6 :
            return onChangeThirdItem((TimetableItemBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiStateUiModelStateFlow(StateFlow uiModelStateFlow, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthItem(TimetableItemBindingBase fourthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSixthItem(TimetableItemBindingBase sixthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstItem(TimetableItemBindingBase firstItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(TimetableItemBindingBase secondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthItem(TimetableItemBindingBase fifthItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdItem(TimetableItemBindingBase thirdItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setUiState(AboutTransportCongestionViewModel uiState) {
        // Bit 0x80 triggers both the levelStyles block and the title and visibility block on the
        // next rebind.
        this.uiState = uiState;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to each of the six included rows.
        super.setLifecycleOwner(lifecycleOwner);
        fifthItem.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        fourthItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        sixthItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
    }

    // Send button click: launches the send coroutine in the view model's scope.
    @Override
    public final void onPositionClicked(int position) {
        // The field is copied once, so the null check and the launch use the same view model; with
        // no uiState a click does nothing.
        AboutTransportCongestionViewModel uiState = this.uiState;
        boolean uiStateJavaLangObjectNull = false;



        uiStateJavaLangObjectNull = (uiState) != (null);
        if (uiStateJavaLangObjectNull) {


            // The launched job is not kept, and it runs in the scope tied to the view model.
            BuildersKt.launch(ViewModelKt.getViewModelScope(uiState), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SendButtonClickCoroutineKt.onSendButtonClick(uiState, continuation));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutTransportCongestionViewModel uiState = this.uiState;
        boolean uiModelShowFooterCaution = false;
        boolean uiModelShowSendButton = false;
        UiText uiModelHeaderTitleUiText = null;
        String UiModelHeaderTitleUiTextRootGetContext = null;
        CongestionInputUiModel uiModel = null;
        ListItemUiModel levelStylesTransportCongestionLevelLEVEL5ListItemUiModel = null;
        ListItemUiModel levelStylesTransportCongestionLevelLEVEL3ListItemUiModel = null;
        ListItemUiModel levelStylesTransportCongestionLevelLEVEL6ListItemUiModel = null;
        ListItemUiModel levelStylesTransportCongestionLevelLEVEL1ListItemUiModel = null;
        ListItemUiModel levelStylesTransportCongestionLevelLEVEL4ListItemUiModel = null;
        ListItemUiModel levelStylesTransportCongestionLevelLEVEL2ListItemUiModel = null;
        EnumMap<TransportCongestionLevel, ListItemUiModel> levelStyles = null;
        MutableStateFlow uiModelStateFlow = null;

        // Mask 0x181 covers a flow emission, setUiState and full refresh. For example, an emission
        // alone sets 0x1, so this block and the visibility block run, but the 0x180 row block is
        // skipped.
        if ((dirtyFlags & 0x181L) != 0) {



                if (uiState != null) {
                    levelStyles = uiState.levelStyles;
                    uiModelStateFlow = uiState.uiModelStateFlow;
                }


                if (levelStyles != null) {
                    levelStylesTransportCongestionLevelLEVEL5ListItemUiModel = levelStyles.get(TransportCongestionLevel.LEVEL_5);
                    levelStylesTransportCongestionLevelLEVEL3ListItemUiModel = levelStyles.get(TransportCongestionLevel.LEVEL_3);
                    levelStylesTransportCongestionLevelLEVEL1ListItemUiModel = levelStyles.get(TransportCongestionLevel.LEVEL_1);
                    levelStylesTransportCongestionLevelLEVEL6ListItemUiModel = levelStyles.get(TransportCongestionLevel.LEVEL_6);
                    levelStylesTransportCongestionLevelLEVEL2ListItemUiModel = levelStyles.get(TransportCongestionLevel.LEVEL_2);
                    levelStylesTransportCongestionLevelLEVEL4ListItemUiModel = levelStyles.get(TransportCongestionLevel.LEVEL_4);
                }
            // Registering the current flow under slot 0 routes its later emissions to
            // onFieldChange case 0, which sets 0x1.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiModelStateFlow);


                if (uiModelStateFlow != null) {
                    // With no uiState or no value, the defaults stay false, false and null, so the
                    // description, divider and button are hidden and the toolbar title is set to
                    // null.
                    uiModel = (CongestionInputUiModel) uiModelStateFlow.getValue();
                }


                if (uiModel != null) {
                    uiModelHeaderTitleUiText = uiModel.headerTitle;
                    uiModelShowSendButton = uiModel.showSendButton;
                    uiModelShowFooterCaution = uiModel.showFooterCaution;
                }


                if (uiModelHeaderTitleUiText != null) {
                    // UiText is resolved against the root view's context into the plain string
                    // given to the toolbar.
                    UiModelHeaderTitleUiTextRootGetContext = uiModelHeaderTitleUiText.resolve(getRoot().getContext());
                }
        }
        // Mask 0x180 leaves out the flow bit, because levelStyles depends only on uiState. LEVEL_1
        // to LEVEL_6 go to the first through sixth rows, and a missing key gives that row a null
        // model.
        if ((dirtyFlags & 0x180L) != 0) {
                this.fifthItem.setTimetableViewModel(levelStylesTransportCongestionLevelLEVEL5ListItemUiModel);
                this.firstItem.setTimetableViewModel(levelStylesTransportCongestionLevelLEVEL1ListItemUiModel);
                this.fourthItem.setTimetableViewModel(levelStylesTransportCongestionLevelLEVEL4ListItemUiModel);
                this.secondItem.setTimetableViewModel(levelStylesTransportCongestionLevelLEVEL2ListItemUiModel);
                this.sixthItem.setTimetableViewModel(levelStylesTransportCongestionLevelLEVEL6ListItemUiModel);
                this.thirdItem.setTimetableViewModel(levelStylesTransportCongestionLevelLEVEL3ListItemUiModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The description follows showFooterCaution, while the divider and the send button
            // both follow showSendButton.
            ViewExtensionsKt.setVisible(this.aboutDescription, uiModelShowFooterCaution);
            ViewExtensionsKt.setVisible(this.divider, uiModelShowSendButton);
            ViewExtensionsKt.setVisible(this.actionButton, uiModelShowSendButton);
            this.toolbar.setTitle(UiModelHeaderTitleUiTextRootGetContext);
        }
        // Only a full refresh installs the listener, since it never changes after construction.
        if ((dirtyFlags & 0x100L) != 0) {

            this.actionButton.setOnClickListener(sendClickListener);
        }
        // Runs the rows' pending bindings after their models have been set above, in order from
        // first to sixth.
        executeBindingsOn(this.firstItem);
        executeBindingsOn(this.secondItem);
        executeBindingsOn(this.thirdItem);
        executeBindingsOn(this.fourthItem);
        executeBindingsOn(this.fifthItem);
        executeBindingsOn(this.sixthItem);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted, routed to setUiState; any other id returns false.
        if (45 == variableId) {
            setUiState((AboutTransportCongestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
