/*
 * Binds a move-record screen to a MoveRecordViewModel and a MapPartsOperationViewModel. The two
 * setters and the observed LiveData and StateFlow sources each set a bit in mDirtyFlags and ask
 * for a rebind. executeBindings then takes a snapshot of the flags and clears them. It reads only
 * the inputs whose bits are set, registers their observers again, works out visibility, alpha,
 * colors and texts, writes them to the views, and finally runs the five included child bindings.
 * Clicks on six views come back through onIndexSelected, which changes the selected date or the
 * record type, emits events or starts a save. Each click does nothing while no MoveRecordViewModel
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import app.util3.AppUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDaily;
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.map.MapPartsSpace;
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.threeten.bp.LocalDate;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import app.moverecord.ui.MoveRecordTypeMoveUiModel;
import app.moverecord.ui.MoveRecordTypeRideUiModel;
import app.moverecord.ui.SaveButtonClickCoroutine;
import app.ui.binding.BottomSheetState;
import app.ui.binding.BottomSheetBindingsKt;
import app.map.control.MapActionListener;
import ui.binding.ViewModelBindingBase;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import androidx.databinding.adapters.ViewBindingAdapter;
import kotlin.coroutines.EmptyCoroutineContext;
import app.util.UtilsKt;
import text.search.BindingAdapters;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.lifecycle.MutableLiveData;

/**
 * Views handed to the MoveRecordBinding constructor are read back here as inherited fields such as
 * contentLayout, iconOne and includedRow. Implementing IndexSelectionListener lets all six
 * IndexClickListener fields report clicks to this one object, told apart by index.
 */
