/*
 * Hosts the initial settings flow as a ViewPager2 with one page per InitialSettingsPage, linked to
 * a TabLayout. The view model's store, creation extras and factory all resolve one owner, computed
 * lazily, and the layout binds to the view model with the view lifecycle. PagerEventHandler, which
 * receives this fragment, collects the view model's page events for the view's lifetime. As a
 * FragmentValueSender, the fragment exposes InitialSettingsNavDirections.Companion as its
 * directions and passes sends on to FragmentSendHelper.
 */
package com.sysazo.local.sysazo.route.ui.top.initialsettings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavOptions;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;

import app.combine.FlowExtKt;
import app.databinding.InitialSettingsPagerBinding;
import app.fragment.result.FragmentValueSender;
import app.route.initialsettings.FragmentProvider;
import app.route.initialsettings.Hilt_InitialSettingsPagerFragment;
import app.route.initialsettings.InitialSettingsDetailSettingsFragment;
import app.route.initialsettings.InitialSettingsNavDirections;
import app.route.initialsettings.InitialSettingsPage;
import app.route.initialsettings.InitialSettingsSearchModeFragment;
import app.route.initialsettings.InitialSettingsThanksFragment;
import app.route.initialsettings.PagerCreationExtrasProvider;
import app.route.initialsettings.PagerEventHandler;
import app.route.initialsettings.PagerFactoryProvider;
import app.route.initialsettings.PagerOwnerProvider;
import app.route.initialsettings.PagerStoreProvider;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Pager of the initial settings flow: search mode, detail settings and the closing page. The
 * pages share this fragment's view model; the next button and the tabs move through them.
 */
public final class InitialSettingsPagerFragment extends Hilt_InitialSettingsPagerFragment implements FragmentValueSender<InitialSettingsNavDirections.Companion> {

    /**
     * Element 0 is the "binding" property used by binding.getValue.
     */
    public static final KProperty<Object>[] propertyDelegates;

    static {
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(InitialSettingsPagerFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentInitialSettingsPagerBinding;", 0);
        Reflection.property1(bindingReference);
        propertyDelegates = new KProperty[]{bindingReference};
    }

    /**
     * Binds by reflection to the view already inflated from the layout given to the constructor,
     * instead of inflating a new one.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, InitialSettingsPagerBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;

    public InitialSettingsPagerFragment() {
        super(R.layout.route_fragment_initial_settings_pager);
        // The fragment is its own ViewModelStoreOwner; the pages read the view model through their
        // parent.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PagerOwnerProvider(new FragmentProvider(this)));
        // All three suppliers read the same owner lazy, so the view model, its extras and its
        // factory come from one owner. The view model is created on the first getViewModel.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(InitialSettingsPagerViewModel.class), new PagerStoreProvider(lazy), new PagerCreationExtrasProvider(lazy), new PagerFactoryProvider(this, lazy));
    }

    public final InitialSettingsPagerBinding getBinding() {
        return (InitialSettingsPagerBinding) this.binding.getValue(this, propertyDelegates[0]);
    }

    public final InitialSettingsPagerViewModel getViewModel() {
        return (InitialSettingsPagerViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final InitialSettingsNavDirections.Companion getDirections() {
        return InitialSettingsNavDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // Passes this fragment to sendIfAllowed as the sender, and hands on the target fragment,
        // options and action provider unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InitialSettingsPagerBinding binding = getBinding();
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // The adapter is given this fragment, so the page fragments live in this fragment's child
        // fragment manager and follow its lifecycle.
        binding.pager.setAdapter(new PageAdapter(this));
        // The pages move only through the next button, not by swiping.
        binding.pager.setUserInputEnabled(false);
        // The adapter must already be set when attach runs, or TabLayoutMediator throws
        // IllegalStateException. The empty configure callback gives each tab no text or icon, so
        // the tabs only mark positions.
        new TabLayoutMediator(binding.tabs, binding.pager, (tab, position) -> {
        }).attach();
        FlowExtKt.observeInViewLifecycle(getViewModel().getPageEventsFlow(), this, new PagerEventHandler(this));
    }

    /**
     * One page per InitialSettingsPage, in its order.
     */
    public static final class PageAdapter extends FragmentStateAdapter {
        public PageAdapter(Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            // One page per enum value. A new value adds a page here without further change, and
            // the default branch of createFragment gives it the thanks page.
            return InitialSettingsPage.values().length;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Positions are enum ordinals: PAGE_1 gives the search mode page, PAGE_2 gives the
            // detail settings page, and any other value gives the thanks page. Each call builds a
            // new fragment, as FragmentStateAdapter expects.
            switch (InitialSettingsPage.values()[position]) {
                case PAGE_1:
                    return new InitialSettingsSearchModeFragment();
                case PAGE_2:
                    return new InitialSettingsDetailSettingsFragment();
                default:
                    return new InitialSettingsThanksFragment();
            }
        }
    }
}
