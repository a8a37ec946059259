/*
 * Bottom sheet whose view model is built once, on first read, from the injected factory and the
 * "input" argument, which is read lazily through NavArgsLazy. onCreateView inflates the layout and
 * binds it to that view model. onViewCreated attaches a new Groupie adapter and two observers on
 * the view lifecycle. The non-null timetable goes to OriginalRouteSectionSelectListBuilder
 * together with the adapter, and events go to OriginalRouteSectionSelectEventHandler. Results
 * leave through the keyed sender.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.originalroute;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import app.combine.FlowExtKt;
import app.databinding2.OriginalRouteSectionSelectSheetBinding;
import app.fragment.result.FragmentKeyedSender;
import app.originalroute.OriginalRouteSectionSelectEventHandler;
import app.originalroute.OriginalRouteSectionSelectListBuilder;
import app.originalroute.OriginalRouteSectionSelectSheetBase;
import app.originalroute.OriginalRouteSectionSelectSheetFragmentArgs;
import app.originalroute.OriginalRouteSectionSelectViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Bottom sheet listing the operations between the two stops of a section. Tapping an operation's
 * stop list fetches its stops and sends the built section back to the route editor. The section
 * comes in the "input" argument.
 */
public final class OriginalRouteSectionSelectSheetFragment extends OriginalRouteSectionSelectSheetBase implements FragmentKeyedSender<Object> {
    /** Set by the component through OriginalRouteSectionSelectSheetCallback before the view model is first read. */
    public OriginalRouteSectionSelectViewModel.InputArgViewModelFactory viewModelFactory;
    /**
     * Parsed on the first getValue and cached. Because it uses requireArguments, a sheet without
     * arguments throws at that point rather than at construction.
     */
    public final NavArgsLazy sheetArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OriginalRouteSectionSelectSheetFragmentArgs.class), () -> requireArguments());
    /**
     * Null until the first getViewModel call.
     */
    public OriginalRouteSectionSelectViewModel viewModel;
    public OriginalRouteSectionSelectSheetBinding binding;

    public OriginalRouteSectionSelectSheetFragment() {
    }

    /**
     * viewModelFactory must be set before the first call, since it is used only here. Later calls
     * return the cached instance without reading the arguments again.
     */
    public final OriginalRouteSectionSelectViewModel getViewModel() {
        if (this.viewModel == null) {
            OriginalRouteSectionSelectSheetFragmentArgs args = (OriginalRouteSectionSelectSheetFragmentArgs) this.sheetArgs.getValue();
            this.viewModel = new ViewModelProvider(this, OriginalRouteSectionSelectViewModel.Companion.create(this.viewModelFactory, args.input)).get(OriginalRouteSectionSelectViewModel.class);
        }
        return this.viewModel;
    }

    /**
     * Null before onCreateView has run.
     */
    public final OriginalRouteSectionSelectSheetBinding getBinding() {
        return this.binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the sheet's container only supplies layout parameters.
        this.binding = (OriginalRouteSectionSelectSheetBinding) DataBindingUtil.inflate(inflater, R.layout.transportation_fragment_original_route_section_select_sheet, container, false);
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        // This is the first read of the view model, so the factory must be injected before
        // onCreateView.
        this.binding.setViewModel(getViewModel());
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GroupieAdapter adapter = new GroupieAdapter();
        // Reads the field directly and relies on onCreateView having set it. A new adapter is made
        // for each view.
        this.binding.recyclerView.setAdapter(adapter);
        // The list is built once the timetable is loaded; until then nothing is shown.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().getTimetable()), this, new OriginalRouteSectionSelectListBuilder(this, adapter));
        // The handler receives this fragment, which it needs to send results through the keyed
        // sender.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new OriginalRouteSectionSelectEventHandler(this));
    }
}
