/*
 * Shows one level of the category tree as a list bound to a CategorySelectViewModel, which is
 * built from the parent category in the navigation arguments by an injected assisted factory.
 * onCreateView inflates the layout and onViewCreated binds it, points the RecyclerView at the
 * adapter, and feeds the view model's list and event flow into it for the view's lifetime.
 * navigateToCategory wraps a chosen category in a SpotTagFilter and sends it to
 * receiveNavigationId. viewModelFactory must be injected before getViewModel is first called, and
 * the arguments bundle must be present before getArgs is first called.
 */
package com.sysazo.local.sysazo.poi.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.binding.PoiFragmentCategorySelectBinding;
import app.categoryselect.CategorySelectEventHandler;
import app.categoryselect.CategorySelectFragmentArgs;
import app.categoryselect.CategorySelectFragmentBase;
import app.categoryselect.CategorySelectFragmentDirections;
import app.categoryselect.CategorySelectViewModel;
import app.combine.FlowExtKt;
import app.di.ObserverDispatcher;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.spot.tag.SpotTagFilter;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.xwray.groupie.GroupieAdapter;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * One level of the category tree. Picking a final category sends it, as a category filter, back
 * to the screen given by receiveNavigationId; picking any other opens the next level.
 */
public final class CategorySelectFragment extends CategorySelectFragmentBase
        implements FragmentValueSender<CategorySelectFragmentDirections.CategorySelectFragmentDirectionsCompanion>, FragmentKeyedSender<SpotTagFilter> {
    /**
     * Holds the single property reference the binding delegate is read with; it is filled once in
     * the static block and getBinding always uses index 0.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Set from outside after construction; only factoryProducer reads it, and a null value there
     * throws an uninitialized-property exception instead of creating the view model.
     */
    public CategorySelectViewModel.CategorySelectViewModelAssistedFactory viewModelFactory;
    /**
     * Turns the fragment's arguments Bundle into CategorySelectFragmentArgs on first getValue; a
     * fragment created without arguments throws IllegalStateException at that point.
     */
    public final NavArgsLazy<CategorySelectFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CategorySelectFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });
    /**
     * Uses CreateMethod.BIND, so it binds the view that onCreateView already inflated rather than
     * inflating its own.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, PoiFragmentCategorySelectBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * The category rows; the whole list is replaced on each emission of the view model's list.
     */
    public final GroupieAdapter adapter = new GroupieAdapter();
    /**
     * Nothing is created until getViewModel first calls getValue; later calls return the same
     * instance from this fragment's store.
     */
    public final ViewModelLazy viewModel;

    static {
        // Describes the binding property by name and getter signature so the delegate receives a
        // KProperty like a Kotlin delegated property would.
        PropertyReference1Impl kPropertyReference = new PropertyReference1Impl(CategorySelectFragment.class, "binding", "getBinding()Lapp/binding/PoiFragmentCategorySelectBinding;", 0);
        Reflection.property1(kPropertyReference);
        bindingProperties = new KProperty[]{kPropertyReference};
    }

    public CategorySelectFragment() {
        CategorySelectViewModel.CategorySelectViewModelFactory companion = CategorySelectViewModel.Companion;
        // Runs only when the view model is first created. viewModelFactory must be injected before
        // then. The parent category from the arguments (null at the top level) is its input.
        Function0 factoryProducer = () -> {
            CategorySelectViewModel.CategorySelectViewModelAssistedFactory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                // This throw is not reached because the call above always throws; it only ends the
                // branch so the lambda has no path without a return value.
                throw null;
            }
            // The view model is keyed to the category from the arguments, so each level of the
            // tree gets its own instance and list.
            return companion.create(factory, getArgs().category);
        };
        // Scoped to this fragment's own store, so one instance survives configuration changes.
        Function0 storeProducer = () -> getViewModelStore();
        Function0 extrasProducer = () -> getDefaultViewModelCreationExtras();
        // Ties together the store, extras and factory producers above; none of them runs until the
        // view model is first requested.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategorySelectViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    public final CategorySelectFragmentArgs getArgs() {
        return this.argsLazy.getValue();
    }

    public final PoiFragmentCategorySelectBinding getBinding() {
        // The delegate binds on first access, so the view must exist.
        return (PoiFragmentCategorySelectBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public final CategorySelectViewModel getViewModel() {
        return (CategorySelectViewModel) this.viewModel.getValue();
    }

    @Override
    public final CategorySelectFragmentDirections.CategorySelectFragmentDirectionsCompanion getDirections() {
        // Hands FragmentValueSender the directions companion it navigates with.
        return CategorySelectFragmentDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Sends the category, without a tag, to the screen that opened the category selection.
     */
    public static final void navigateToCategory(CategorySelectFragment fragment, Category category) {
        SpotTagFilter.CategoryFilter categoryFilter = new SpotTagFilter.CategoryFilter(category, null);
        // The filter goes out through FragmentKeyedSender; a receiver such as MapTopFragment reads
        // it from its back stack entry's saved state under the key
        // FragmentKeyedSender.nameOf(SpotTagFilter::class).
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, categoryFilter, fragment.getArgs().receiveNavigationId, false, null, 12, null);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(com.sysazo.local.sysazo.R.layout.poi_fragment_category_select, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        PoiFragmentCategorySelectBinding binding = getBinding();
        // The adapter is attached before the list is observed, so the first emission already has
        // somewhere to land.
        binding.recyclerView.setAdapter(this.adapter);
        binding.setItem(getViewModel());
        // Data binding expressions that read LiveData only refresh while a lifecycle owner is set;
        // the view's owner stops them when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so a recreated view does not stack a second observer.
        getViewModel().categoryList.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 5));
        // The event flow is collected only while the view lifecycle is active, and each event goes
        // to CategorySelectEventHandler.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new CategorySelectEventHandler(this));
    }
}
