/*
 * Editing screen for one tab of the bookmark and history lists, built on
 * ValdeVanAndHistoryEditBaseFragment with the layout route_fragment_bookmark_and_history_edit. Its
 * arguments are read lazily from the fragment's bundle, and getSharedViewModel returns them. The
 * view model delegate reads the tab type from those arguments and passes it, with the injected
 * viewModelFactory, to ValdeVanAndHistoryEditViewModel.Companion.create. So viewModelFactory and
 * the arguments bundle must both be in place before getViewModel is first called.
 */
package com.sysazo.local.sysazo.route.ui.top;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.sysazo.local.sysazo.R;
import app.databinding.TabFragmentBinding;
import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import route.top.ValdeVanAndHistoryEditBaseFragment;
import route.top.ValdeVanAndHistoryEditFragmentArgs;
import route.top.ValdeVanAndHistoryEditViewModel;

/**
 * 経路の履歴、ブックマーク編集ページ. The tab to edit comes from the navigation arguments; the view
 * model is built for that tab with the injected factory.
 */
public final class ValdeVanAndHistoryEditFragment extends ValdeVanAndHistoryEditBaseFragment {

    public static final KProperty<Object>[] $$delegatedProperties;
    public static final Companion Companion;

    public static final class Companion {
    }

    static {
        // Property metadata for the delegated binding. Element 0 describes "binding" and is the
        // KProperty that getBinding hands to bindingDelegate.getValue.
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(ValdeVanAndHistoryEditFragment.class, "binding", "getBinding()Lapp/databinding/TabFragmentBinding;", 0);
        $$delegatedProperties = properties;
        Companion = new Companion();
    }

    /**
     * Injected through ValdeVanAndHistoryEditListener on attach; must be set before the view model
     * is first read.
     */
    public ValdeVanAndHistoryEditViewModel.AssistedFactory viewModelFactory;
    /**
     * The navigation arguments, read once from the arguments bundle.
     */
    public final Lazy args$delegate = LazyKt.lazy(new Function0() {
        @Override
        public final Object invoke() {
            // requireArguments throws IllegalStateException when the fragment has no arguments
            // bundle, so the first getSharedViewModel call needs one. After that call, the lazy
            // returns the parsed arguments without reading the bundle again.
            return ValdeVanAndHistoryEditFragmentArgs.fromBundle(requireArguments());
        }
    });
    /**
     * Binds TabFragmentBinding by reflection to the view already inflated from the constructor's
     * layout (CreateMethod.BIND), instead of inflating a new one.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TabFragmentBinding.class, CreateMethod.BIND, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;

    public ValdeVanAndHistoryEditFragment() {
        super(R.layout.route_fragment_bookmark_and_history_edit);
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ValdeVanAndHistoryEditViewModel.class),
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // The view model is kept in this fragment's own ViewModelStore, so it is
                        // scoped to this fragment and not to its parent or activity.
                        ViewModelStore viewModelStore = getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                        return viewModelStore;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        CreationExtras extras = getDefaultViewModelCreationExtras();
                        Intrinsics.checkNotNullExpressionValue(extras, "defaultViewModelCreationExtras");
                        return extras;
                    }
                },
                new Function0() {
                    @Override
                    public final Object invoke() {
                        // This producer runs on the first getViewModel of each fragment instance,
                        // even when the store already holds the view model, for example after
                        // recreation. In that case the store's instance is returned and the
                        // factory creates nothing, but an unset viewModelFactory still throws
                        // here.
                        ValdeVanAndHistoryEditViewModel.AssistedFactory factory = viewModelFactory;
                        if (factory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                            throw null;
                        }
                        return ValdeVanAndHistoryEditViewModel.Companion.create(factory, getSharedViewModel().tabType);
                    }
                }
        );
    }

    public final TabFragmentBinding getBinding() {
        return (TabFragmentBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The navigation arguments (the tab being edited).
     */
    public final ValdeVanAndHistoryEditFragmentArgs getSharedViewModel() {
        return (ValdeVanAndHistoryEditFragmentArgs) this.args$delegate.getValue();
    }

    public final ValdeVanAndHistoryEditViewModel getViewModel() {
        return (ValdeVanAndHistoryEditViewModel) this.viewModel$delegate.getValue();
    }
}
