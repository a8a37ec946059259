/*
 * Shows the nodes of a confusable group in a dialog backed by ConfusableNodeDialogViewModel, which
 * is built from the injected viewModelFactory and the input in the navigation arguments.
 * onCreateView inflates a data-binding layout and binds the view model to it. onViewCreated
 * attaches a GroupieAdapter and observes the node list, filled in by ConfusableNodeListHandler,
 * and the view model's events, handled by ConfusableDialogResultLambda. Three producers give the
 * view model lazy this fragment's store, its default creation extras and the factory, and a fourth
 * gives the argument lazy its bundle.
 */
package com.sysazo.local.sysazo.poi.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import app.binding.RecyclerButtonBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import poi.search.top.ConfusableDialogResultLambda;
import poi.search.top.ConfusableNodeDialogFragmentArgs;
import poi.search.top.ConfusableNodeDialogViewModel;
import poi.search.top.ConfusableNodeListHandler;
import poi.search.top.HiltConfusableNodeDialogBase;

/**
 * Lists the nodes of one confusable group; the node tapped is sent back under
 * "nav_result_key_selected_node".
 */
public final class ConfusableNodeDialogFragment extends HiltConfusableNodeDialogBase implements FragmentKeyedSender {
    public static final Companion Companion = new Companion();

    /**
     * Parsed from the bundle on the first getNavArgs call; until then no argument is read.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ConfusableNodeDialogFragmentArgs.class), new ArgumentsProducer(this));
    public final ViewModelLazy viewModel$delegate;
    /**
     * Nullable so that the destroyed view is not kept; read it through getBinding.
     */
    public RecyclerButtonBinding binding;

    /**
     * Set by the injector in onAttach, before the view model is first read.
     */
    public ConfusableNodeDialogViewModel.ViewModelFactoryContract viewModelFactory;

    public ConfusableNodeDialogFragment() {
        // The view model lives in this dialog's own store.
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfusableNodeDialogViewModel.class),
                new ViewModelStoreProducer(this), new CreationExtrasProducer(this), new ViewModelFactoryProducer(this));
    }

    /**
     * Throws IllegalStateException on the first call if the fragment has no arguments.
     */
    public final ConfusableNodeDialogFragmentArgs getNavArgs() {
        return (ConfusableNodeDialogFragmentArgs) args.getValue();
    }

    public final ConfusableNodeDialogViewModel getViewModel() {
        return (ConfusableNodeDialogViewModel) viewModel$delegate.getValue();
    }

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    public final RecyclerButtonBinding getBinding() {
        RecyclerButtonBinding binding = this.binding;
        // A null binding, outside the view's lifetime, throws NullPointerException here instead of
        // failing later.
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = (RecyclerButtonBinding) DataBindingUtil.inflate(inflater, R.layout.poi_fragment_confusable_node_dialog, container, false);
        RecyclerButtonBinding binding = getBinding();
        // If not made yet, the view model is created here, which reads viewModelFactory and the
        // navigation input.
        binding.setItem(getViewModel());
        // With the view lifecycle owner set, bound observable values in the layout update only
        // while the view is alive.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        GroupieAdapter adapter = new GroupieAdapter();
        // A new adapter is made each time the view is created, so no rows carry over from an
        // earlier view.
        getBinding().recyclerView.setAdapter(adapter);
        FlowExtKt.observeInViewLifecycle(getViewModel().getNodeListFlow(), this, new ConfusableNodeListHandler(adapter, this));
        // Events from the view model go to ConfusableDialogResultLambda, which is given this
        // fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new ConfusableDialogResultLambda(this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared after super so the fragment no longer holds the destroyed view; getBinding
        // throws from then until the next onCreateView.
        binding = null;
    }

    /**
     * Has no members; the static Companion field is its single instance.
     */
    public static final class Companion {}

    private static final class ArgumentsProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ArgumentsProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // Returns the fragment's arguments as they are, for NavArgsLazy to parse.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + fragment + " has null arguments");
            }
            return arguments;
        }
    }

    private static final class ViewModelStoreProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.getViewModelStore();
        }
    }

    private static final class CreationExtrasProducer extends Lambda implements Function0 {
        private final Fragment fragment;

        CreationExtrasProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // The fragment's default extras carry its arguments, so a view model that reads a
            // saved-state handle can see them.
            return fragment.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * Reads the injected factory and the navigation input only when the view model is created.
     */
    private static final class ViewModelFactoryProducer extends Lambda implements Function0 {
        private final ConfusableNodeDialogFragment fragment;

        ViewModelFactoryProducer(ConfusableNodeDialogFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            // The factory is passed as it is, and getNavArgs throws if the fragment has no
            // arguments.
            return ConfusableNodeDialogViewModel.Companion.create(fragment.viewModelFactory, fragment.getNavArgs().input);
        }
    }
}
