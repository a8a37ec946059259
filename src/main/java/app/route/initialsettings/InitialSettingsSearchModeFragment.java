/*
 * Binds a search-mode view model to this fragment's layout and relays each selected mode to a
 * pager view model. The constructor builds two view-model lazies, one stored on this fragment and
 * one on its parent fragment. Each lazy is fed by owner, store, extras and factory providers that
 * share one cached owner lookup, and nothing resolves until first read. onViewCreated subscribes
 * to the selected mode and hands the view model to the binding.
 */
package app.route.initialsettings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import app.combine.FlowExtKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import app.databinding.InitialSettingsSearchModeBinding;

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsPagerViewModel;
import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsSearchModeViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

import kotlin.Lazy;

import java.util.Objects;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;


public final class InitialSettingsSearchModeFragment extends Hilt_InitialSettingsSearchModeFragment {
    /**
     * Holds the property reference passed as the second argument when reading binding; index 0 is
     * its only entry.
     */
    public static final KProperty<Object>[] propertyDelegates;
    /**
     * Obtained from the fragment's existing view, so it must only be read between view creation
     * and view destruction, as onViewCreated does.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, InitialSettingsSearchModeBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy pagerViewModel;
    public final ViewModelLazy searchModeViewModel;

    static {
        KProperty<Object>[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(InitialSettingsSearchModeFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentInitialSettingsSearchModeBinding;", 0);
        Reflection.property1(bindingReference);
        kPropertyArr[0] = bindingReference;
        propertyDelegates = kPropertyArr;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each selected mode goes to SearchModeSelectedHandler, which forwards it to the pager
        // view model.
        FlowExtKt.observeInViewLifecycle(((InitialSettingsSearchModeViewModel) searchModeViewModel.getValue()).selectedMode, this, new SearchModeSelectedHandler(this));
        InitialSettingsSearchModeBinding initialSettingsSearchModeBinding = (InitialSettingsSearchModeBinding) binding.getValue(this, propertyDelegates[0]);
        InitialSettingsSearchModeViewModel viewModel = (InitialSettingsSearchModeViewModel) searchModeViewModel.getValue();
        // Uses the view lifecycle rather than the fragment's, since the view can be rebuilt while
        // the fragment lives on.
        initialSettingsSearchModeBinding.setLifecycleOwner(getViewLifecycleOwner());
        initialSettingsSearchModeBinding.setViewModel(viewModel);
    }

    public InitialSettingsSearchModeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Function0 initializer = fragmentProvider;
        // NONE mode computes the owner once on first access with no locking, so these lazies must
        // be read from one thread.
        Lazy searchModeViewModelOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchModeOwnerProvider(initializer));
        // Store, extras and factory all read the same cached owner, which here resolves to this
        // fragment.
        searchModeViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialSettingsSearchModeViewModel.class), new SearchModeStoreProvider(searchModeViewModelOwnerLazy), new SearchModeCreationExtrasProvider(searchModeViewModelOwnerLazy), new SearchModeFactoryProvider(this, searchModeViewModelOwnerLazy));
        // The pager view model is shared with the parent fragment
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        Function0 initializer2 = parentFragmentProvider;
        // Resolved on first read, so by then the fragment must be attached inside a parent
        // fragment; requireParentFragment throws IllegalStateException otherwise.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PagerOwnerProvider(initializer2));
        Function0 ownerProducer = new PagerStoreProvider(ownerLazy);
        Function0 extrasProducer = new PagerCreationExtrasProvider(ownerLazy);
        Function0 factoryProducer = new PagerFactoryProvider(this, ownerLazy);
        pagerViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InitialSettingsPagerViewModel.class), ownerProducer, extrasProducer, factoryProducer);
    }
}
