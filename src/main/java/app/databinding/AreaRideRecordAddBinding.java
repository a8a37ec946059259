/*
 * Binds the area ride record add view model to a control panel layout that includes a loading
 * layout. setViewData and three observed LiveData values set bits in dirtyFlags and request a
 * rebind. executeBindings then reads the link colour and name, the ui model texts, the
 * save-enabled flag and the loading status, and updates only the views whose bits are set. Three
 * IndexClickListener instances send taps back into onIndexSelected by index, which either asks the
 * view model for a departure or arrival picker or starts a save. The included loading layout
 * follows this binding's invalidation, pending checks, rebinds and lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationCompanyLink;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordAddSydeLiaInputArg;

import app.moverecord.ui.AreaRideRecordAddUiModel;
import app.moverecord.ui.AreaRideRecordAddViewModel;
import app.moverecord.ui.SaveRecordCoroutineKt;
import app.text.ColorValue;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;
import app.util.UtilsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;
import ui.binding.MultiSectionLayoutBase;
import ui.listeners.IndexClickListener;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class AreaRideRecordAddBinding extends ControlPanelBinding implements IndexClickListener.IndexSelectionListener {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits are 1 for the loading status LiveData, 2 for uiModel, 4 for saveButtonEnable, 8 when
     * viewData is replaced and 16 for a full invalidation. The masks in executeBindings combine
     * these; for example 26 is 2|8|16.
     */
    public long dirtyFlags;
    public final MultiSectionLayoutBase loadingLayout;
    public final TextView dateText;
    public final View sectionDivider;
    public final TextView sectionText;
    public final TextView moveText;
    /**
     * Each listener forwards to onIndexSelected with its own index: 1 for departure, 2 for arrival
     * and 3 for submit.
     */
    public final IndexClickListener arrivalClickListener;
    public final IndexClickListener submitClickListener;
    public final IndexClickListener departureClickListener;

    static {
        // mapBindings fills a 20-slot array, and slot 14 receives the included loading_layout
        // binding nested under the root at slot 0.
        ViewDataBinding.IncludedLayouts itemVar = new ViewDataBinding.IncludedLayouts(20);
        includes = itemVar;
        itemVar.setIncludes(0, new String[]{"loading_layout"}, new int[]{14}, new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArrayVar2 = new SparseIntArray();
        viewsWithIds = sparseIntArrayVar2;
        // Slots 15 to 19 are views found by id; the constructor casts them to locals but binds
        // nothing to them.
        sparseIntArrayVar2.put(R.id.area_ride_record_add_header_date, 15);
        sparseIntArrayVar2.put(R.id.area_ride_record_add_header_section, 16);
        sparseIntArrayVar2.put(R.id.area_ride_record_add_departure_dial, 17);
        sparseIntArrayVar2.put(R.id.area_ride_record_add_move_container, 18);
        sparseIntArrayVar2.put(R.id.area_ride_record_add_arrival_dial, 19);
    }

    public AreaRideRecordAddBinding(DataBindingComponent view, View view2) {
        this(view, view2, ViewDataBinding.mapBindings(view, view2, 20, includes, viewsWithIds));
    }

    private AreaRideRecordAddBinding(DataBindingComponent view, View view2, Object[] objArr) {
        // The superclass takes the shared views by slot, while slots 11, 12, 2 and 5 are kept here
        // as the date text, divider, section text and move text.
        super(view, view2, (ImageView) objArr[10], (ConstraintLayout) objArr[3], (ImageView) objArr[4], (ImageView) objArr[7], (LinearLayout) objArr[1], (ConstraintLayout) objArr[9], (MaterialButton) objArr[13], (View) objArr[6], (TextView) objArr[8]);
        ImageView arrivalDial = (ImageView) objArr[19];
        ImageView departureDial = (ImageView) objArr[17];
        TextView headerDate = (TextView) objArr[15];
        TextView headerSection = (TextView) objArr[16];
        ConstraintLayout moveContainer = (ConstraintLayout) objArr[18];
        // All bits are set only until invalidateAll at the end replaces them with 16.
        this.dirtyFlags = -1;
        this.buttonDetail.setTag(null);
        this.controlPanel.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.linearButton.setTag(null);
        this.panelLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        this.loadingLayout = (MultiSectionLayoutBase) objArr[14];
        MultiSectionLayoutBase bVar = this.loadingLayout;
        // A present include is registered as a child binding so that rebinds and lifecycle changes
        // reach it.
        if (bVar != null) {
            setContainedBinding(bVar);
        }
        TextView textView = (TextView) objArr[11];
        this.dateText = textView;
        textView.setTag(null);
        View divider = (View) objArr[12];
        this.sectionDivider = divider;
        divider.setTag(null);
        TextView textView3 = (TextView) objArr[2];
        this.sectionText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) objArr[5];
        this.moveText = textView4;
        textView4.setTag(null);
        this.saveButton.setTag(null);
        this.view1.setTag(null);
        this.textInfo.setTag(null);
        // Tagging the root view with this binding lets data binding find the binding again from
        // the view.
        view2.setTag(R.id.dataBinding, this);
        this.arrivalClickListener = new IndexClickListener(this, 2);
        this.submitClickListener = new IndexClickListener(this, 3);
        this.departureClickListener = new IndexClickListener(this, 1);
        // Sets bit 16, so the first pass binds every view and attaches the save button listener.
        invalidateAll();
    }

    /**
     * Marks bit 8 and notifies property 45, so every branch that reads the view model reruns on
     * the next rebind, then requests that rebind.
     */
    @Override
    public final void setViewData(AreaRideRecordAddViewModel value) {
        this.viewData = value;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * Dispatches a tap by listener index, and every tap is ignored while no view model is set.
     * Index 3 shows loading and then launches saveRecord in the view model's scope. Indexes 2 and
     * 1 emit a ShowSydeLia event built as Arrival or Departure from the link and the current start
     * and end station ids. Any other index does nothing.
     */
    @Override
    public final void onIndexSelected(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    AreaRideRecordAddViewModel viewModel = this.viewData;
                    if (viewModel != null) {
                        viewModel.loadingController.showLoading(null);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveRecordCoroutineKt.saveRecord(viewModel, continuation));
                    }
                }
            } else {
                AreaRideRecordAddViewModel viewModel = this.viewData;
                if (viewModel != null) {
                    viewModel.emitEvent(new AreaRideRecordAddViewModel.AreaRideRecordAddEvent.ShowSydeLia(new AreaRideRecordAddSydeLiaInputArg.Arrival(viewModel.inputArg.getLink(), viewModel.startStationIdFlow.getValue(), viewModel.endStationIdFlow.getValue())));
                }
            }
        } else {
            AreaRideRecordAddViewModel viewModel = this.viewData;
            if (viewModel != null) {
                viewModel.emitEvent(new AreaRideRecordAddViewModel.AreaRideRecordAddEvent.ShowSydeLia(new AreaRideRecordAddSydeLiaInputArg.Departure(viewModel.inputArg.getLink(), viewModel.startStationIdFlow.getValue(), viewModel.endStationIdFlow.getValue())));
            }
        }
    }

    /**
     * Only variable id 45 is accepted; any other id returns false so the caller can tell this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewData((AreaRideRecordAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copies and clears dirtyFlags under the lock, so a change that arrives mid-pass sets a fresh
     * bit for the next pass. Each branch computes values only when its mask is hit. For example, a
     * uiModel emission sets bit 2: 2 & 26 is nonzero, but 2 & 24, 2 & 25 and 2 & 28 are all zero,
     * so only the three texts are rebound.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AreaRideRecordAddViewModel payData = this.viewData;
        StatusViewModel loadingController = null;
        UiText rideDate = null;
        UiText sydeLia = null;
        UiText rideStation = null;
        String name = null;
        ColorValue background = null;
        boolean saveButtonEnable = false;

        boolean it = false;

        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 24) != 0) {
                AreaRideRecordAddInputArg inputArg = null;
                if (payData != null) {
                    background = payData.getLinkColorModel();
                    inputArg = payData.inputArg;
                }
                TransportationCompanyLink link = inputArg != null ? inputArg.getLink() : null;
                name = link != null ? link.getName() : null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData value = payData != null ? payData.uiModel : null;
                // Registers id 1 on the current uiModel LiveData so that later emissions reach
                // onFieldChange; with no view model, null is registered.
                updateLiveDataRegistration(1, value);
                AreaRideRecordAddUiModel uiModel = value != null ? (AreaRideRecordAddUiModel) value.getValue() : null;
                if (uiModel != null) {
                    rideDate = uiModel.selectDate;
                    sydeLia = uiModel.selectEndNode;
                    rideStation = uiModel.selectStartNode;
                }
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData value = payData != null ? payData.saveButtonEnable : null;
                updateLiveDataRegistration(2, value);
                // safeUnbox turns a null value into false, so the save button stays disabled until
                // the LiveData holds true.
                saveButtonEnable = ViewDataBinding.safeUnbox(value != null ? (Boolean) value.getValue() : null);
            }
            // This branch also runs whenever bit 8 or 16 is set, which keeps loadingController
            // filled for the 24 branch below.
            if ((dirtyFlags & 25) != 0) {
                loadingController = payData != null ? payData.loadingController : null;
                LiveData statusData = loadingController != null ? loadingController.status : null;
                updateLiveDataRegistration(0, statusData);
                StatusViewModel.Status status = statusData != null ? (StatusViewModel.Status) statusData.getValue() : null;
                if (status != null) {
                    // The controls count as usable only while the status is Hidden; a null status
                    // leaves it false.
                    it = status instanceof StatusViewModel.Status.Hidden;
                }
            }
        }
        if ((24 & dirtyFlags) != 0) {
            AppUtils.setImageTint(this.buttonDetail, background);
            AppUtils.setImageTint(this.imageLeft, background);
            AppUtils.setImageTint(this.imageRight, background);
            // loadingController was read in the 25 branch, which runs whenever this 24 branch
            // does.
            this.loadingLayout.setViewModel(loadingController);
            UtilsKt.setBackgroundColorFrom(this.view1, background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInfo, name);
        }
        if ((25 & dirtyFlags) != 0) {
            // The departure and arrival taps, the button row's clickability, and the divider and
            // save button visibility all follow the Hidden status.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.controlPanel, this.departureClickListener, it);
            this.linearButton.setClickable(it);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.panelLayout, this.arrivalClickListener, it);
            ViewExtensionsKt.setVisible(this.sectionDivider, it);
            ViewExtensionsKt.setVisible(this.saveButton, it);
        }
        if ((26 & dirtyFlags) != 0) {
            // Fields are wired by slot: dateText shows sydeLia, sectionText shows rideDate and
            // moveText shows rideStation.
            BindingAdapters.setUiText(this.dateText, sydeLia);
            BindingAdapters.setUiText(this.sectionText, rideDate);
            BindingAdapters.setUiText(this.moveText, rideStation);
        }
        if ((28 & dirtyFlags) != 0) {
            this.saveButton.setEnabled(saveButtonEnable);
        }
        // The save listener never changes, so only a full invalidation reattaches it.
        if ((16 & dirtyFlags) != 0) {
            this.saveButton.setOnClickListener(this.submitClickListener);
        }
        // Runs the included layout's pending bindings after this binding's own.
        executeBindingsOn(this.loadingLayout);
    }

    /**
     * Reports pending work if any bit is set here or if the included loading layout has pending
     * work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets the flags to bit 16 alone, which every mask in executeBindings includes, and
     * invalidates the include as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The id is the one given to updateLiveDataRegistration: 0 for status, 1 for uiModel, 2 for
     * saveButtonEnable. Any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int i, Object data, int flag) {
        if (i == 0) {
            return onLoadingStatusChange((LiveData) data, flag);
        } else if (i == 1) {
            return onUiModelChange((LiveData) data, flag);
        } else if (i != 2) {
            return false;
        } else {
            return onSaveButtonEnableChange((LiveData) data, flag);
        }
    }

    /**
     * Only flag 0 marks bit 1 and returns true; other flags are ignored.
     */
    private boolean onLoadingStatusChange(LiveData data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Only flag 0 marks bit 2, so the next pass rebinds the three ui model texts.
     */
    private boolean onUiModelChange(LiveData data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Only flag 0 marks bit 4, so the next pass re-reads the save-enabled value.
     */
    private boolean onSaveButtonEnableChange(LiveData liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Passes the owner on so that the include's LiveData observers follow the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.loadingLayout.setLifecycleOwner(owner);
    }
}
