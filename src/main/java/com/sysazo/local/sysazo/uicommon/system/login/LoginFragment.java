/*
 * Login screen backed by LoginViewModel, scoped to this fragment through the owner, store, extras
 * and factory providers built in the constructor. onViewCreated binds the layout, forwards scroll
 * changes and view model events to their handlers, and watches the current back-stack entry for a
 * seamless-login success signal that runs LoginRetryAction. onResume launches
 * PopBackIfLoggedInCoroutine unless a load is in progress. Results go to other fragments through
 * the sender helpers, and showLoginSuccess shows a toast and then sends the login-success key.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import app.combine.FlowExtKt;
import app.combine.ViewExtKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import app.fragment.result.FragmentUnitSender;
import app.fragment.result.FragmentValueSender;
import app.login.HiltLoginFragmentBase;
import app.login.LoginEventHandler;
import app.login.LoginRetryAction;
import app.login.NavigationDirections;
import app.login.PopBackIfLoggedInCoroutine;
import app.login.ScrollChangeListener;
import app.text.UiText;
import app.ui.listitem.StatusViewModel;

import com.sysazo.local.sysazo.R;

import congestion.ui.ActionListener;

import kotlinx.coroutines.BuildersKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import androidx.navigation.NavOptions;

import kotlin.jvm.internal.PropertyReference1Impl;


import ui.binding.LoginFragmentBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import java.util.Objects;
import kotlinx.coroutines.CoroutineStart;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class LoginFragment extends HiltLoginFragmentBase implements ActionListener, FragmentUnitSender, FragmentValueSender {

    /**
     * Holds the single binding property reference that getBinding hands to the binding delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(LoginFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/uicommon/databinding/FragmentLoginBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        $$delegatedProperties = properties;
    }

    public static final class Companion {

    }

    public static final Companion Companion = new Companion();

    /**
     * Returned by getDirections; every instance holds the same companion object.
     */
    public final NavigationDirections.NavigationDirectionsCompanion sharedState = NavigationDirections.Companion;

    public final ViewModelLazy viewModelLazy;

    public final ViewBindingProperty bindingDelegate;

    public LoginFragment() {
        super(R.layout.fragment_login);
        LoginFragment$FragmentGetter fragmentGetter = new LoginFragment$FragmentGetter(this);
        // Resolved once, without locking, on first access; the three providers below share it, so
        // store, extras and factory all come from this fragment.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LoginFragment$StoreOwnerProvider(fragmentGetter));
        // Nothing is created yet; LoginViewModel is built on the first getViewModel call, which
        // must come after the fragment is attached, since a detached fragment has no view model
        // store.
        viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginFragment$ViewModelStoreProvider(owner), new LoginFragment$CreationExtrasProvider(owner), new LoginFragment$FactoryProvider(this, owner));
        // Binds to the view inflated from fragment_login, so getBinding is usable only while the
        // fragment has a view.
        bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, LoginFragmentBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Ties bound layout expressions to the view's lifecycle rather than the fragment's, so a
        // destroyed view is not updated.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Scroll changes of the root view go to ScrollChangeListener, which is given this
        // fragment.
        getBinding().getRoot().setOnScrollChangeListener(new ScrollChangeListener(this));
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new LoginEventHandler(this));
        // The current entry is null when the controller has no destination, and then the
        // seamless-login signal is not observed at all.
        NavBackStackEntry backStackEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            // Built once per view, so every delivered signal runs the same action.
            LoginRetryAction retryAction = new LoginRetryAction(this);
            // The stored signal is removed when handled, so it runs once.
            FlowExtKt.observeInViewLifecycle(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData("key_success_seamless_login")), this, value -> {
                // The key is the one SeamlessLoginFragment sends from onSeamlessLoginSuccess.
                savedStateHandle.remove("key_success_seamless_login");
                return retryAction.invoke();
            });
        }
        getBinding().setViewModel(getViewModel());
    }

    public final LoginFragmentBinding getBinding() {
        return (LoginFragmentBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    @Override
    public final void onResume() {
        super.onResume();
        LoginViewModel viewModel = getViewModel();
        // status can hold null before any value is set; null counts as not loading.
        StatusViewModel.Status statusValue = viewModel.getUiState().status.getValue();
        boolean z = true;
        // z ends true only for a Loading status; any other status, or null, clears it.
        if (statusValue == null || !(statusValue instanceof StatusViewModel.Status.Loading)) {
            z = false;
        }
        // A running load skips the check, so returning to the screen mid-login launches nothing;
        // for example a Loading status gives z true and no coroutine starts.
        if (!z) {
            // Runs in the view model's scope, so pausing the fragment does not cancel it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> new PopBackIfLoggedInCoroutine(viewModel).invoke($completion));
        }
    }

    public final LoginViewModel getViewModel() {
        return (LoginViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void run() {
        EditText loginSysazoId = getBinding().mEmailInput;
        Intrinsics.checkNotNullExpressionValue(loginSysazoId, "binding.loginSysazoId");
        ViewExtKt.hideKeyboard(loginSysazoId);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.sharedState;
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendUnitWithKey(Fragment fragment, String key, Integer num) {
        // Unlike the value senders, the unit helper takes only the target fragment, not this
        // sender.
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(fragment, key, num);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }

    public final void showLoginSuccess() {
        // getActivity is null once the fragment is detached; the toast is then skipped but the
        // success key is still sent.
        Context activity = getActivity();
        Objects.requireNonNull(UiText.Companion);
        if (activity != null) {
            // The toast uses the application context, so it does not hold on to the activity.
            Context applicationContext = activity.getApplicationContext();
            String string = activity.getString(R.string.login_success);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(textRes)");
            Toast.makeText(applicationContext, string, Toast.LENGTH_SHORT).show();
        }
        // Sends key_success_login through the unit helper, after the toast.
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey$default(this, this, "key_success_login", null, 2, null);
    }
}
