/*
 * Binds a section-select sheet. Departure and arrival labels are filled from the view model's
 * input nodes, and the title reacts to clicks. A divider and a recycler are handed to
 * ListHeaderBinding, and an included loading layout is driven by the view model's dialog
 * controller. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings then snapshots and clears those bits and updates only the views each bit covers.
 * The included loadingBinding is kept in step for invalidation, pending checks, execution and the
 * lifecycle owner.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.R;
import app.originalroute.OriginalRouteSectionSelectViewModel;
import app.ui.listitem.StatusViewModel;
import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import ui.binding.MultiSectionLayoutBase;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteSectionSelectInputArg;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class OriginalRouteSectionSelectSheetBinding extends ListHeaderBinding implements IndexClickListener.IndexSelectionListener {

    @Nullable
    public static final IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bit 1 is set by setViewModel and bit 2 by invalidateAll; the initial -1 only holds until the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final MultiSectionLayoutBase loadingBinding;

    public final TextView departureText;

    public final TextView arrivalText;

    /**
     * Created once in the constructor and attached to titleText only when a full invalidation is
     * executed.
     */
    public final IndexClickListener clickListener;

    public OriginalRouteSectionSelectSheetBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Nine slots: INCLUDES places the loading layout at index 4, VIEWS_WITH_IDS supplies
        // indices 5 to 8, and indices 0 to 3 are tagged views, with the root at 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private OriginalRouteSectionSelectSheetBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1], (View) bindings[7], (RecyclerView) bindings[8]);
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        TextView textView = (TextView) bindings[5];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        MultiSectionLayoutBase multiSectionLayoutBase = (MultiSectionLayoutBase) bindings[4];
        loadingBinding = multiSectionLayoutBase;
        // Makes this binding the container of the included one, so the child's rebind requests are
        // routed through this binding.
        setContainedBinding(loadingBinding);
        departureText = (TextView) bindings[2];
        departureText.setTag(null);
        arrivalText = (TextView) bindings[3];
        arrivalText.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new IndexClickListener(this, 1);
        // Sets the flags to 2, so the first executeBindings fills the labels and also attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable OriginalRouteSectionSelectViewModel originalRouteSectionSelectViewModel) {
        viewModel = originalRouteSectionSelectViewModel;
        synchronized (this) {
            // ORs in bit 1 instead of assigning, so a pending full invalidation is not lost; for
            // example, flags of 2 become 3 and the next pass still attaches the click listener.
            mDirtyFlags |= 1L;
        }
        // 45 is the id that setVariable routes to this setter, so observers of that property are
        // notified before the rebind.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int i) {
        // Copies viewModel to a local so the null check and the call use the same reference. With
        // no view model the selection is dropped; otherwise the view model receives
        // FetchFailedEvent whatever the index.
        OriginalRouteSectionSelectViewModel originalRouteSectionSelectViewModel = viewModel;
        boolean z = false;
        if (originalRouteSectionSelectViewModel != null) {
            z = true;
        }
        if (z) {
            originalRouteSectionSelectViewModel.emitEvent(
                    OriginalRouteSectionSelectViewModel.OriginalRouteSectionSelectEvent.FetchFailedEvent.INSTANCE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is accepted and routed to setViewModel; any other id returns false, telling
        // the caller this layout has no such variable.
        if (45 == variableId) {
            setViewModel((OriginalRouteSectionSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set while the rest of this pass runs
            // triggers another pass instead of being lost.
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OriginalRouteSectionSelectViewModel originalRouteSectionSelectViewModel = viewModel;
        StatusViewModel uiModel = null;
        String departureNodeName;
        String torveRaName;
        // bit 1: view model set, bit 2: full invalidation
        if ((j & 3L) != 0L) {
            OriginalRouteSectionSelectInputArg inputArg;
            if (originalRouteSectionSelectViewModel != null) {
                // Each step from view model to input to node to name tolerates null, so a missing
                // link ends in a null label and a null loading view model.
                inputArg = originalRouteSectionSelectViewModel.getInput();
                uiModel = originalRouteSectionSelectViewModel.getDialogController();
            } else {
                uiModel = null;
                inputArg = null;
            }
            BaseNode departureNode;
            BaseNode torveRa;
            if (inputArg != null) {
                departureNode = inputArg.getDepartureNode();
                torveRa = inputArg.getTorveRa();
            } else {
                torveRa = null;
                departureNode = null;
            }
            departureNodeName = departureNode != null ? departureNode.getName() : null;
            torveRaName = torveRa != null ? torveRa.getName() : null;
        } else {
            torveRaName = null;
            departureNodeName = null;
        }
        // Example: after only setViewModel, j is 1, so the labels and the loading model refresh
        // and the listener step below is skipped; after invalidateAll, j is 2 and both run.
        if ((j & 3L) != 0L) {
            loadingBinding.setViewModel(uiModel);
            TextViewBindingAdapter.setText(departureText, departureNodeName);
            TextViewBindingAdapter.setText(arrivalText, torveRaName);
        }
        if ((j & 2L) != 0L) {
            titleText.setOnClickListener(clickListener);
        }
        // Runs the included layout's pending bindings in the same pass, after its view model was
        // set above.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // A full refresh also redoes the included loading layout.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Root index 0 includes loading_layout, whose binding takes slot 4 of the nine.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(
            0,
            new String[]{"loading_layout"},
            new int[]{4},
            new int[]{R.layout.loading_layout});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.transportation_original_route_section_select_sheet_title, 5);
        sparseIntArray.put(R.id.transportation_original_route_section_select_sheet_departure_to_arrival, 6);
        sparseIntArray.put(R.id.transportation_original_route_section_select_sheet_divider, 7);
        sparseIntArray.put(R.id.transportation_original_route_section_select_sheet_recycler, 8);
    }
}
