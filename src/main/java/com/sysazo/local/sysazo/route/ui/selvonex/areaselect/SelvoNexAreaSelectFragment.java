/*
 * Shows the rail map area list and acts as a navigation sender. It is a keyed sender of
 * SelvoNexAreaSelectNavResult and a value sender whose directions are the NavigationDirections
 * companion. The constructor sets up lazy delegates for the view binding, the navigation arguments
 * and a view model. That view model lives in this fragment's own store and is built by the
 * fragment's default factory. onViewCreated hands the view lifecycle and the view model to the
 * layout binding. It feeds each state value to a list builder over a new Groupie adapter and sends
 * each event to a snackbar action.
 */
package com.sysazo.local.sysazo.route.ui.selvonex.areaselect;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import com.sysazo.local.sysazo.R;
import com.xwray.groupie.GroupieAdapter;

import app.combine.FlowExtKt;
import app.databinding.SelvoNexAreaSelectBinding;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.route.selvonex.BuildAreaListLambda;
import app.route.selvonex.HiltFragmentBase;
import app.route.selvonex.SelvoNexAreaSelectFragmentArgs;
import app.route.selvonex.SelvoNexAreaSelectNavResult;
import app.route.selvonex.SnackbarLambda;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import navigation2.NavigationDirections;

/**
 * List of the rail map areas. Choosing an area sends it back to the previous screen; the last row
 * opens the train route map layer.
 */
public final class SelvoNexAreaSelectFragment extends HiltFragmentBase implements FragmentKeyedSender<SelvoNexAreaSelectNavResult>, FragmentValueSender<NavigationDirections.Companion> {

    /**
     * Element 0 is the "binding" property used by binding.getValue.
     */
    public static final KProperty<Object>[] propertyRefs;

    static {
        // The reference carries the property name "binding" and the JVM signature of its getter.
        PropertyReference1Impl bindingReference = new PropertyReference1Impl(SelvoNexAreaSelectFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteSelvonexFragmentRailMapAreaSelectBinding;", 0);
        Reflection.property1(bindingReference);
        propertyRefs = new KProperty[]{bindingReference};
    }

    /**
     * Bound from the fragment's existing view (CreateMethod.BIND), so getBinding works only while
     * the view exists.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SelvoNexAreaSelectBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * The lambda runs on first access of the arguments, when the bundle is turned into
     * SelvoNexAreaSelectFragmentArgs, not when the fragment is constructed.
     */
    public final NavArgsLazy argsDelegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SelvoNexAreaSelectFragmentArgs.class), new Function0() {
        public final Object invoke() {
            Bundle arguments = SelvoNexAreaSelectFragment.this.getArguments();
            // A fragment opened without an argument bundle fails here with IllegalStateException
            // instead of yielding empty arguments.
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + SelvoNexAreaSelectFragment.this + " has null arguments");
            }
            return arguments;
        }
    });
    public final ViewModelLazy viewModel$delegate;

    public SelvoNexAreaSelectFragment() {
        super(R.layout.route_selvonex_fragment_rail_map_area_select);
        // The three lambdas give the store, the creation extras and the factory; all three come
        // from this fragment, so the view model is scoped to it.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelvoNexAreaSelectViewModel.class), new Function0() {
            public final Object invoke() {
                // Fragment implements ViewModelStoreOwner, so this cast always succeeds.
                return ((ViewModelStoreOwner) SelvoNexAreaSelectFragment.this).getViewModelStore();
            }
        }, new Function0() {
            public final Object invoke() {
                // These extras go to the factory when the view model is first made.
                return SelvoNexAreaSelectFragment.this.getDefaultViewModelCreationExtras();
            }
        }, new Function0() {
            public final Object invoke() {
                // The factory is the fragment's default one, named outright rather than left to
                // the null default.
                return SelvoNexAreaSelectFragment.this.getDefaultViewModelProviderFactory();
            }
        });
    }

    public final SelvoNexAreaSelectBinding getBinding() {
        // Reads the binding through the delegate with the stored property reference.
        return (SelvoNexAreaSelectBinding) this.binding.getValue(this, propertyRefs[0]);
    }

    public final SelvoNexAreaSelectViewModel getViewModel() {
        // The first call creates the view model; later calls return the same instance from the
        // store.
        return (SelvoNexAreaSelectViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final NavigationDirections.Companion getDirections() {
        // The value sender's directions are the NavigationDirections companion object itself.
        return NavigationDirections.Companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions navOptions, Function1 actionProvider) {
        // Forwards to FragmentValueSender's helper with this fragment as the sender, along with
        // the target fragment, the options and the action provider.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, navOptions, actionProvider);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SelvoNexAreaSelectBinding binding = getBinding();
        // Layout bindings follow the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // A new adapter is made per view; the list builder below gets it and this fragment.
        GroupieAdapter adapter = new GroupieAdapter();
        binding.list.setAdapter(adapter);
        BuildAreaListLambda buildList = new BuildAreaListLambda(adapter, this);
        // Each state value goes to buildList.invoke while the view lifecycle is at least started.
        getViewModel().getState().observe(getViewLifecycleOwner(), buildList::invoke);
        // Events go to SnackbarLambda through observeInViewLifecycle with this fragment.
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new SnackbarLambda(this));
    }
}
