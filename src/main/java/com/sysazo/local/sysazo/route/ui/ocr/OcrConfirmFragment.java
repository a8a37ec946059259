/*
 * Shows the confirmation screen for an OCR result and builds its view model from the navigation
 * argument in the fragment's arguments bundle. The constructor sets up three lazies. navArgs reads
 * OcrConfirmFragmentArgs from getArguments. The view model lazy asks the injected assisted factory
 * to create the view model with that argument's input. The binding property binds the generated
 * binding to the inflated layout. None of them resolves until it is first read, which happens in
 * onViewCreated; navigation and result delivery are handed to FragmentValueSender helpers, with
 * the nav scope companion returned as the directions object.
 */
package com.sysazo.local.sysazo.route.ui.ocr;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.OcrConfirmInputArg;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import app.databinding.RouteFragmentOcrConfirmBinding;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.combine.FlowExtKt;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import app.route.ocr.HiltOcrConfirmFragmentBase;
import app.route.ocr.OcrConfirmEventHandler;
import app.route.ocr.OcrConfirmFragmentArgs;
import app.route.ocr.OcrConfirmNavScope;
import app.route.ocr.OcrConfirmViewModel;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class OcrConfirmFragment extends HiltOcrConfirmFragmentBase implements FragmentValueSender {

    /**
     * Holds a single property reference, for "binding", which is passed as the second argument of
     * every binding.getValue call; index 0 is its only entry.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    public final OcrConfirmNavScope.OcrConfirmNavScopeCompanion navigationCompanion = OcrConfirmNavScope.Companion;
    /**
     * The arguments bundle is read only when getValue is first called, so a fragment created
     * without arguments throws IllegalStateException at that point, not at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(OcrConfirmFragmentArgs.class), new Function0() {
        @Override
        public final Object invoke() {
            Bundle arguments = OcrConfirmFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            StringBuilder create = new StringBuilder("Fragment ");
            create.append(OcrConfirmFragment.this);
            create.append(" has null arguments");
            throw new IllegalStateException(create.toString());
        }
    });
    /**
     * Nothing in this class assigns this field, yet it must be set before the view model is first
     * read, because factoryProducer dereferences it.
     */
    public OcrConfirmViewModel.AssistedFactory viewModelFactory;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty binding;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingRef = new PropertyReference1Impl(OcrConfirmFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentOcrConfirmBinding;", 0);
        Reflection.property1(bindingRef);
        properties[0] = bindingRef;
        $$delegatedProperties = properties;
    }

    public OcrConfirmFragment() {
        super(R.layout.route_fragment_ocr_confirm);
        OcrConfirmViewModel.Companion factory = OcrConfirmViewModel.Companion;
        final OcrConfirmFragment fragment = this;

        // Producing the factory lazily means the injected factory and the navigation argument are
        // read only when the view model is created; during construction viewModelFactory is still
        // null.
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                OcrConfirmViewModel.AssistedFactory assistedFactory = fragment.viewModelFactory;
                if (assistedFactory == null) {
                    // This call throws UninitializedPropertyAccessException, so the throw null
                    // after it is never reached and only closes the branch.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                    throw null;
                }
                OcrConfirmInputArg input = ((OcrConfirmFragmentArgs) fragment.navArgs.getValue()).input;
                return factory.create(assistedFactory, input);
            }
        };

        // The fragment itself owns the view model.
        final Function0 ownerProducer = new Function0() {
            @Override
            public final Object invoke() {
                return fragment;
            }
        };
        // The owner producer returns this fragment, so the view model is stored in, and shares the
        // lifetime of, the fragment's own view model store; NONE mode does no locking.
        final Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelStoreOwner) ownerProducer.invoke();
            }
        });
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OcrConfirmViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                // A Fragment implements HasDefaultViewModelProviderFactory, so its default
                // creation extras are used, and CreationExtras.Empty is returned only when the
                // owner supplies none.
                ViewModelStoreOwner owner = ((ViewModelStoreOwner) ownerLazy.getValue());
                HasDefaultViewModelProviderFactory ownerWithDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                CreationExtras defaultViewModelCreationExtras = ownerWithDefaults != null ? ownerWithDefaults.getDefaultViewModelCreationExtras() : null;
                return defaultViewModelCreationExtras == null ? CreationExtras.Empty.INSTANCE : defaultViewModelCreationExtras;
            }
        }, factoryProducer);
        // BIND binds to the view already inflated from the layout passed to super rather than
        // inflating a new one.
        this.binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RouteFragmentOcrConfirmBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After super, the binding gets the view lifecycle owner before the view model is
        // attached, so the layout's bound observables follow the view lifecycle from the moment
        // they are read.
        super.onViewCreated(view, bundle);
        ((RouteFragmentOcrConfirmBinding) this.binding.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        // This is the first read of viewModel, so it creates the view model through
        // factoryProducer, which reads viewModelFactory and the nav argument; its events go, with
        // this fragment, to observeInViewLifecycle and an OcrConfirmEventHandler.
        FlowExtKt.observeInViewLifecycle(((OcrConfirmViewModel) this.viewModel.getValue()).getEvents(), this, new OcrConfirmEventHandler(this));
        ((RouteFragmentOcrConfirmBinding) this.binding.getValue(this, $$delegatedProperties[0])).setViewData((OcrConfirmViewModel) this.viewModel.getValue());
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 callback) {
        // Delegates with this fragment as the sender, passing the target fragment, request code,
        // flag and callback through unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, callback);
    }

    @Override
    public final Object getDirections() {
        // Returns the companion held in a field, so the helpers receive the same object on every
        // call.
        return this.navigationCompanion;
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions options, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, callback);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
