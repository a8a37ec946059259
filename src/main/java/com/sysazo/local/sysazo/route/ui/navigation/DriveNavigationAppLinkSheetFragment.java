/*
 * Shows a sheet whose data-binding layout, inflated in onCreateView, is bound to
 * DriveNavigationAppLinkSheetViewModel. Events from the view model go to DriveAppLinkEventHandler.
 * The view model is created on the first getViewModel call, which onCreateView makes. It lives in
 * this fragment's own store, with the fragment's default extras and factory.
 */
package com.sysazo.local.sysazo.route.ui.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;

import app.combine.FlowExtKt;
import app.databinding.AppLinkSheetBinding;
import app.route.navigation.BaseDriveNavigationAppLinkSheetFragment;
import app.route.navigation.DriveAppLinkEventHandler;
import app.route.navigation.DriveNavigationAppLinkSheetFragmentArgs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Sheet that offers the navigation apps a drive route can be handed to. The chosen app opens
 * the route's link from the arguments, then the sheet closes.
 */
public final class DriveNavigationAppLinkSheetFragment extends BaseDriveNavigationAppLinkSheetFragment {
    /**
     * Parsed on the first getValue call, from the bundle that ArgumentsProvider supplies for this
     * fragment.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DriveNavigationAppLinkSheetFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModel$delegate;

    public DriveNavigationAppLinkSheetFragment() {
        // The owner is this fragment itself, so the store lambda below reads its own
        // ViewModelStore.
        Function0 owner = new Function0() {
            public final Object invoke() {
                return (ViewModelStoreOwner) DriveNavigationAppLinkSheetFragment.this;
            }
        };
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DriveNavigationAppLinkSheetViewModel.class), new Function0() {
            public final Object invoke() {
                return ((ViewModelStoreOwner) owner.invoke()).getViewModelStore();
            }
        }, new Function0() {
            public final Object invoke() {
                return DriveNavigationAppLinkSheetFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            public final Object invoke() {
                return DriveNavigationAppLinkSheetFragment.this.getDefaultViewModelProviderFactory();
            }
        });
    }

    public final DriveNavigationAppLinkSheetViewModel getViewModel() {
        return (DriveNavigationAppLinkSheetViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated here rather than through a layout constructor, so the binding gets its
        // lifecycle owner and view model before its root is returned.
        AppLinkSheetBinding binding = (AppLinkSheetBinding) DataBindingUtil.inflate(inflater, R.layout.route_fragment_drive_navigation_app_link_sheet, container, false);
        // The fragment is the lifecycle owner here, so bound LiveData follows the fragment's
        // lifecycle, not the view's.
        binding.setLifecycleOwner(this);
        // This is the first read of the view model, and it creates the view model.
        binding.setViewModel(getViewModel());
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Collected only while the view lifecycle is active; each event goes to
        // DriveAppLinkEventHandler with this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEventFlow(), this, new DriveAppLinkEventHandler(this));
    }
}
