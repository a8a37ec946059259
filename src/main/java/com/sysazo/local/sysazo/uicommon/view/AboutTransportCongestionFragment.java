/*
 * Inflates a data-bound layout and binds it to a view model created on first use from the injected
 * factory and the navigation input. Once the view exists, it collects the view model's event flow
 * and hands each event to a ReportCongestionHandler. Navigation goes through FragmentValueSender,
 * with getDirections supplying the holder companion. viewModelFactory must be assigned before
 * getViewModel first runs, and binding is only set once onCreateView has run.
 */
package com.sysazo.local.sysazo.uicommon.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import com.sysazo.local.sysazo.R;

import java.util.List;

import app.combine.FlowExtKt;
import app.fragment.result.FragmentValueSender;
import congestion.ui.AboutTransportCongestionArgs;
import congestion.ui.AboutTransportCongestionViewModel;
import congestion.ui.CongestionMarker;
import congestion.ui.FragmentArgsHolder;
import congestion.ui.HiltFragmentBase;
import congestion.ui.MenuHandler;
import congestion.ui.ReportCongestionHandler;
import congestion.ui.UiMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import ui.binding.ToolbarBinding;

/**
 * Explains the congestion levels of a train or bus. The screen has its own toolbar; when the input
 * carries a report parameter, the send button opens the congestion report page.
 */
public final class AboutTransportCongestionFragment extends HiltFragmentBase implements FragmentValueSender<FragmentArgsHolder.HolderCompanion>, UiMarker, CongestionMarker, MenuHandler {
    /**
     * Reads the navigation args from the argument bundle on first access; a fragment started
     * without arguments throws IllegalStateException here instead of failing later on a null
     * input.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AboutTransportCongestionArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = AboutTransportCongestionFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + AboutTransportCongestionFragment.this + " has null arguments");
        }
    });
    /** Set by the component through FragmentInjector before the view model is first read. */
    public AboutTransportCongestionViewModel.ViewModelFactoryArgs viewModelFactory;
    public AboutTransportCongestionViewModel viewModel;
    public ToolbarBinding binding;

    public AboutTransportCongestionFragment() {
    }

    /**
     * Creates the view model once and caches it in the field. Because the ViewModelProvider is
     * scoped to this fragment, the factory is only used when no view model of this class is stored
     * for the fragment yet.
     */
    public final AboutTransportCongestionViewModel getViewModel() {
        if (this.viewModel == null) {
            AboutTransportCongestionArgs args = (AboutTransportCongestionArgs) this.navArgsLazy.getValue();
            this.viewModel = new ViewModelProvider(this, AboutTransportCongestionViewModel.Companion.create(this.viewModelFactory, args.input)).get(AboutTransportCongestionViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = (ToolbarBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_about_transport_congestion, container, false);
        // Ties the binding's observation to the view lifecycle rather than the fragment's, which
        // outlives its view.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        this.binding.setUiState(getViewModel());
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registered after super.onViewCreated, when the view lifecycle owner exists; the handler
        // gets this fragment so it can navigate from it.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new ReportCongestionHandler(this));
    }

    // Navigates through the value sender, so the directions lambdas get the holder's companion.
    public final void navigate(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        sendWithOptions(fragment, navOptions, actionProvider);
    }

    @Override
    public final FragmentArgsHolder.HolderCompanion getDirections() {
        return FragmentArgsHolder.Companion;
    }

    // No source id is checked before navigating.
    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
