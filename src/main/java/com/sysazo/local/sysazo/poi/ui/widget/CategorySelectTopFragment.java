/*
 * Builds the first screen of category selection from two lists: a fixed adapter of around-category
 * button rows, and a suggestion adapter that is replaced each time the view model's categories
 * flow emits. The view model comes from the default factory, and its search word drives the
 * categories flow. Button clicks arrive through the row handlers and end in handleCategoryClick,
 * which either opens the category tree or sends a SpotTagFilter to receiveNavigationId. Both flows
 * are collected only for the view's lifetime, and the arguments bundle must be present before
 * getArgs is first called.
 */
package com.sysazo.local.sysazo.poi.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.binding.CategorySelectTopBinding;
import app.categoryselect.CategoryButtonTypeHandler;
import app.categoryselect.CategorySelectButtonHandler;
import app.categoryselect.CategorySelectTopEventHandler;
import app.categoryselect.CategorySelectTopFragmentArgs;
import app.categoryselect.CategorySelectTopFragmentBase;
import app.categoryselect.CategorySelectTopFragmentDirections;
import app.categoryselect.CategorySelectVisibilityHandler;
import app.categoryselect.NavigateToCategorySelectTop;
import app.categoryselect.RootViewVisibilityHandler;
import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.di.GroupieUpdateObserver;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.maptop.around.AroundCategory;
import app.poi.detail2.PoiAroundCategoryItem;
import app.spot.tag.SpotTagFilter;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import com.xwray.groupie.GroupieAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Top of the category selection: the around-category buttons while the search box is empty, the
 * categories matching its word once it has text. A picked category goes back, as a category
 * filter, to the screen given by receiveNavigationId; MORE and OTHER open the category tree.
 */
public final class CategorySelectTopFragment extends CategorySelectTopFragmentBase
        implements FragmentValueSender<CategorySelectTopFragmentDirections.CategorySelectTopFragmentDirectionsCompanion>, FragmentKeyedSender<SpotTagFilter> {
    /**
     * Holds the single binding property reference from the static block; getBinding always reads
     * index 0.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Parses the arguments Bundle on first getValue and throws IllegalStateException if the
     * fragment has no arguments.
     */
    public final NavArgsLazy<CategorySelectTopFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CategorySelectTopFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });
    /**
     * Binds the view already inflated by onCreateView instead of inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, CategorySelectTopBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /** The around-category buttons, shown while the search word is empty. */
    public final GroupieAdapter categoryAdapter = new GroupieAdapter();
    /** The categories matching the search word; replaced on each emission. */
    public final GroupieAdapter suggestAdapter = new GroupieAdapter();
    /**
     * Created on first getViewModel and kept in this fragment's store after that.
     */
    public final ViewModelLazy viewModel;

    static {
        // Describes getBinding as a Kotlin property so the binding delegate can be read with it.
        PropertyReference1Impl kPropertyReference = new PropertyReference1Impl(CategorySelectTopFragment.class, "binding", "getBinding()Lapp/binding/CategorySelectTopBinding;", 0);
        Reflection.property1(kPropertyReference);
        delegatedProperties = new KProperty[]{kPropertyReference};
    }

    public CategorySelectTopFragment() {
        // The view model comes from the injected default factory, scoped to this fragment's own
        // store.
        Function0 factoryProducer = () -> getDefaultViewModelProviderFactory();
        // Scopes the view model to this fragment.
        Function0 storeProducer = () -> getViewModelStore();
        Function0 extrasProducer = () -> getDefaultViewModelCreationExtras();
        // Wires the three producers into a lazy holder; none of them runs before getViewModel.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CategorySelectTopViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    public final CategorySelectTopFragmentArgs getArgs() {
        return this.argsLazy.getValue();
    }

    /**
     * The delegate binds on first access, so the view must exist.
     */
    public final CategorySelectTopBinding getBinding() {
        return (CategorySelectTopBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public final CategorySelectTopViewModel getViewModel() {
        return (CategorySelectTopViewModel) this.viewModel.getValue();
    }

    @Override
    public final CategorySelectTopFragmentDirections.CategorySelectTopFragmentDirectionsCompanion getDirections() {
        // Hands FragmentValueSender the directions companion it navigates with.
        return CategorySelectTopFragmentDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * MORE and OTHER open the category tree; any other button sends its category filter to the
     * screen that opened the selection.
     */
    public static final void handleCategoryClick(CategorySelectTopFragment fragment, AroundCategory category) {
        // Enum constants are compared by identity; these two carry no single category, so they
        // open the category tree instead of returning a result.
        if (category == AroundCategory.MORE || category == AroundCategory.OTHER) {
            // Navigation goes through sendWithOptions with a NavigateToCategorySelectTop action
            // built for this fragment.
            fragment.sendWithOptions(fragment, null, new NavigateToCategorySelectTop(fragment));
        } else {
            // requireContext throws IllegalStateException when the fragment is not attached;
            // createPoiResult needs a context to build its result.
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The filter built by the category is delivered to the screen whose id
            // receiveNavigationId holds.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment, fragment, category.createPoiResult(context), fragment.getArgs().receiveNavigationId, false, null, 12, null);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return layoutInflater.inflate(com.sysazo.local.sysazo.R.layout.poi_fragment_category_select_top, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        CategorySelectTopBinding binding = getBinding();
        binding.setViewModel(getViewModel());
        // Lets data binding expressions that read LiveData refresh, and stop when the view is
        // destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Nearby categories, then outing categories, in the order of the around screens.
        this.categoryAdapter.update(CollectionsKt.listOf(
                new PoiAroundCategoryItem(SetsKt.setOf(new AroundCategory[]{AroundCategory.STATION, AroundCategory.BUS_STOP, AroundCategory.PARKING, AroundCategory.CONVENIENCE, AroundCategory.CAFE, AroundCategory.NOODLE, AroundCategory.COIN_LOCKER, AroundCategory.POPULAR_SPOT, AroundCategory.TRENDING_SPOT, AroundCategory.MORE}), new CategoryButtonTypeHandler(this)),
                new PoiAroundCategoryItem(SetsKt.setOf(new AroundCategory[]{AroundCategory.HOTEL, AroundCategory.LEISURE, AroundCategory.GOURMET, AroundCategory.SIGHTSEEING, AroundCategory.SHOPPING}), new CategorySelectButtonHandler(this))));
        // The list named favoritesList holds the around-category button rows.
        binding.favoritesList.setAdapter(this.categoryAdapter);
        // The list named historyList holds the search matches.
        binding.historyList.setAdapter(this.suggestAdapter);
        // Dragging either list hides the keyboard.
        binding.favoritesList.addOnScrollListener(new ScrollStateListener(new RootViewVisibilityHandler(this)));
        // The match list uses CategorySelectVisibilityHandler, while the button list uses
        // RootViewVisibilityHandler.
        binding.historyList.addOnScrollListener(new ScrollStateListener(new CategorySelectVisibilityHandler(this)));
        // categories is a StateFlow, so collection starts with its current value, which is the
        // empty list before any lookup.
        FlowExtKt.observeInViewLifecycle(getViewModel().categories, this, categories -> {
            // A new GroupieUpdateObserver is made for each emission and writes the whole list into
            // suggestAdapter.
            new GroupieUpdateObserver(this.suggestAdapter, this, 9).onChanged(categories);
            return kotlin.Unit.INSTANCE;
        });
        // An event emitted while no view is collecting is dropped, because the shared flow has no
        // replay and no buffer.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new CategorySelectTopEventHandler(this));
    }
}
