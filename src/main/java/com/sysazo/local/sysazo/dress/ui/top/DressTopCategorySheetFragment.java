/*
 * Shows a bottom sheet that lists dress categories and reports the one the user taps. The category
 * array comes from the navigation arguments and is copied into the view model's categories
 * LiveData once the view exists, so the data-bound layout can render it. Taps arrive through the
 * view model's categoryClicksOut flow, and each emitted category string is sent back as a fragment
 * result through the FragmentKeyedSender helpers. The view model, the arguments and the binding
 * are lazy delegates built in the constructor and first read in onViewCreated.
 */
package com.sysazo.local.sysazo.dress.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.sysazo.local.sysazo.R;

import dress.databinding.DressCategorySheetBinding;

import app.dress5.DressTopCategorySheetFragmentArgs;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentKeyedSender;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.PropertyReference1Impl;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class DressTopCategorySheetFragment extends BottomSheetDialogFragment implements FragmentKeyedSender {
    /**
     * Holds the property reference that the binding delegate takes as its key on each getValue
     * call; index 0 is the binding.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(DressTopCategorySheetFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/dress/databinding/DressFragmentCategorySheetBinding;", 0);
        properties[0] = Reflection.property1(bindingReference);
        $$delegatedProperties = properties;
    }

    /**
     * Reads DressTopCategorySheetFragmentArgs from the arguments bundle on first access rather
     * than at construction, since a fragment's arguments are set after its constructor runs.
     */
    public final NavArgsLazy argsDelegate;
    /**
     * Resolved on the first getViewModel call and scoped to this fragment's own ViewModelStore, so
     * the instance outlives the sheet's view but not the fragment.
     */
    public final ViewModelLazy viewModel;

    public final ViewBindingProperty bindingDelegate;

    public DressTopCategorySheetFragment() {
        Function0 ownerProducer = () -> this;
        // The store owner is this fragment itself, resolved once and without synchronization.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> (ViewModelStoreOwner) ownerProducer.invoke());
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DressTopCategorySheetViewModel.class),
                (Function0) () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                (Function0) () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // Falls back to empty creation extras when the owner supplies none, so the
                    // provider is never handed null.
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                (Function0) () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    HasDefaultViewModelProviderFactory factoryOwner;
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    ViewModelProvider.Factory defaultViewModelProviderFactory;
                    // Uses the owner's default factory, or this fragment's own default factory
                    // when the owner yields none.
                    if (factoryOwner == null
                            || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    return defaultViewModelProviderFactory;
                });
        // BIND attaches the binding to the view returned by onCreateView instead of inflating a
        // new one, so the binding can be read only once that view exists.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DressCategorySheetBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        this.argsDelegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DressTopCategorySheetFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments == null) {
                // A sheet opened without a bundle fails here on first args access with
                // IllegalStateException.
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            }
            return arguments;
        });
    }

    @Override
    public final void sendResult(Fragment fragment, Object result, Integer popUpToId, boolean inclusive, String key) {
        // The result must be a String; any other type fails this cast with ClassCastException
        // before the helper runs.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (String) result, popUpToId, inclusive, key);
    }

    @Override
    public final void sendResultWithKey(Fragment fragment, Object result, Integer popUpToId, String key) {
        // Needs the same String result, and unlike sendResult it passes this fragment to the
        // helper as well as the target.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (String) result, popUpToId, key);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dress_fragment_category_sheet, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding then gets the view lifecycle owner, so data-bound LiveData stops updating
        // when the sheet's view is gone, and the view model the layout reads from.
        super.onViewCreated(view, savedInstanceState);
        ((DressCategorySheetBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        ((DressCategorySheetBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
        DressTopCategorySheetViewModel model = getViewModel();
        // The argument array is copied to a list before it is posted; an empty array yields an
        // empty category list.
        List list = kotlin.collections.ArraysKt.toList(((DressTopCategorySheetFragmentArgs) this.argsDelegate.getValue()).dressCategoryList);
        model.getCategories().setValue(list);
        // Taps are forwarded only while the view exists; each category is sent with this fragment
        // as both sender and target, with popUpTo, inclusive and key left at their defaults.
        FlowExtKt.observeInViewLifecycle(getViewModel().getCategoryClicksOut(), this, (Function1) o -> {
            String category = (String) o;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, category, null, false, null, 14, null);
            return Unit.INSTANCE;
        });
    }

    public final DressTopCategorySheetViewModel getViewModel() {
        return (DressTopCategorySheetViewModel) this.viewModel.getValue();
    }
}
