/*
 * Drives the controls around a list from its view model. These are a selection-count title, three
 * fare texts, an action button enabled by the current selection, and a button and card whose
 * visibility depends on edit mode and on the input's showFareTotalCard. Three LiveData fields and
 * one StateFlow are observed under local ids 0 to 3. Their callbacks, setViewModel and
 * invalidateAll only set bits in mDirtyFlags, which executeBindings consumes. Clicks on three
 * views return through onIndexSelected with their listener's index: two toggle edit mode and one
 * emits a Done event from a coroutine.
 */
package app.databinding;

import android.view.View;
import kotlinx.coroutines.flow.StateFlow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysazo.local.sysazo.BR;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.lifecycle.LiveData;

public final class SolmeZaListEditBinding extends app.databinding.SectionListBinding implements ui.listeners.IndexClickListener.IndexSelectionListener {

    /**
     * Views that no expression binds but that code must still reach. mapBindings places them in
     * slots 10 to 14 of the 15-slot array, and of these only slot 10, the RecyclerView, is passed
     * to the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_clip_edit_list_recycler_view, 10);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_clip_list_edit_fare_total_card_title, 11);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_clip_edit_list_fare_view, 12);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_clip_edit_list_seat_fare_view, 13);
        sViewsWithIds.put(com.sysazo.local.sysazo.R.id.route_clip_edit_list_total_fare_view, 14);
    }
    /**
     * Bits: 0x1 hasSelection, 0x2 fareUiModel, 0x4 selectionCountText, 0x8 editMode, 0x10 the view
     * model variable, 0x20 a full refresh. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll sets it to 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    public final com.google.android.material.button.MaterialButton button;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView fareText;
    public final android.widget.ImageView icon;
    public final android.widget.TextView seatFareText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView totalFareText;
    // listeners
    public final ui.listeners.IndexClickListener fareTotalListener;
    public final ui.listeners.IndexClickListener seatListener;
    public final ui.listeners.IndexClickListener totalListener;

    public SolmeZaListEditBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SolmeZaListEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.button = (com.google.android.material.button.MaterialButton) bindings[1];
        this.button.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.fareText = (android.widget.TextView) bindings[5];
        this.fareText.setTag(null);
        this.icon = (android.widget.ImageView) bindings[4];
        this.icon.setTag(null);
        this.seatFareText = (android.widget.TextView) bindings[6];
        this.seatFareText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.totalFareText = (android.widget.TextView) bindings[7];
        this.totalFareText.setTag(null);
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        root.setTag(com.sysazo.local.sysazo.R.id.dataBinding, this);
        // listeners
        this.fareTotalListener = new ui.listeners.IndexClickListener(this, 3);
        this.seatListener = new ui.listeners.IndexClickListener(this, 1);
        this.totalListener = new ui.listeners.IndexClickListener(this, 2);
        // Runs after the listeners exist so the first pass, flagged 0x20, can attach them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable app.route.clip.SolmeZaListEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every data mask but the listener step needs 0x20. A new view model
            // therefore re-reads all sources and re-registers observers while the click listeners
            // stay as they are; they read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids given to updateLiveDataRegistration and
        // updateStateFlowRegistration. editMode, at id 3, is a StateFlow and goes through the same
        // dirty-bit scheme as the LiveData fields.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasSelection((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFareUiModel((LiveData<app.route.clip.SolmeZaListEditFareUiModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectionCountText((LiveData<app.text.UiText>) object, fieldId);
            case 3 :
                return onChangeViewModelEditMode((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasSelection(LiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFareUiModel(LiveData<app.route.clip.SolmeZaListEditFareUiModel> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectionCountText(LiveData<app.text.UiText> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((app.route.clip.SolmeZaListEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change reported during this pass
        // schedules another one instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelHasSelection = null;
        com.sysazo.local.sysazo.uicommon.parameter.route.SolmeZaListEditInputArg viewModelInput = null;
        java.lang.Boolean viewModelHasSelectionGetValue = null;
        LiveData<app.route.clip.SolmeZaListEditFareUiModel> viewModelFareUiModel = null;
        LiveData<app.text.UiText> viewModelSelectionCountText = null;
        boolean viewModelHasSelectionGetValue1 = false;
        boolean viewVisible = false;
        boolean viewModelEditModeGetValue1 = false;
        boolean viewModelEditModeGetValue1Inverse = false;
        boolean viewModelEditModeGetValue1BooleanObservable = false;
        boolean viewVisible2 = false;
        java.lang.Boolean viewModelEditModeGetValue = null;
        StateFlow viewModelEditMode = null;
        app.route.clip.SolmeZaListEditViewModel viewModel = mViewModel;
        app.text.UiText viewModelFareUiModelFare = null;
        app.text.UiText viewModelFareUiModelFareAndCharge = null;
        app.text.UiText viewModelFareUiModelCharge = null;
        app.text.UiText viewModelSelectionCountTextGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Entered on 0x8, 0x10 or 0x20. input is read here but not observed, so a new
            // showFareTotalCard value is picked up only when one of these bits is set.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.input
                        viewModelInput = viewModel.input;
                        // read viewModel.editMode
                        viewModelEditMode = viewModel.editMode;
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelEditMode);


                    // viewModelEditModeGetValue1 receives showFareTotalCard here; it feeds both
                    // visibility results and the divider.
                    if (viewModelInput != null) {
                        // read viewModel.input.showFareTotalCard
                        viewModelEditModeGetValue1 = viewModelInput.getShowFareTotalCard();
                    }
                    // A null StateFlow or value unboxes to false below. Example: showFareTotalCard
                    // true and editMode false give viewVisible true and viewVisible2 false, so
                    // button shows and cardView hides; editMode true swaps them; showFareTotalCard
                    // false hides both whatever the mode.
                    if (viewModelEditMode != null) {
                        // read viewModel.editMode.getValue()
                        viewModelEditModeGetValue = (java.lang.Boolean) viewModelEditMode.getValue();
                    }
                // The inverse is recomputed only on 0x10 or 0x20, matching the 0x30 apply block,
                // since an editMode emission alone does not change input.
                if((dirtyFlags & 0x30L) != 0) {
                        // read !viewModel.input.showFareTotalCard
                        viewModelEditModeGetValue1Inverse = !viewModelEditModeGetValue1;
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editMode.getValue())
                    viewModelEditModeGetValue1BooleanObservable = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditModeGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editMode.getValue()) & viewModel.input.showFareTotalCard
                    viewVisible2 = androidx.databinding.ViewDataBinding.safeUnbox((viewModelEditModeGetValue1BooleanObservable) & (viewModelEditModeGetValue1));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editMode.getValue()) & viewModel.input.showFareTotalCard
                    viewVisible = androidx.databinding.ViewDataBinding.safeUnbox((!viewModelEditModeGetValue1BooleanObservable) & (viewModelEditModeGetValue1));
            }
            // A null LiveData or value unboxes to false, which leaves actionButton disabled.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelection
                        viewModelHasSelection = viewModel.hasSelection;
                    }
                    updateLiveDataRegistration(0, viewModelHasSelection);


                    if (viewModelHasSelection != null) {
                        // read viewModel.hasSelection.getValue()
                        viewModelHasSelectionGetValue = viewModelHasSelection.getValue();
                    }
                    viewModelHasSelectionGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasSelectionGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fareUiModel
                        viewModelFareUiModel = viewModel.fareUiModel;
                    }
                    updateLiveDataRegistration(1, viewModelFareUiModel);


                    if (viewModelFareUiModel != null) {
                        // read viewModel.fareUiModel.getValue()
                        app.route.clip.SolmeZaListEditFareUiModel viewModelFareUiModelGetValue = viewModelFareUiModel.getValue();

                        // When the LiveData holds no value, all three fare locals stay null and
                        // the fare texts are written as null.
                        if (viewModelFareUiModelGetValue != null) {
                            // read viewModel.fareUiModel.getValue().fare
                            viewModelFareUiModelFare = viewModelFareUiModelGetValue.fare;
                            // read viewModel.fareUiModel.getValue().fareAndCharge
                            viewModelFareUiModelFareAndCharge = viewModelFareUiModelGetValue.fareAndCharge;
                            // read viewModel.fareUiModel.getValue().charge
                            viewModelFareUiModelCharge = viewModelFareUiModelGetValue.charge;
                        }
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectionCountText
                        viewModelSelectionCountText = viewModel.selectionCountText;
                    }
                    updateLiveDataRegistration(2, viewModelSelectionCountText);


                    if (viewModelSelectionCountText != null) {
                        // read viewModel.selectionCountText.getValue()
                        viewModelSelectionCountTextGetValue = viewModelSelectionCountText.getValue();
                    }
            }
        }
        // Uses 0x38 so a StateFlow emission alone, bit 0x8, is enough to re-apply the visibility
        // of button and cardView.
        if ((dirtyFlags & 0x38L) != 0) {

            ViewExtensionsKt.setVisible(this.button, viewVisible);
            ViewExtensionsKt.setVisible(this.cardView, viewVisible2);
        }
        // Listeners attach only on full refreshes; they look up the view model when clicked, so
        // they need no reattachment after setViewModel.
        if ((dirtyFlags & 0x20L) != 0) {

            this.button.setOnClickListener(this.seatListener);
            this.actionButton.setOnClickListener(this.fareTotalListener);
            this.icon.setOnClickListener(this.totalListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            text.search.BindingAdapters.setText(this.titleText, viewModelSelectionCountTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            text.search.BindingAdapters.setText(this.fareText, viewModelFareUiModelFare);
            text.search.BindingAdapters.setText(this.seatFareText, viewModelFareUiModelCharge);
            text.search.BindingAdapters.setText(this.totalFareText, viewModelFareUiModelFareAndCharge);
        }
        // Enabled state follows hasSelection through bit 0x1, independent of the visibility set
        // below.
        if ((dirtyFlags & 0x31L) != 0) {

            this.actionButton.setEnabled(viewModelHasSelectionGetValue1);
        }
        // actionButton and divider are never shown together: one follows the inverse of
        // showFareTotalCard and the other the value itself. Unlike button and cardView, neither
        // follows edit mode.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewExtensionsKt.setVisible(this.actionButton, viewModelEditModeGetValue1Inverse);
            ViewExtensionsKt.setVisible(this.divider, viewModelEditModeGetValue1);
        }
    }

    /**
     * mOrder is the index of the clicked view's listener; any index other than 1, 2 or 3 does
     * nothing, as does a click with no view model set.
     */
    @Override
    public final void onIndexSelected(int mOrder) {
        boolean mViewModelNotNull = false;
        app.route.clip.SolmeZaListEditViewModel mViewModel = this.mViewModel;


        switch(mOrder) {
            // Indexes 1 and 2 run the same action, so button and icon behave alike when clicked.
            case 1: {

                mViewModelNotNull = (mViewModel != null);
                if (mViewModelNotNull) {



                    mViewModel.toggleEditMode();
                }
                break;
            }
            case 2: {

                mViewModelNotNull = (mViewModel != null);
                if (mViewModelNotNull) {



                    mViewModel.toggleEditMode();
                }
                break;
            }
            case 3: {

                mViewModelNotNull = (mViewModel != null);




                if (mViewModelNotNull) {

                    // Done.INSTANCE is a single shared object, so every click sends the same event
                    // value.
                    app.route.clip.SolmeZaListEditViewModel.Event status = app.route.clip.SolmeZaListEditViewModel.Event.Done.INSTANCE;
                    // Reports Done (the selection is confirmed) from a coroutine launched
                    // with the scope obtained for mViewModel, not synchronously on the click.
                    app.route.clip.SolmeZaListEditViewModel viewModel = mViewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> app.route.clip.SolmeZaListEditEmitEventCoroutineKt.emitEvent(viewModel, status, continuation));
                }






                break;
            }
        }
    }
}
