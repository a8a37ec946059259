/*
 * Shows a genre filter sheet whose view model is created from the navigation arguments' input by
 * an injected factory. The navigation arguments, view model and view binding are lazy delegates
 * set up in the constructor and resolved on first read. viewModelFactory must be injected, and the
 * arguments must be non-null, before getViewModel is first called. onCreateView inflates the
 * layout. onViewCreated binds the layout, attaches a Groupie adapter and wires two view model
 * flows, scoped to the view lifecycle: genre items go to GenreListBuilder, and events go to
 * ResultFilterHandler, which gets this fragment as its FragmentKeyedSender.
 */
package com.sysazo.local.sysazo.poi.ui.detail.tenant.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import javax.inject.Inject;

import app.binding.TenantGenreFilterBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.poi.tenantgenre.GenreFilterFragmentArgs;
import app.poi.tenantgenre.GenreFilterResult;
import app.poi.tenantgenre.GenreListBuilder;
import app.poi.tenantgenre.HiltBottomSheetFragment;
import app.poi.tenantgenre.PoiTenantGenreFilterViewModel;
import app.poi.tenantgenre.ResultFilterHandler;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Bottom sheet for narrowing a tenant list by genre. Rows are the select-all row and one row per
 * genre; the decision button sends the chosen genres back to the previous screen.
 */
public final class PoiTenantGenreFilterFragment extends HiltBottomSheetFragment implements FragmentKeyedSender<GenreFilterResult> {
    /** Property metadata for the delegated "binding" property, read at index 0. */
    public static final KProperty<Object>[] $$delegatedProperties;

    @Inject
    public PoiTenantGenreFilterViewModel.InputFactory viewModelFactory;
    /**
     * Parses the fragment's arguments Bundle on the first getValue; its input field feeds the view
     * model factory.
     */
    public final NavArgsLazy<GenreFilterFragmentArgs> navArgs$delegate;
    /**
     * Built lazily from the input argument. Reading it before injection has set viewModelFactory
     * fails.
     */
    public final Lazy viewModel$delegate;
    /**
     * CreateMethod.BIND binds the view that already exists instead of inflating one, so
     * onCreateView must inflate the layout first.
     */
    public final ViewBindingProperty binding$delegate;

    static {
        // Holds the name and getter signature of the "binding" property; getBinding passes this
        // metadata to ViewBindingProperty.getValue.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(PoiTenantGenreFilterFragment.class, "binding", "getBinding()Lapp/binding/TenantGenreFilterBinding;", 0);
        Reflection.property1(bindingProperty);
        $$delegatedProperties = new KProperty[]{bindingProperty};
    }

    public PoiTenantGenreFilterFragment() {
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(GenreFilterFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments != null) {
                return arguments;
            }
            // A fragment added without navigation arguments fails here, on the first read of the
            // arguments rather than at creation.
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        });
        // The factory lambda runs only when no view model is yet stored in this fragment's
        // ViewModelStore, so the same instance survives configuration changes.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiTenantGenreFilterViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> PoiTenantGenreFilterViewModel.Companion.create(viewModelFactory, this.navArgs$delegate.getValue().input));
        this.binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TenantGenreFilterBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    public final PoiTenantGenreFilterViewModel getViewModel() {
        return (PoiTenantGenreFilterViewModel) this.viewModel$delegate.getValue();
    }

    public final TenantGenreFilterBinding getBinding() {
        return (TenantGenreFilterBinding) this.binding$delegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.poi_fragment_tenant_genre_filter, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TenantGenreFilterBinding binding = getBinding();
        // Bound observable data in the layout then follows the view's lifecycle, which ends before
        // the fragment's does.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // Each created view gets a new adapter, which starts empty until GenreListBuilder fills
        // it.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.mRecyclerView.setAdapter(adapter);
        // The whole list is rebuilt from each UI model the view model emits.
        FlowExtKt.observeInViewLifecycle(getViewModel().getGenreItems(), this, new GenreListBuilder(adapter, this));
        // The decided genres go back to the previous screen.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new ResultFilterHandler(this));
    }
}
