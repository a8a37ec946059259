/*
 * Runs the dress edit screen from lazy delegates: a fragment-scoped DressEditViewModel, the
 * activity-scoped DressViewModel and the view binding, none created until first read.
 * onViewCreated gives the edit view model to the binding, puts a new Groupie adapter on the
 * binding's recycler, and starts three observers: the item list, events and results. Each observer
 * hands its stream to its own handler object, which is given this fragment, and the list updater
 * also gets the adapter. Because the view model lives in this fragment's store, it survives the
 * view being destroyed and recreated while the fragment stays on the back stack.
 */
package com.sysazo.local.sysazo.dress.ui.manage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.dress.DressViewModel;
import com.xwray.groupie.GroupieAdapter;

import dress.databinding.DressEditBinding;

import app.combine.FlowExtKt;
import app.dress4.DressEditFragmentHilt;
import app.dress4.DressEditListUpdater;
import app.dress4.DressEditStateHandler;
import app.dress4.DressEditTypeResultHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * Dress edit screen: lists the owned dress items with check boxes and deletes the checked ones
 * after the user confirms.
 */
public final class DressEditFragment extends DressEditFragmentHilt {
    /**
     * Static and shared by all instances; the delegate reads only slot 0.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        // Slot 0 is the binding property used by bindingDelegate.getValue.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(DressEditFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/dress/databinding/DressFragmentEditBinding;", 0);
        properties[0] = Reflection.property1(bindingReference);
        propertyRefs = properties;
    }

    /**
     * Read only through getEditViewModel; its store, extras and factory lambdas all resolve
     * through ownerLazy, which always yields this fragment.
     */
    public final ViewModelLazy editViewModelLazy;
    /** Shared with the activity, so applied dress results reach every screen that shows the dress. */
    public final Lazy dressViewModel;
    /**
     * CreateMethod.BIND binds the view inflated from the constructor's layout id instead of
     * inflating another one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DressEditBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public DressEditFragment() {
        super(R.layout.dress_fragment_edit);
        // Scoped to this fragment, so the view model is kept while the fragment stays on the back
        // stack.
        Function0 ownerProducer = () -> this;
        // LazyThreadSafetyMode.NONE drops locking; the lazy only wraps this fragment as a
        // ViewModelStoreOwner, and it is read from fragment callbacks on the main thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, (Function0) () -> (ViewModelStoreOwner) ownerProducer.invoke());
        this.editViewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DressEditViewModel.class),
                (Function0) () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                (Function0) () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    CreationExtras extras = null;
                    HasDefaultViewModelProviderFactory factoryOwner;
                    // A Fragment implements HasDefaultViewModelProviderFactory, so with this
                    // fragment as owner this branch is taken; the null path only covers other
                    // owner types.
                    if (owner instanceof HasDefaultViewModelProviderFactory) {
                        factoryOwner = (HasDefaultViewModelProviderFactory) owner;
                    } else {
                        factoryOwner = null;
                    }
                    if (factoryOwner != null) {
                        extras = factoryOwner.getDefaultViewModelCreationExtras();
                    }
                    // Falls back to CreationExtras.Empty so the view model provider never gets
                    // null extras.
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
                    // With this fragment as owner, the first call already returns its default
                    // factory; the fallback to getDefaultViewModelProviderFactory applies only
                    // when an owner gives none.
                    if (factoryOwner == null
                            || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
                        defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
                    }
                    return defaultViewModelProviderFactory;
                });
        // Activity scoped, as activityViewModels would give.
        this.dressViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(DressViewModel.class),
                (Function0) () -> requireActivity().getViewModelStore(),
                (Function0) () -> requireActivity().getDefaultViewModelCreationExtras(),
                (Function0) () -> requireActivity().getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first read binds the already inflated view; later reads return the same binding
        // while that view lives.
        DressEditBinding binding = (DressEditBinding) this.bindingDelegate.getValue(this, propertyRefs[0]);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getEditViewModel());
        // A new adapter is made for each view, so a view recreated from the back stack starts
        // empty and is filled by the next list emission.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The list is rebuilt from each UI model: the select-all row, then one row per item.
        FlowExtKt.observeInViewLifecycle(getEditViewModel().getItemListFlow(), this, new DressEditListUpdater(adapter, this));
        // Events and results are handled by separate objects, each given this fragment to act on.
        FlowExtKt.observeInViewLifecycle(getEditViewModel().getEvents(), this, new DressEditStateHandler(this));
        FlowExtKt.observeInViewLifecycle(getEditViewModel().observeResult(), this, new DressEditTypeResultHandler(this));
    }

    public final DressEditViewModel getEditViewModel() {
        // The first call creates or fetches the view model from this fragment's store; later calls
        // return the same instance.
        return (DressEditViewModel) this.editViewModelLazy.getValue();
    }
}
