/*
 * Base screen for a login flow backed by AuthViewModel. The constructor only wires lazies:
 * navigation arguments, a view model built by ViewModelCreator, and a view binding, none resolved
 * until first read. onViewCreated binds the layout to the view model and sends its events to
 * ViewModelEventHandler, while onAttach installs a back-press callback that launches
 * SeamlessSkipLoginCoroutine in the view model's scope. Subclasses define what login success and
 * seamless login success do.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.combine.DefaultCreationExtrasProvider;
import app.combine.FlowExtKt;
import app.combine.OwnerLookup;
import app.combine.ViewModelStoreLambda;
import app.common.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import app.login.AuthViewModel;
import app.login.HiltFragmentBase;
import app.login.SeamlessSkipLoginCoroutine;
import app.login.ViewModelEventHandler;
import app.login.SeamlessLoginArgs;

import com.sysazo.local.sysazo.R;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import ui.binding.FragmentSeamlessLoginBinding;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BaseLoginFragment extends HiltFragmentBase {
    /**
     * Holds the single binding property reference that getBinding hands to the binding delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(BaseLoginFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/uicommon/databinding/FragmentSeamlessLoginBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    /**
     * Must be set before getAuthViewModel is first called, because ViewModelCreator throws an
     * uninitialized-property error while it is null.
     */
    public AuthViewModel.AuthViewModelFactoryKey viewModelFactory;
    /**
     * Parses SeamlessLoginArgs from the fragment's arguments on first getValue, through
     * ArgumentsProvider.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SeamlessLoginArgs.class),
            new BaseLoginFragment$ArgumentsProvider(this));

    public final ViewModelLazy viewModelLazy;

    public final ViewBindingProperty bindingDelegate;

    public BaseLoginFragment() {
        super(R.layout.fragment_seamless_login);
        AuthViewModel.AuthViewModelFactory companion = AuthViewModel.Companion;
        BaseLoginFragment$ViewModelCreator viewModelCreator = new BaseLoginFragment$ViewModelCreator(companion, this);
        // mode 0 supplies this fragment as the owner, mode 1 reads the view model store from the lazy owner
        OwnerLookup ownerProducer = new OwnerLookup(this, 0);
        // The owner is computed on first use and cached; mode NONE means no synchronization, so
        // that first access must come from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreLambda(ownerProducer));
        // The view model is created by viewModelCreator on first getValue and kept in the owner's
        // store, so it outlives view recreation while that store lives.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), new OwnerLookup(owner, 1), new DefaultCreationExtrasProvider(owner), viewModelCreator);
        // BIND attaches to the view already inflated from fragment_seamless_login, so getBinding
        // works only while the fragment has a view.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentSeamlessLoginBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Using the view's lifecycle, not the fragment's, keeps data-bound expressions from
        // updating a destroyed view.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        FlowExtKt.observeInViewLifecycle(getAuthViewModel().events, this, new ViewModelEventHandler(this));
        getBinding().setViewModel(getAuthViewModel());
    }

    public final FragmentSeamlessLoginBinding getBinding() {
        return (FragmentSeamlessLoginBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public final AuthViewModel getAuthViewModel() {
        return (AuthViewModel) this.viewModelLazy.getValue();
    }

    public abstract void onLoginSuccess();

    public abstract void onSeamlessLoginSuccess();

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Passing this fragment as lifecycle owner ties the callback to it, and true enables it at
        // once, so back presses are intercepted while the fragment is active.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                AuthViewModel viewModel = BaseLoginFragment.this.getAuthViewModel();
                // A back press does not pop the screen here; it starts the skip-login work in the
                // view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SeamlessSkipLoginCoroutine(viewModel).invoke(continuation));
            }
        });
    }
}
