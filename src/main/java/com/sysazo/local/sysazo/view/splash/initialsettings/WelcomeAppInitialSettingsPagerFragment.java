/*
 * Hosts the initial-settings welcome flow as a ViewPager2 paired with a TabLayout, with pages
 * built from StartPageFragment, MiddlePageFragment and LastPageFragment. It keeps two ViewModels.
 * One is scoped to this fragment through the pager getters and feeds the binding and the go-to-map
 * button state. The other is the activity's WelcomeActivityViewModel, used to request back
 * navigation. A back press steps the selected tab one page left, and on the first tab it starts
 * the back-navigation block instead.
 */
package com.sysazo.local.sysazo.view.splash.initialsettings;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import appbinding.AppFragmentWelcomeAppInitialSettingsPagerBinding;

import bindingdelegate.BindingDelegate;
import bindingdelegate.BindingDelegates;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;

import coroutines.CoroutineLaunchers;

import enums.UnboxedEnums;

import errors.NoMatchingBranchException;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;


import ktx.KtxExtensions;

import livedata.LiveDataObservers;

import splashui.BackNavigationBlock;
import splashui.WelcomeActivityViewModel;

import tabselection.TabSelections;

import tabstrategy.TabStrategies;

import welcomesettings.BaseWelcomeFragment;
import welcomesettings.GoToMapButtonObserver;
import welcomesettings.LastPageFragment;
import welcomesettings.MiddlePageFragment;
import welcomesettings.StartPageFragment;
import kotlin.jvm.internal.Reflection;

public final class WelcomeAppInitialSettingsPagerFragment extends BaseWelcomeFragment {

    public final BindingDelegate bindingDelegate = (BindingDelegate) BindingDelegates.create(this);
    public final ViewModelLazy viewModel$delegate;
    public final ViewModelLazy activityViewModel$delegate;

    /**
     * Built once in the static block; index 0 is the key that getBinding passes to the delegate.
     */
    public static final KProperty<Object>[] bindingProperties;

    public WelcomeAppInitialSettingsPagerFragment() {
        super(R.layout.app_fragment_welcome_app_initial_settings_pager);
        // The owner is this fragment itself. The one Lazy is shared by all three getters, so the
        // store, extras and factory come from the same object.
        Lazy lazy = KtxExtensions.lazy(3, new PagerOwnerViewModelStoreOwnerGetter(new PagerFragmentGetter(this)));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WelcomeAppInitialSettingsPagerViewModel.class),
                new PagerOwnerViewModelStoreGetter(lazy), new PagerOwnerCreationExtrasGetter(lazy),
                new PagerOwnerViewModelFactoryGetter(this, lazy));
        // These getters call requireActivity, so this ViewModel must not be read before the
        // fragment is attached.
        this.activityViewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(WelcomeActivityViewModel.class),
                new ActivityViewModelStoreGetter(this), new ActivityCreationExtrasGetter(this),
                new ActivityViewModelFactoryGetter(this));
    }

    public final AppFragmentWelcomeAppInitialSettingsPagerBinding getBinding() {
        return (AppFragmentWelcomeAppInitialSettingsPagerBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The callback is registered with this fragment as lifecycle owner, so it is active only
        // while the fragment is started and is removed when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                int selectedTabPosition = WelcomeAppInitialSettingsPagerFragment.this.getBinding()
                        .welcomeAppInitialSettingsPagerTab.getSelectedTabPosition();
                // For example, on tab 2 one back press selects tab 1 and a second selects tab 0. A
                // third press, made on tab 0, calls requestBackNavigation.
                if (selectedTabPosition == 0) {
                    WelcomeAppInitialSettingsPagerFragment.this.requestBackNavigation();
                } else {
                    TabLayout tabLayout = WelcomeAppInitialSettingsPagerFragment.this.getBinding().welcomeAppInitialSettingsPagerTab;
                    TabSelections.selectTab(tabLayout, selectedTabPosition - 1);
                }
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().welcomeAppInitialSettingsPager.setAdapter(new PagerAdapter(this));
        // TabStrategies.welcomePagerStrategy decides how each tab is configured for its page
        // position.
        new TabLayoutMediator(getBinding().welcomeAppInitialSettingsPagerTab, getBinding().welcomeAppInitialSettingsPager,
                TabStrategies.welcomePagerStrategy).a();
        // Observed with the view lifecycle as owner, so updates stop when the view is destroyed.
        LiveDataObservers.observe(((WelcomeAppInitialSettingsPagerViewModel) viewModel$delegate.getValue()).goToMapButtonEnabledState,
                getViewLifecycleOwner(), new GoToMapButtonObserver(this));
        // ViewModelLazy caches its value, so the binding gets the same instance that the observer
        // above uses.
        getBinding().setViewModel((WelcomeAppInitialSettingsPagerViewModel) viewModel$delegate.getValue());
    }

    /**
     * Launches BackNavigationBlock in the activity ViewModel's scope, which ties the work to that
     * ViewModel's lifetime rather than to this fragment's view.
     */
    public final void requestBackNavigation() {
        WelcomeActivityViewModel viewModel = (WelcomeActivityViewModel) activityViewModel$delegate.getValue();
        CoroutineLaunchers.launch(KtxExtensions.getViewModelScope(viewModel), null, 0,
                new BackNavigationBlock(viewModel, false, null), 3);
    }

    static {
        KProperty<Object>[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WelcomeAppInitialSettingsPagerFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentWelcomeAppInitialSettingsPagerBinding;", 0);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    /**
     * The page count and the page kinds both come from the UnboxedEnums.values(3) array, so each
     * position maps to the entry at that index.
     */
    public static final class PagerAdapter extends FragmentStateAdapter {
        @Override
        public final int getItemCount() {
            return UnboxedEnums.values(3).length;
        }

        @Override
        public final Fragment createFragment(int position) {
            // The position indexes the array and the entry's ordinal picks the page: 0 gives
            // StartPageFragment, 1 MiddlePageFragment and 2 LastPageFragment. Any other ordinal
            // throws NoMatchingBranchException.
            int ordinal = UnboxedEnums.ordinal(UnboxedEnums.values(3)[position]);
            Fragment fragment;
            if (ordinal == 0) {
                fragment = new StartPageFragment();
            } else if (ordinal == 1) {
                fragment = new MiddlePageFragment();
            } else if (ordinal == 2) {
                fragment = new LastPageFragment();
            } else {
                throw new NoMatchingBranchException();
            }
            return fragment;
        }

        /**
         * Passing the fragment ties the page fragments to this fragment's child fragment manager
         * and lifecycle.
         */
        public PagerAdapter(Fragment fragment) {
            super(fragment);
        }
    }
}