public final class RouteMoveRecordBinding extends MoveRecordBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Says which slots of the binding array hold included layouts, grouped by the slot of the view
     * that contains them. Its size of 43 must match the slot count that the public constructor
     * passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps five view ids to slots 38 to 42, so that mapBindings also places views that take no
     * bound values.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * One dirty bit per input: bits 0-13 are the observed LiveData/StateFlow fields, numbered like
     * the onFieldChange cases. Bit 14 is includedRow, 15 is the map view model, 16 is the
     * move record view model, and 17 (131072) means invalidate everything. Starting at -1 sets all
     * 64 bits, so the binding counts as pending until the constructor's invalidateAll narrows it.
     */
    public long mDirtyFlags = -1L;
    /**
     * Included loading layout in slot 37 under the root view; executeBindings gives it saveStatus,
     * the status that case 6 of onIndexSelected switches to loading.
     */
    public final MultiSectionLayoutBase mboundView37;
    /**
     * Gets mapPartsViewModel as its listener whenever bit 15 or bit 17 is set, not on a change of
     * the move record view model alone.
     */
    public final MapPartsSpace mapPartsSpace;
    /**
     * Shows the move model's expiredDate and is hidden while that value is null.
     */
    public final TextView mDistanceLabel;
    /**
     * Shows the move model's totalDistance.
     */
    public final TextView mboundView19;
    /**
     * Clicks go to index 1, which emits ToToday.
     */
    public final FloatingActionButton floatingActionButton;
    /**
     * Shows the move model's saveIcon.
     */
    public final ImageView mboundView21;
    /**
     * Colored from the move model's saveTextColor, resolved against the root view's context; it
     * gets 0 when that value is null.
     */
    public final TextView mSpeedLabel;
    /**
     * ConstraintLayout in slot 24 that holds the loading layout in slot 36; it is visible only
     * while the record type is RIDE.
     */
    public final ConstraintLayout IncludeLayoutBinding;
    /**
     * Loading layout inside slot 24, bound to eventStatus.
     */
    public final MultiSectionLayoutBase mboundView36;
    /**
     * Takes its text from recordTypeLabel and its first compound drawable from recordTypeIcon; a
     * click toggles between RIDE and MOVE.
     */
    public final MaterialButton materialButton;
    /**
     * Container in slot 6 for the loading layouts in slots 34 and 35; it is visible only while the
     * record type is MOVE.
     */
    public final ConstraintLayout mboundView6;
    /**
     * Bound to messageQueue, whose Hidden status also drives divider, iconThree, iconFour and
     * actionLayoutOne.
     */
    public final MultiSectionLayoutBase mboundView34;
    /**
     * Bound to detailMessageQueue; its status is read only after the messageQueue status is found
     * to be Hidden.
     */
    public final MultiSectionLayoutBase mboundView35;
    /**
     * Shows selectedDateText in selectedDateColor, both taken from the move record view model.
     */
    public final TextView mStatusText;
    /**
     * Each listener holds this binding and a fixed index, and only forwards the click. They are
     * built once in the constructor and attached to views in executeBindings.
     */
    public final IndexClickListener mCallback2;
    public final IndexClickListener mCallback6;
    public final IndexClickListener mCallback5;
    public final IndexClickListener mCallback3;
    public final IndexClickListener mCallback1;
    public final IndexClickListener mCallback4;

    static {
        // 43 slots cover indices 0 to 42; the highest slot in use is 42, taken by the distance
        // label entry in VIEWS_WITH_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(43);
        // The slot numbers here must agree with the casts in the constructor: 33 is
        // includedRow, 37 is mboundView37.
        INCLUDES.setIncludes(0,
                new String[]{"route_move_record_background_service_enable_switch", "loading_layout"},
                new int[]{33, 37},
                new int[]{R.layout.route_move_record_background_service_enable_switch, R.layout.loading_layout});
        // Both loading layouts sit inside the view in slot 6 (mboundView6) and take slots 34 and
        // 35.
        INCLUDES.setIncludes(6,
                new String[]{"loading_layout", "loading_layout"},
                new int[]{34, 35},
                new int[]{R.layout.loading_layout, R.layout.loading_layout});
        // Single loading layout inside the view in slot 24 (IncludeLayoutBinding), placed in slot
        // 36.
        INCLUDES.setIncludes(24,
                new String[]{"loading_layout"},
                new int[]{36},
                new int[]{R.layout.loading_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.route_move_record_sheet_barrier, 38);
        VIEWS_WITH_IDS.put(R.id.route_move_record_sheet_collapsed_space, 39);
        VIEWS_WITH_IDS.put(R.id.route_move_record_content_half_expand_line, 40);
        VIEWS_WITH_IDS.put(R.id.route_move_record_content, 41);
        VIEWS_WITH_IDS.put(R.id.route_move_record_move_sheet_distance_label, 42);
    }

    /**
     * mapBindings walks the view tree under root and fills an array of 43 slots, using INCLUDES
     * for included layouts and VIEWS_WITH_IDS for views found by id. Every cast in the private
     * constructor indexes into that array, so the slot numbers there must agree with these tables.
     */
    public RouteMoveRecordBinding(DataBindingComponent bindingComponent,
                                  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * Hands the parent its views first, then stores the views this class owns. It clears their
     * tags, marks the included bindings as contained, creates the click listeners and finally
     * invalidates everything.
     */
    private RouteMoveRecordBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // The parent binding receives its views by slot number; slot 33 becomes includedRow.
        super(bindingComponent, root, (ViewModelBindingBase) bindings[33],
                (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[12],
                (ImageView) bindings[13], (ImageView) bindings[16],
                (View) bindings[11], (ImageView) bindings[10],
                (ImageView) bindings[7], (LinearLayout) bindings[8],
                (TextView) bindings[18], (LinearLayout) bindings[20],
                (RecyclerView) bindings[23], (ImageView) bindings[14],
                (ImageView) bindings[15], (TextView) bindings[28],
                (TextView) bindings[30], (TextView) bindings[29],
                (TextView) bindings[31], (TextView) bindings[25],
                (TextView) bindings[27], (TextView) bindings[26],
                (RecyclerView) bindings[32], (Space) bindings[4]
        );
        // Views with ids that are looked up but not kept
        CoordinatorLayout content = (CoordinatorLayout) bindings[41];
        Guideline halfExpandLine = (Guideline) bindings[40];
        TextView distanceLabel = (TextView) bindings[42];
        Barrier sheetBarrier = (Barrier) bindings[38];
        Space collapsedSpace = (Space) bindings[39];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView37 = (MultiSectionLayoutBase) bindings[37];
        // Marks the included binding as contained by this one, so its rebinds run through this
        // binding's pass, where executeBindingsOn is called for it.
        setContainedBinding(this.mboundView37);
        this.mapPartsSpace = (MapPartsSpace) bindings[1];
        this.mapPartsSpace.setTag(null);
        this.mDistanceLabel = (TextView) bindings[17];
        this.mDistanceLabel.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.floatingActionButton = (FloatingActionButton) bindings[2];
        this.floatingActionButton.setTag(null);
        this.mboundView21 = (ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mSpeedLabel = (TextView) bindings[22];
        this.mSpeedLabel.setTag(null);
        this.IncludeLayoutBinding = (ConstraintLayout) bindings[24];
        this.IncludeLayoutBinding.setTag(null);
        this.mboundView36 = (MultiSectionLayoutBase) bindings[36];
        setContainedBinding(this.mboundView36);
        this.materialButton = (MaterialButton) bindings[3];
        this.materialButton.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView34 = (MultiSectionLayoutBase) bindings[34];
        setContainedBinding(this.mboundView34);
        this.mboundView35 = (MultiSectionLayoutBase) bindings[35];
        setContainedBinding(this.mboundView35);
        this.mStatusText = (TextView) bindings[9];
        this.mStatusText.setTag(null);
        // includedRow was already assigned by the super constructor from slot 33, so only its
        // containment is set here.
        setContainedBinding(this.includedRow);
        // Inherited views get their tags cleared the same way as the views stored above.
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.iconOne.setTag(null);
        this.iconFive.setTag(null);
        this.divider.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        this.actionLayoutOne.setTag(null);
        this.titleText.setTag(null);
        this.actionLayoutTwo.setTag(null);
        this.recyclerViewOne.setTag(null);
        this.iconSix.setTag(null);
        this.iconTwo.setTag(null);
        this.textFive.setTag(null);
        this.textSeven.setTag(null);
        this.textSix.setTag(null);
        this.textOne.setTag(null);
        this.textThree.setTag(null);
        this.textTwo.setTag(null);
        this.textFour.setTag(null);
        this.recyclerViewTwo.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // The index given to each listener is the case number handled in onIndexSelected. 1 is the
        // floating button, 2 the record type button, 3 the previous-day group, 4 actionLayoutOne, 5 the
        // next-day group and 6 actionLayoutTwo.
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback6 = new IndexClickListener(this, 6);
        this.mCallback5 = new IndexClickListener(this, 5);
        this.mCallback3 = new IndexClickListener(this, 3);
        this.mCallback1 = new IndexClickListener(this, 1);
        this.mCallback4 = new IndexClickListener(this, 4);
        // Comes after every field and listener is assigned, because the pass it requests reads all
        // of them.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly bit 17 (131072). Every write-out mask in executeBindings includes
     * that bit, so the next pass recomputes and writes every value. The children are invalidated
     * before requestRebind, so they already have work pending when this binding's pass runs
     * executeBindingsOn on them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 131072L;
        }
        this.includedRow.invalidateAll();
        this.mboundView34.invalidateAll();
        this.mboundView35.invalidateAll();
        this.mboundView36.invalidateAll();
        this.mboundView37.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own flags under the lock, then each child in turn, and returns true at
     * the first one with work pending. It returns false only when all six are clean.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedRow.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView34.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView35.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView36.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView37.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores the model and sets bit 15 (32768). That bit reaches the mapPartsSpace listener
     * through mask 0x28000 and bindSheetToModel through mask 0x38000. Property id 25 is the same
     * id that setVariable accepts for this model.
     */
    @Override
    public final void setMapOperationViewModel(MapPartsOperationViewModel mapPartsViewModel) {
        this.mMapOperationViewModel = mapPartsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets bit 16 (65536), which every read mask of the form 0x3xxxx includes. A new view model
     * therefore makes the next pass read every observed source again and move every registration
     * to the new model's LiveData and flows. Property id 45 matches setVariable.
     */
    @Override
    public final void setMoveRecordViewModel(MoveRecordViewModel moveRecordViewModel) {
        this.mMoveRecordViewModel = moveRecordViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * localFieldId is the id under which executeBindings registered the source through
     * updateLiveDataRegistration or updateStateFlowRegistration, and each handler sets bit 1 <<
     * id. A handler returns true only for fieldId 0. An unknown localFieldId returns false and
     * leaves the flags unchanged.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageQueueState((LiveData) object, fieldId);
            case 1:
                return onChangeMoveRecordViewModelRideUiModel((LiveData) object, fieldId);
            case 2:
                return onChangeMoveRecordViewModelIsItemReady((StateFlow) object, fieldId);
            case 3:
                return onChangeMoveRecordViewModelSelectedDateText((LiveData) object, fieldId);
            case 4:
                return onChangeMoveRecordViewModelMoveRecordDetailUiModel((LiveData) object, fieldId);
            case 5:
                return onChangeMoveRecordViewModelIsEnablePrevButton((LiveData) object, fieldId);
            case 6:
                return onChangeMoveRecordViewModelSelectedDateColor((LiveData) object, fieldId);
            case 7:
                return onChangeMoveRecordViewModelEventState((LiveData) object, fieldId);
            case 8:
                return onChangeMoveRecordViewModelIsBeforeToday((LiveData) object, fieldId);
            case 9:
                return onChangeMoveRecordViewModelRecordTypeLabel((LiveData) object, fieldId);
            case 10:
                return onChangeMoveRecordViewModelRecordTypeIcon((LiveData) object, fieldId);
            case 11:
                return onChangeMoveRecordViewModelDetailMessageQueue((LiveData) object, fieldId);
            case 12:
                return onChangeMoveRecordViewModelRecordType((LiveData) object, fieldId);
            case 13:
                return onChangeMoveRecordViewModelBottomSheetState((MutableLiveData) object, fieldId);
            // Bit 14 for includedRow is left out of the 0x3bfff gate in executeBindings, so it
            // leads only to that child's own pass.
            case 14:
                return onChangeAroundSpotSection((ViewModelBindingBase) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Bit 0 (1) for messageQueue.status. It falls within mask 0x30811, so a change recomputes the
     * whole chain from messageQueue through detailMessageQueue to the footer header. Any other
     * fieldId returns false with the flags unchanged.
     */
    private boolean onChangeMessageQueueState(LiveData<StatusViewModel.Status> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (2) reruns the rideTexts block and rewrites textSeven, textSix, textTwo and textFour.
     */
    private boolean onChangeMoveRecordViewModelRideUiModel(LiveData<MoveRecordTypeRideUiModel> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 (4) is the isItemReady StateFlow, which sets the visibility of spacer.
     */
    private boolean onChangeMoveRecordViewModelIsItemReady(StateFlow<Boolean> stateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 3 (8) rewrites only the text of mStatusText; its color is tied to bit 6.
     */
    private boolean onChangeMoveRecordViewModelSelectedDateText(LiveData<UiText> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (16) rewrites the move detail views. Because mask 0x30811 includes it, it also reruns
     * the message-queue and header chain, since showHeader comes from the same model.
     */
    private boolean onChangeMoveRecordViewModelMoveRecordDetailUiModel(LiveData<MoveRecordTypeMoveUiModel> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 5 (32) sets the alpha and clickability of iconFour, the previous-day view.
     */
    private boolean onChangeMoveRecordViewModelIsEnablePrevButton(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 6 (64) sets the text color of mStatusText.
     */
    private boolean onChangeMoveRecordViewModelSelectedDateColor(LiveData<ColorValue> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 (128) is eventStatus.status, which sets the visibility of textOne to textSeven and
     * recyclerViewTwo.
     */
    private boolean onChangeMoveRecordViewModelEventState(LiveData<StatusViewModel.Status> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 (256) sets the alpha and clickability of iconThree, the next-day view.
     */
    private boolean onChangeMoveRecordViewModelIsBeforeToday(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (512) sets the text of materialButton.
     */
    private boolean onChangeMoveRecordViewModelRecordTypeLabel(LiveData<UiText> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 10 (1024) sets the start drawable of materialButton.
     */
    private boolean onChangeMoveRecordViewModelRecordTypeIcon(LiveData<DrawableValue> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 11 (2048) is detailMessageQueue.status. It falls within mask 0x30811, so the message
     * queue status is read again as well, because the detail status only counts while that status
     * is Hidden.
     */
    private boolean onChangeMoveRecordViewModelDetailMessageQueue(LiveData<StatusViewModel.Status> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 12 (4096) switches between the RIDE container (IncludeLayoutBinding) and the MOVE
     * container (mboundView6).
     */
    private boolean onChangeMoveRecordViewModelRecordType(LiveData<MoveRecordViewModel.RecordType> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 13 (8192) pushes the new BottomSheetState onto contentLayout.
     */
    private boolean onChangeMoveRecordViewModelBottomSheetState(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (16384) is the only bit outside the 0x3bfff gate, so executeBindings reads no view
     * model value for it.
     */
    private boolean onChangeAroundSpotSection(ViewModelBindingBase viewModelBindingBase, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to all five included bindings, so their observers follow the same
     * lifecycle as this binding's own.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedRow.setLifecycleOwner(lifecycleOwner);
        this.mboundView34.setLifecycleOwner(lifecycleOwner);
        this.mboundView35.setLifecycleOwner(lifecycleOwner);
        this.mboundView36.setLifecycleOwner(lifecycleOwner);
        this.mboundView37.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only ids 25 and 45 and returns true for them. Any other id returns false and leaves
     * every field and flag untouched. A value of the wrong type for an accepted id fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setMapOperationViewModel((MapPartsOperationViewModel) variable);
        }
        else if (45 == variableId) {
            setMoveRecordViewModel((MoveRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Runs in three stages. It reads the inputs selected by the dirty bits, derives a second group
     * of bits (0x80000, 0x200000) on the local copy to decide how far the status chain must be
     * read, and then writes the values out under masks. Each write-out mask equals or is narrower
     * than the mask under which its value was read, so default values set for unread inputs never
     * reach a view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the field under the same lock means a bit set by
        // another thread during this pass lands in mDirtyFlags for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both view models are read once, so the whole pass works against the same pair of
        // references even if a setter runs meanwhile.
        MapPartsOperationViewModel mapPartsViewModel = this.mMapOperationViewModel;
        MoveRecordViewModel moveRecordViewModel = this.mMoveRecordViewModel;
        UiText rideSecondText;
        boolean isItemReady;
        UiText rideFirstText;
        DrawableValue fourthIcon;
        DrawableValue thirdIcon;
        UiText label;
        boolean fourthIconVisible;
        boolean thirdIconVisible;
        boolean secondIconVisible;
        boolean labelVisible;
        boolean subtitleVisible;
        UiText recordTypeLabel;
        boolean isEnablePrevButton;
        float prevButtonAlpha;
        DrawableValue recordTypeIcon;
        int selectedDateColor;
        StatusViewModel saveStatus;
        boolean isMoveContentVisible;
        StatusViewModel eventStatus;
        MapActionListener mapActionListener;
        UiText selectedDateText;
        boolean isBeforeToday;
        boolean isRideType;
        UiText subtitle;
        UiText rideThirdText;
        UiText rideFourthText;
        MoveRecordTypeMoveUiModel moveUiModel;
        StatusViewModel messageQueue;
        ViewPager2BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;
        BottomSheetState bottomSheetState;
        DrawableValue secondIcon;
        UiText title;
        float nextButtonAlpha;
        boolean firstIconVisible;
        DrawableValue firstIcon;
        int textColor;
        StatusViewModel detailMessageQueue;
        LiveData moveUiModelData;
        DrawableValue icon;
        boolean isMessageQueueShown;
        boolean isEventShown;
        // 0x3bfff covers bits 0-13 and 15-17 but not bit 14. A change in includedRow alone
        // skips every read here and is handled by that child's own executePendingBindings at the
        // end.
        if ((0x3bfffL & dirtyFlags) != 0L) {
            // The break keeps the four texts from a non-null rideUiModel. Every other path falls
            // through to the nulls below. For example, if bit 1 is set and rideUiModel is null,
            // all four ride text views are given null text.
            rideTexts: {
                if ((dirtyFlags & 0x30002L) != 0L) {
                    LiveData rideUiModelData;
                    if (moveRecordViewModel != null) {
                        rideUiModelData = moveRecordViewModel.rideUiModel;
                    } else {
                        rideUiModelData = null;
                    }
                    // Registering under id 1 routes later changes of this LiveData to
                    // onChangeMoveRecordViewModelRideUiModel; a new view model moves the
                    // registration to its own LiveData.
                    updateLiveDataRegistration(1, rideUiModelData);
                    MoveRecordTypeRideUiModel rideUiModel;
                    if (rideUiModelData != null) {
                        rideUiModel = (MoveRecordTypeRideUiModel) rideUiModelData.getValue();
                    } else {
                        rideUiModel = null;
                    }
                    if (rideUiModel != null) {
                        rideSecondText = rideUiModel.particleDenominator;
                        rideFourthText = rideUiModel.completeDenominator;
                        rideFirstText = rideUiModel.particleMolecule;
                        rideThirdText = rideUiModel.completeMolecule;
                        break rideTexts;
                    }
                }
                rideThirdText = null;
                rideFourthText = null;
                rideSecondText = null;
                rideFirstText = null;
            }
            if ((dirtyFlags & 0x30004L) != 0L) {
                MutableStateFlow isItemReadyFlow;
                if (moveRecordViewModel != null) {
                    isItemReadyFlow = moveRecordViewModel.isItemReady;
                } else {
                    isItemReadyFlow = null;
                }
                // The StateFlow is registered under id 2, so a new emitted value comes back as
                // case 2 of onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, isItemReadyFlow);
                // A null flow or null value unboxes to false, which hides spacer.
                isItemReady = ViewDataBinding.safeUnbox(isItemReadyFlow != null ? (Boolean) isItemReadyFlow.getValue() : null);
            } else {
                isItemReady = false;
            }
            if ((dirtyFlags & 0x30008L) != 0L) {
                LiveData selectedDateTextData;
                if (moveRecordViewModel != null) {
                    selectedDateTextData = moveRecordViewModel.selectedDateText;
                } else {
                    selectedDateTextData = null;
                }
                // Id 3 ties this source to bit 8 through
                // onChangeMoveRecordViewModelSelectedDateText.
                updateLiveDataRegistration(3, selectedDateTextData);
                if (selectedDateTextData != null) {
                    selectedDateText = (UiText) selectedDateTextData.getValue();
                } else {
                    selectedDateText = null;
                }
            } else {
                selectedDateText = null;
            }
            if ((dirtyFlags & 0x30010L) != 0L) {
                if (moveRecordViewModel != null) {
                    moveUiModelData = moveRecordViewModel.moveRecordDetailUiModel;
                } else {
                    moveUiModelData = null;
                }
                // Id 4; this registration is refreshed again below when the header is read.
                updateLiveDataRegistration(4, moveUiModelData);
                if (moveUiModelData != null) {
                    moveUiModel = (MoveRecordTypeMoveUiModel) moveUiModelData.getValue();
                } else {
                    moveUiModel = null;
                }
                ColorValue textColorValue;
                if (moveUiModel != null) {
                    fourthIcon = moveUiModel.fourthMoveIcon;
                    textColorValue = moveUiModel.saveTextColor;
                    firstIcon = moveUiModel.firstMoveIcon;
                    thirdIcon = moveUiModel.thirdMoveIcon;
                    secondIcon = moveUiModel.secondMoveIcon;
                    label = moveUiModel.limitOverCount;
                    subtitle = moveUiModel.expiredDate;
                    title = moveUiModel.totalDistance;
                    icon = moveUiModel.saveIcon;
                } else {
                    textColorValue = null;
                    firstIcon = null;
                    fourthIcon = null;
                    icon = null;
                    thirdIcon = null;
                    secondIcon = null;
                    label = null;
                    subtitle = null;
                    title = null;
                }
                // Each icon view is shown only when its DrawableValue is non-null. For example,
                // firstIcon drives iconOne and secondIcon drives iconFive.
                fourthIconVisible = fourthIcon != null;
                firstIconVisible = firstIcon != null;
                thirdIconVisible = thirdIcon != null;
                secondIconVisible = secondIcon != null;
                labelVisible = label != null;
                subtitleVisible = subtitle != null;
                // The ColorValue is resolved with the root view's context; a null value gives
                // color 0.
                if (textColorValue != null) {
                    textColor = textColorValue.resolveColor(getRoot().getContext());
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
                moveUiModelData = null;
                moveUiModel = null;
                fourthIcon = null;
                icon = null;
                thirdIcon = null;
                secondIcon = null;
                label = null;
                subtitle = null;
                title = null;
                fourthIconVisible = false;
                firstIconVisible = false;
                thirdIconVisible = false;
                secondIconVisible = false;
                labelVisible = false;
                subtitleVisible = false;
                firstIcon = null;
            }
            // nextButtonAlpha is preset to 0.3 so that the isBeforeToday branch below only has to
            // raise it to 1.0.
            long prevButtonFlags = dirtyFlags & 0x30020L;
            nextButtonAlpha = 0.3F;
            if (prevButtonFlags != 0L) {
                LiveData isEnablePrevButtonData;
                if (moveRecordViewModel != null) {
                    isEnablePrevButtonData = moveRecordViewModel.isEnablePrevButton;
                } else {
                    isEnablePrevButtonData = null;
                }
                updateLiveDataRegistration(5, isEnablePrevButtonData);
                isEnablePrevButton = ViewDataBinding.safeUnbox(isEnablePrevButtonData != null ? (Boolean) isEnablePrevButtonData.getValue() : null);
                if (prevButtonFlags != 0L) {
                    // Bits 24 and 25 are set only on the local copy and never written back to
                    // mDirtyFlags.
                    dirtyFlags |= isEnablePrevButton ? 33554432L : 16777216L;
                }
                // If isEnablePrevButton is true, iconFour gets alpha 1.0 and is clickable. If it
                // is false or null, iconFour gets 0.3 and is not clickable.
                if (isEnablePrevButton) {
                    prevButtonAlpha = 1.0F;
                } else {
                    prevButtonAlpha = 0.3F;
                }
            } else {
                isEnablePrevButton = false;
                // This 0.0 never reaches iconFour, because its alpha is written only under the
                // same mask 0x30020.
                prevButtonAlpha = 0.0F;
            }
            // Mask 0x30811 covers bits 0, 4, 11, 16 and 17: the messageQueue status, the move
            // detail model, the detail queue status, a new view model and a full rebind. The
            // footer header depends on all three sources, so any of them reruns this chain.
            long messageQueueFlags = dirtyFlags & 0x30811L;
            if (messageQueueFlags != 0L) {
                if (moveRecordViewModel != null) {
                    messageQueue = moveRecordViewModel.messageQueue;
                } else {
                    messageQueue = null;
                }
                LiveData messageQueueStatusData;
                if (messageQueue != null) {
                    messageQueueStatusData = messageQueue.status;
                } else {
                    messageQueueStatusData = null;
                }
                // Id 0 registers messageQueue.status, not messageQueue itself; a null messageQueue
                // leads to a null source here.
                updateLiveDataRegistration(0, messageQueueStatusData);
                StatusViewModel.Status messageQueueStatus;
                if (messageQueueStatusData != null) {
                    messageQueueStatus = (StatusViewModel.Status) messageQueueStatusData.getValue();
                } else {
                    messageQueueStatus = null;
                }
                if (messageQueueStatus != null) {
                    // The flag is true exactly when the status is an instance of Hidden; a null
                    // status gives false.
                    isMessageQueueShown = messageQueueStatus instanceof StatusViewModel.Status.Hidden;
                } else {
                    isMessageQueueShown = false;
                }
                if (messageQueueFlags != 0L) {
                    if (isMessageQueueShown) {
                        // Bit 19 (0x80000) is the only one of these two bits read later, and it
                        // lets the detail queue status be read.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                isMessageQueueShown = false;
                messageQueue = null;
            }
            if ((dirtyFlags & 0x30040L) != 0L) {
                LiveData selectedDateColorData;
                if (moveRecordViewModel != null) {
                    selectedDateColorData = moveRecordViewModel.selectedDateColor;
                } else {
                    selectedDateColorData = null;
                }
                updateLiveDataRegistration(6, selectedDateColorData);
                ColorValue selectedDateColorValue;
                if (selectedDateColorData != null) {
                    selectedDateColorValue = (ColorValue) selectedDateColorData.getValue();
                } else {
                    selectedDateColorValue = null;
                }
                if (selectedDateColorValue != null) {
                    selectedDateColor = selectedDateColorValue.resolveColor(getRoot().getContext());
                } else {
                    selectedDateColor = 0;
                }
            } else {
                selectedDateColor = 0;
            }
            // Read only when bit 15, 16 or 17 is set, which matches the mask of the
            // bindSheetToModel call that uses it.
            mapActionListener = (dirtyFlags & 0x38000L) != 0L && moveRecordViewModel != null ? moveRecordViewModel.mapActionListener : null;
            long nextButtonFlags = dirtyFlags & 0x30100L;
            if (nextButtonFlags != 0L) {
                LiveData isBeforeTodayData;
                if (moveRecordViewModel != null) {
                    isBeforeTodayData = moveRecordViewModel.isBeforeToday;
                } else {
                    isBeforeTodayData = null;
                }
                updateLiveDataRegistration(8, isBeforeTodayData);
                isBeforeToday = ViewDataBinding.safeUnbox(isBeforeTodayData != null ? (Boolean) isBeforeTodayData.getValue() : null);
                if (nextButtonFlags != 0L) {
                    // Bits 22 and 23 are set on the local copy only, in the same way as the
                    // previous-day bits.
                    dirtyFlags |= isBeforeToday ? 8388608L : 4194304L;
                }
                // If isBeforeToday is true, iconThree gets alpha 1.0 and is clickable. If it is
                // false or null, the preset 0.3 stays and iconThree is not clickable.
                if (isBeforeToday) {
                    nextButtonAlpha = 1.0F;
                }
            } else {
                isBeforeToday = false;
                nextButtonAlpha = 0.0F;
            }
            if ((dirtyFlags & 0x30200L) != 0L) {
                LiveData recordTypeLabelData;
                if (moveRecordViewModel != null) {
                    recordTypeLabelData = moveRecordViewModel.recordTypeLabel;
                } else {
                    recordTypeLabelData = null;
                }
                updateLiveDataRegistration(9, recordTypeLabelData);
                if (recordTypeLabelData != null) {
                    recordTypeLabel = (UiText) recordTypeLabelData.getValue();
                } else {
                    recordTypeLabel = null;
                }
            } else {
                recordTypeLabel = null;
            }
            if ((dirtyFlags & 0x30400L) != 0L) {
                LiveData recordTypeIconData;
                if (moveRecordViewModel != null) {
                    recordTypeIconData = moveRecordViewModel.recordTypeIcon;
                } else {
                    recordTypeIconData = null;
                }
                updateLiveDataRegistration(10, recordTypeIconData);
                if (recordTypeIconData != null) {
                    recordTypeIcon = (DrawableValue) recordTypeIconData.getValue();
                } else {
                    recordTypeIcon = null;
                }
            } else {
                recordTypeIcon = null;
            }
            // These three are plain fields and are not observed. They are read only when the view
            // model changes or everything is invalidated, which is also the mask under which they
            // are pushed into the child bindings.
            if ((dirtyFlags & 0x30000L) != 0L && moveRecordViewModel != null) {
                bottomSheetCallback = moveRecordViewModel.bottomSheetCallback;
                saveStatus = moveRecordViewModel.saveStatus;
                detailMessageQueue = moveRecordViewModel.detailMessageQueue;
            } else {
                detailMessageQueue = null;
                bottomSheetCallback = null;
                saveStatus = null;
            }
            if ((dirtyFlags & 0x31000L) != 0L) {
                LiveData recordTypeData;
                if (moveRecordViewModel != null) {
                    recordTypeData = moveRecordViewModel.recordType;
                } else {
                    recordTypeData = null;
                }
                updateLiveDataRegistration(12, recordTypeData);
                MoveRecordViewModel.RecordType recordType;
                if (recordTypeData != null) {
                    recordType = (MoveRecordViewModel.RecordType) recordTypeData.getValue();
                } else {
                    recordType = null;
                }
                // MOVE shows mboundView6 and hides IncludeLayoutBinding, and RIDE does the
                // reverse. A null record type shows neither container.
                if (recordType != null) {
                    isMoveContentVisible = recordType == MoveRecordViewModel.RecordType.MOVE;
                    isRideType = recordType == MoveRecordViewModel.RecordType.RIDE;
                } else {
                    isMoveContentVisible = false;
                    isRideType = false;
                }
            } else {
                isMoveContentVisible = false;
                isRideType = false;
            }
            if ((dirtyFlags & 0x32000L) != 0L) {
                LiveData bottomSheetStateData;
                if (moveRecordViewModel != null) {
                    bottomSheetStateData = moveRecordViewModel.bottomSheetState;
                } else {
                    bottomSheetStateData = null;
                }
                // The MutableLiveData is registered under id 13, which routes it to the handler
                // that sets bit 13.
                updateLiveDataRegistration(13, bottomSheetStateData);
                if (bottomSheetStateData != null) {
                    bottomSheetState = (BottomSheetState) bottomSheetStateData.getValue();
                } else {
                    bottomSheetState = null;
                }
            } else {
                bottomSheetState = null;
            }
            if ((dirtyFlags & 0x30080L) != 0L) {
                if (moveRecordViewModel != null) {
                    eventStatus = moveRecordViewModel.eventStatus;
                } else {
                    eventStatus = null;
                }
                LiveData eventStatusData;
                if (eventStatus != null) {
                    eventStatusData = eventStatus.status;
                } else {
                    eventStatusData = null;
                }
                updateLiveDataRegistration(7, eventStatusData);
                StatusViewModel.Status eventStatusValue;
                if (eventStatusData != null) {
                    eventStatusValue = (StatusViewModel.Status) eventStatusData.getValue();
                } else {
                    eventStatusValue = null;
                }
                // As with the message queue, true means the status is an instance of Hidden.
                if (eventStatusValue != null) {
                    isEventShown = eventStatusValue instanceof StatusViewModel.Status.Hidden;
                } else {
                    isEventShown = false;
                }
            } else {
                eventStatus = null;
                isEventShown = false;
            }
        } else {
            // Reached when only bit 14 is set. No write-out mask below includes bit 14, so none of
            // these defaults is written to a view, and only the child passes at the end do any
            // work.
            firstIcon = null;
            textColor = 0;
            subtitle = null;
            messageQueue = null;
            icon = null;
            subtitleVisible = false;
            isMessageQueueShown = false;
            title = null;
            eventStatus = null;
            bottomSheetCallback = null;
            saveStatus = null;
            rideThirdText = null;
            rideFourthText = null;
            isEventShown = false;
            isEnablePrevButton = false;
            prevButtonAlpha = 0.0F;
            moveUiModelData = null;
            isBeforeToday = false;
            moveUiModel = null;
            nextButtonAlpha = 0.0F;
            mapActionListener = null;
            bottomSheetState = null;
            selectedDateText = null;
            selectedDateColor = 0;
            isMoveContentVisible = false;
            isRideType = false;
            secondIcon = null;
            firstIconVisible = false;
            detailMessageQueue = null;
            rideSecondText = null;
            isItemReady = false;
            rideFirstText = null;
            label = null;
            thirdIcon = null;
            fourthIcon = null;
            recordTypeLabel = null;
            recordTypeIcon = null;
            fourthIconVisible = false;
            thirdIconVisible = false;
            secondIconVisible = false;
            labelVisible = false;
        }
        boolean isDetailMessageQueueShown;
        // detailMessageQueue is read again from the view model because the earlier read happens
        // only under mask 0x30000. With only bit 0 set it would still be null at this point.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (moveRecordViewModel != null) {
                detailMessageQueue = moveRecordViewModel.detailMessageQueue;
            }
            LiveData detailStatusData;
            if (detailMessageQueue != null) {
                detailStatusData = detailMessageQueue.status;
            } else {
                detailStatusData = null;
            }
            // Id 11 is registered only on this path, that is, only while the messageQueue status
            // is Hidden.
            updateLiveDataRegistration(11, detailStatusData);
            StatusViewModel.Status detailStatus;
            if (detailStatusData != null) {
                detailStatus = (StatusViewModel.Status) detailStatusData.getValue();
            } else {
                detailStatus = null;
            }
            if (detailStatus != null) {
                isDetailMessageQueueShown = detailStatus instanceof StatusViewModel.Status.Hidden;
            } else {
                isDetailMessageQueueShown = false;
            }
        } else {
            isDetailMessageQueueShown = false;
        }
        // Example: the messageQueue status and the detail status are both Hidden, so
        // isDetailMessageQueueShown stays true and bit 21 (0x200000) is set, which leads to the
        // header read below. If the messageQueue status is anything else, bit 19 was not set and
        // the detail flag is forced to false. recyclerViewOne is then hidden and the header is not
        // read.
        long detailFlags = dirtyFlags & 0x30811L;
        if (detailFlags != 0L) {
            if (!isMessageQueueShown) {
                isDetailMessageQueueShown = false;
            }
            if (detailFlags != 0L) {
                if (isDetailMessageQueueShown) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            isDetailMessageQueueShown = false;
        }
        boolean isHeaderVisible;
        // moveUiModelData is read again from the view model for the same reason as
        // detailMessageQueue. Registering it again under id 4 keeps a single observer for that id.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (moveRecordViewModel != null) {
                moveUiModelData = moveRecordViewModel.moveRecordDetailUiModel;
            }
            updateLiveDataRegistration(4, moveUiModelData);
            // If the LiveData is null, the move model read earlier is used instead.
            MoveRecordTypeMoveUiModel headerUiModel = moveUiModelData != null ? (MoveRecordTypeMoveUiModel) moveUiModelData.getValue() : moveUiModel;
            if (headerUiModel != null) {
                isHeaderVisible = headerUiModel.showHeader;
            } else {
                isHeaderVisible = false;
            }
        } else {
            isHeaderVisible = false;
        }
        long headerFlags = dirtyFlags & 0x30811L;
        // footerLayout is shown only when the message queue status, the detail queue status and the
        // model's isHeaderVisible all hold.
        if (headerFlags == 0L || !isDetailMessageQueueShown) {
            isHeaderVisible = false;
        }
        // Runs only when the view model changes or everything is invalidated. It hands the four
        // status view models to their loading layouts, the row view model to includedRow, and the
        // sheet callback to contentLayout.
        if ((dirtyFlags & 0x30000L) != 0L) {
            this.mboundView37.setViewModel(saveStatus);
            this.mboundView36.setViewModel(eventStatus);
            this.mboundView34.setViewModel(messageQueue);
            this.mboundView35.setViewModel(detailMessageQueue);
            this.includedRow.setRowViewModel(moveRecordViewModel);
            BottomSheetBindingsKt.addSheetCallback(this.contentLayout, bottomSheetCallback);
        }
        // Mask 0x28000 is bit 15 or 17, so a new move record view model alone does not reset the
        // map listener.
        if ((0x28000L & dirtyFlags) != 0L) {
            this.mapPartsSpace.setListener(mapPartsViewModel);
        }
        // Mapping from the model to the views: thirdIcon goes to iconSix, fourthIcon to iconTwo,
        // saveIcon to mboundView21, and limitOverCount to titleText, which is hidden while it is
        // null.
        if ((0x30010L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.mDistanceLabel, subtitleVisible);
            BindingAdapters.setTextFrom(this.mDistanceLabel, subtitle);
            BindingAdapters.setTextFrom(this.mboundView19, title);
            AppUtils.setDrawableImage(this.mboundView21, icon);
            this.mSpeedLabel.setTextColor(textColor);
            AppUtils.setDrawableImage(this.iconOne, firstIcon);
            ViewExtensionsKt.setVisible(this.iconOne, firstIconVisible);
            AppUtils.setDrawableImage(this.iconFive, secondIcon);
            ViewExtensionsKt.setVisible(this.iconFive, secondIconVisible);
            ViewExtensionsKt.setVisible(this.titleText, labelVisible);
            BindingAdapters.setTextFrom(this.titleText, label);
            AppUtils.setDrawableImage(this.iconSix, thirdIcon);
            ViewExtensionsKt.setVisible(this.iconSix, thirdIconVisible);
            AppUtils.setDrawableImage(this.iconTwo, fourthIcon);
            ViewExtensionsKt.setVisible(this.iconTwo, fourthIconVisible);
        }
        // These listeners and the sheet peek do not depend on any model value, so they are set
        // only on a full invalidation (bit 17).
        if ((0x20000L & dirtyFlags) != 0L) {
            this.floatingActionButton.setOnClickListener(this.mCallback1);
            this.materialButton.setOnClickListener(this.mCallback2);
            BottomSheetBindingsKt.setSheetPeek(this.contentLayout, 0.375F);
            this.actionLayoutOne.setOnClickListener(this.mCallback4);
            this.actionLayoutTwo.setOnClickListener(this.mCallback6);
        }
        if ((dirtyFlags & 0x31000L) != 0L) {
            ViewExtensionsKt.setVisible(this.IncludeLayoutBinding, isRideType);
            ViewExtensionsKt.setVisible(this.mboundView6, isMoveContentVisible);
        }
        if ((dirtyFlags & 0x30200L) != 0L) {
            BindingAdapters.setTextFrom(this.materialButton, recordTypeLabel);
        }
        if ((dirtyFlags & 0x30400L) != 0L) {
            // recordTypeIcon fills only the first drawable slot of materialButton; the other three
            // are passed as null.
            UtilsKt.setDrawablesFrom(this.materialButton, recordTypeIcon, null, null, null);
        }
        if ((0x30040L & dirtyFlags) != 0L) {
            this.mStatusText.setTextColor(selectedDateColor);
        }
        if ((dirtyFlags & 0x30008L) != 0L) {
            BindingAdapters.setTextFrom(this.mStatusText, selectedDateText);
        }
        if ((dirtyFlags & 0x32000L) != 0L) {
            BottomSheetBindingsKt.setSheetState(this.contentLayout, bottomSheetState);
        }
        // Rebinds the sheet whenever either view model changes, using the map model together with
        // the listener taken from the move record view model.
        if ((dirtyFlags & 0x38000L) != 0L) {
            BottomSheetBindingsKt.bindSheetToModel(this.contentLayout, mapPartsViewModel, mapActionListener, null);
        }
        // headerFlags uses the same mask as the header computation, so footerLayout is updated
        // exactly when that value was recomputed.
        if (headerFlags != 0L) {
            ViewExtensionsKt.setVisible(this.footerLayout, isHeaderVisible);
        }
        // Mask 0x30001 is narrower than the 0x30811 under which isMessageQueueShown was read, so a
        // change to bit 4 or 11 alone leaves these four views as they are.
        if ((0x30001L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.divider, isMessageQueueShown);
            ViewExtensionsKt.setVisible(this.iconThree, isMessageQueueShown);
            ViewExtensionsKt.setVisible(this.iconFour, isMessageQueueShown);
            ViewExtensionsKt.setVisible(this.actionLayoutOne, isMessageQueueShown);
        }
        // The View.setAlpha check dates from API level 11. ViewBindingAdapter.setOnClick attaches
        // mCallback5 (next day) and sets the view's clickable flag from isBeforeToday.
        if ((dirtyFlags & 0x30100L) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.iconThree.setAlpha(nextButtonAlpha);
            }
            ViewBindingAdapter.setOnClick(this.iconThree, this.mCallback5, isBeforeToday);
        }
        // Attaches mCallback3 (previous day) to iconFour and sets its clickable flag from
        // isEnablePrevButton.
        if ((0x30020L & dirtyFlags) != 0L) {
            if (getBuildSdkInt() >= 11) {
                this.iconFour.setAlpha(prevButtonAlpha);
            }
            ViewBindingAdapter.setOnClick(this.iconFour, this.mCallback3, isEnablePrevButton);
        }
        // Mask 0x30801 leaves out bit 4, so a change to the move detail model alone does not
        // update recyclerViewOne.
        if ((0x30801L & dirtyFlags) != 0L) {
            ViewExtensionsKt.setVisible(this.recyclerViewOne, isDetailMessageQueueShown);
        }
        if ((dirtyFlags & 0x30080L) != 0L) {
            ViewExtensionsKt.setVisible(this.textFive, isEventShown);
            ViewExtensionsKt.setVisible(this.textSeven, isEventShown);
            ViewExtensionsKt.setVisible(this.textSix, isEventShown);
            ViewExtensionsKt.setVisible(this.textOne, isEventShown);
            ViewExtensionsKt.setVisible(this.textThree, isEventShown);
            ViewExtensionsKt.setVisible(this.textTwo, isEventShown);
            ViewExtensionsKt.setVisible(this.textFour, isEventShown);
            ViewExtensionsKt.setVisible(this.recyclerViewTwo, isEventShown);
        }
        // Mapping from the ride model to the views: completeDenominator goes to textSeven,
        // completeMolecule to textSix, particleDenominator to textTwo and particleMolecule to
        // textFour.
        if ((dirtyFlags & 0x30002L) != 0L) {
            BindingAdapters.setTextFrom(this.textSeven, rideFourthText);
            BindingAdapters.setTextFrom(this.textSix, rideThirdText);
            BindingAdapters.setTextFrom(this.textTwo, rideSecondText);
            BindingAdapters.setTextFrom(this.textFour, rideFirstText);
        }
        if ((dirtyFlags & 0x30004L) != 0L) {
            ViewExtensionsKt.setVisible(this.spacer, isItemReady);
        }
        // The children run after this binding has set their view models above, so they bind the
        // new values in the same pass.
        executeBindingsOn(this.includedRow);
        executeBindingsOn(this.mboundView34);
        executeBindingsOn(this.mboundView35);
        executeBindingsOn(this.mboundView36);
        executeBindingsOn(this.mboundView37);
    }

    /**
     * Every case reads mMoveRecordViewModel at the moment of the click and does nothing while it
     * is null. Index values other than 1 to 6 fall through to default and are ignored.
     */
    @Override
    public final void onIndexSelected(int i) {
        switch (i) {
            case 1: {
                MoveRecordViewModel moveRecordViewModel = this.mMoveRecordViewModel;
                if (moveRecordViewModel != null) {
                    moveRecordViewModel.emitEvent(MoveRecordViewModel.Event.ToToday.INSTANCE);
                }
                return;
            }
            case 2: {
                MoveRecordViewModel moveRecordViewModel = this.mMoveRecordViewModel;
                if (moveRecordViewModel != null) {
                    // The toggle reads and writes recordTypeSource, not the observed recordType.
                    // RIDE becomes MOVE, and MOVE or null becomes RIDE.
                    Object recordType = moveRecordViewModel.recordTypeSource.getValue();
                    MoveRecordViewModel.RecordType ride = MoveRecordViewModel.RecordType.RIDE;
                    if (recordType == ride) {
                        moveRecordViewModel.recordTypeSource.setValue(MoveRecordViewModel.RecordType.MOVE);
                        return;
                    }
                    moveRecordViewModel.recordTypeSource.setValue(ride);
                }
                return;
            }
            case 3: {
                MoveRecordViewModel moveRecordViewModel = this.mMoveRecordViewModel;
                if (moveRecordViewModel != null) {
                    MutableStateFlow selectedDateFlow = moveRecordViewModel.selectedDate;
                    Object current;
                    LocalDate selectedDate;
                    // Step the selected date back by one day
                    do {
                        // compareAndSet fails if another writer changed the flow between getValue
                        // and the call, and the loop then retries with the newer date. For
                        // example, day D becomes D minus one. A null date is left as null.
                        current = selectedDateFlow.getValue();
                        selectedDate = (LocalDate) current;
                    } while (!selectedDateFlow.compareAndSet(current, selectedDate != null ? selectedDate.minusDays(1L) : null));
                }
                return;
            }
            case 4: {
                MoveRecordViewModel moveRecordViewModel = this.mMoveRecordViewModel;
                if (moveRecordViewModel != null) {
                    // A null selected date throws IllegalArgumentException before any event is
                    // emitted. Otherwise ToSelectMoveRecordDate carries the current date.
                    Object value = moveRecordViewModel.selectedDate.getValue();
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    LocalDate selectedDate = (LocalDate) value;
                    moveRecordViewModel.emitEvent(new MoveRecordViewModel.Event.ToSelectMoveRecordDate(selectedDate));
                }
                return;
            }
            case 5: {
                MoveRecordViewModel moveRecordViewModel = this.mMoveRecordViewModel;
                if (moveRecordViewModel != null) {
                    MutableStateFlow selectedDateFlow = moveRecordViewModel.selectedDate;
                    Object current;
                    LocalDate selectedDate;
                    // Step the selected date forward by one day
                    do {
                        // Same retry loop as the previous-day case, with plusDays instead of
                        // minusDays.
                        current = selectedDateFlow.getValue();
                        selectedDate = (LocalDate) current;
                    } while (!selectedDateFlow.compareAndSet(current, selectedDate != null ? selectedDate.plusDays(1L) : null));
                }
                return;
            }
            case 6: {
                MoveRecordViewModel moveRecordViewModel = this.mMoveRecordViewModel;
                if (moveRecordViewModel != null) {
                    // The same null check as index 4 comes first, so a null selected date stops
                    // the save before any loading state is shown.
                    Object value = moveRecordViewModel.selectedDate.getValue();
                    if (value == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    LocalDate selectedDate = (LocalDate) value;
                    // Only the first element of the detail-state pair is looked at. A null pair, a
                    // null first element or a non-permanent record all lead to the save path.
                    kotlin.Pair detailState = (kotlin.Pair) moveRecordViewModel.moveRecordDetailState.getValue();
                    boolean isPermanent = false;
                    if (detailState != null) {
                        MyMoveRecordDaily myMoveRecordDaily = (MyMoveRecordDaily) detailState.getFirst();
                        if (myMoveRecordDaily != null && myMoveRecordDaily.isPermanent()) {
                            isPermanent = true;
                        }
                    }
                    // A permanent record emits ToPreviousDate and returns without showing loading
                    // or starting a save.
                    if (isPermanent) {
                        moveRecordViewModel.emitEvent(MoveRecordViewModel.Event.ToPreviousDate.INSTANCE);
                        return;
                    }
                    // Switching saveStatus to loading first means mboundView37 can show progress
                    // before the coroutine runs. The coroutine is launched in the view model's
                    // viewModelScope, so it ends when that ViewModel is cleared, and it captures
                    // the date read above.
                    moveRecordViewModel.saveStatus.showLoading(null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(moveRecordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveButtonClickCoroutine(moveRecordViewModel, selectedDate).invokeSuspend(continuation));
                }
                return;
            }
            // Unknown indices do nothing.
            default:
                break;
        }
    }

}
