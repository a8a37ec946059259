/*
 * Shows the routes searched before and after a given route's time in a loading list layout. The
 * view model is created lazily from the injected factory and the "input" argument, then bound to
 * the view when the view is created. As a value sender, this fragment's key is the route detail
 * directions companion.
 */
package com.sysazo.local.sysazo.route.ui.summary;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.BeforeAfterRouteSummaryInputArg;

import java.util.List;

import app.databinding.LoadingListBinding;
import app.fragment.result.FragmentValueSender;
import app.route.summary.BaseBeforeAfterRouteSummaryFragment;
import app.route.summary.BeforeAfterRouteSummaryViewModel;
import app.route.summary.RouteDetailDirections;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Routes searched before and after the given route's time. The view model is built from the
 * "input" navigation argument with the injected factory; a tapped route opens the route detail
 * pager through BeforeAfterClickJob.
 */
public final class BeforeAfterRouteSummaryFragment extends BaseBeforeAfterRouteSummaryFragment implements FragmentValueSender<RouteDetailDirections.Companion> {

    /**
     * Injected on attach; must be set before the view model is first read.
     */
    public BeforeAfterRouteSummaryViewModel.ViewModelFactory viewModelFactory;
    /**
     * Lazy holder: the factory lambda runs only on the first getValue, and the created view model
     * is then kept in this fragment's store.
     */
    public final ViewModelLazy viewModel$delegate;

    public BeforeAfterRouteSummaryFragment() {
        super(R.layout.route_fragment_before_after_summary);
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BeforeAfterRouteSummaryViewModel.class),
                () -> getViewModelStore(),
                () -> getDefaultViewModelCreationExtras(),
                () -> {
                    // The factory is read inside the lambda rather than in the constructor,
                    // because it is injected after construction; if it was never set, the call
                    // throws the uninitialized-property exception.
                    BeforeAfterRouteSummaryViewModel.ViewModelFactory factory = this.viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    // requireArguments throws when the fragment has no arguments; arguments
                    // without an "input" parcelable throw IllegalArgumentException on the next
                    // line.
                    BeforeAfterRouteSummaryInputArg input = (BeforeAfterRouteSummaryInputArg) requireArguments().getParcelable("input");
                    if (input == null) {
                        throw new IllegalArgumentException("Argument \"input\" is marked as non-null but was passed a null value.");
                    }
                    return BeforeAfterRouteSummaryViewModel.Companion.create(factory, input);
                });
    }

    public final BeforeAfterRouteSummaryViewModel getViewModel() {
        return (BeforeAfterRouteSummaryViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // bind returns null for a view that is not a data binding layout, and then no lifecycle
        // owner or state is set.
        LoadingListBinding binding = (LoadingListBinding) DataBindingUtil.bind(view);
        if (binding != null) {
            // Uses the view's lifecycle, so LiveData in the layout stops updating once this view
            // is destroyed.
            binding.setLifecycleOwner(getViewLifecycleOwner());
            binding.setState(getViewModel());
        }
    }

    @Override
    public final RouteDetailDirections.Companion getDirections() {
        return RouteDetailDirections.Companion;
    }

    /**
     * Returns null, so no list of allowed destination ids is given here, unlike the pager
     * fragment, which returns one id.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
