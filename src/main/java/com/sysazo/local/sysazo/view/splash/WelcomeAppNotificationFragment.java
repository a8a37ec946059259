/*
 * Shows a welcome screen with one button and holds a launcher for a single runtime permission
 * request, whose result goes to a callback registered during construction. State is shared with
 * the hosting activity through an activity-scoped AppLaunchViewModel. Navigation requests go
 * through the FragmentValueSender helpers, which get this screen's route companion as their
 * directions source. The layout is passed to the Fragment constructor and bound lazily, so the
 * binding can only be read while the view exists.
 */
package com.sysazo.local.sysazo.view.splash;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavOptions;

import app.route.summary2.ClickDispatcher;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.callback.CallbackDispatcher;

import com.sysazo.local.sysazo.R;
import app.binding2.SingleButtonBinding;

import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.fragment.result.FragmentValueSender;

import app.di.AppLaunchViewModel;

import app.ui.welcome.WelcomeAppNavRoutes;
import app.ui.welcome.WelcomeAppNotificationFragmentArgs;

import java.util.List;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class WelcomeAppNotificationFragment extends Fragment implements FragmentValueSender {
    /**
     * Launcher for the RequestPermission contract: it is launched with a permission name string,
     * and the boolean grant result goes to the CallbackDispatcher set up in the constructor.
     */
    public final ActivityResultLauncher<String> resultLauncher;
    /**
     * The ViewModel lives in the activity's ViewModelStore, so every fragment of that activity
     * that requests AppLaunchViewModel this way gets the same instance.
     */
    public final ViewModelLazy viewModel$delegate;
    public final NavArgsLazy navArgs$delegate;
    public final WelcomeAppNavRoutes.Companion company;
    /**
     * Binds SingleButtonBinding to the fragment's existing root view on first read
     * (CreateMethod.BIND) rather than inflating a new view.
     */
    public final ViewBindingProperty binding$delegate;

    public WelcomeAppNotificationFragment() {
        super(R.layout.app_fragment_welcom_app_notification);
        this.company = WelcomeAppNavRoutes.Companion;
        // The three suppliers run only when the ViewModel is first read. This keeps
        // requireActivity() out of construction, when the fragment has no activity yet and the
        // call would throw.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), () -> {
            return requireActivity().getViewModelStore();
        }, () -> {
            return requireActivity().getDefaultViewModelCreationExtras();
        }, () -> {
            return requireActivity().getDefaultViewModelProviderFactory();
        });
        this.binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, SingleButtonBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // Arguments are parsed into WelcomeAppNotificationFragmentArgs on first read. A fragment
        // started without an arguments bundle throws IllegalStateException at that moment, not at
        // construction.
        this.navArgs$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(WelcomeAppNotificationFragmentArgs.class), () -> {
            Bundle arguments = this.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this + " has null arguments");
            } else {
                return arguments;
            }
        });
        // Activity-result registration must happen before the fragment reaches the CREATED state,
        // which is why it is done in the constructor and not in a lifecycle callback.
        ActivityResultLauncher resultLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 24));
        this.resultLauncher = resultLauncher;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // After the base call the view exists, so the binding delegate can bind it. The button's
        // clicks are then routed to a ClickDispatcher bound to this fragment.
        super.onViewCreated(view, savedInstanceState);
        ((SingleButtonBinding) this.binding$delegate.getValue(this, WelcomeAppNotificationFragment.delegatedProperties2[0])).button.setOnClickListener(new ClickDispatcher(this, 18));
    }

    @Override
    public final void sendToRequestCode(Fragment $this$sendToRequestCode, int requestCode, boolean juriTarget, Function1 args) {
        // Forwards to the shared helper with this fragment as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, $this$sendToRequestCode, requestCode, juriTarget, args);
    }

    @Override
    public final void sendWithOptions(Fragment $this$sendWithOptions, NavOptions op, Function1 args) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, $this$sendWithOptions, op, args);
    }

    @Override
    public final Object getDirections() {
        // The route companion acts as the directions source that the sender helpers navigate from.
        return this.company;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Property metadata that binding$delegate takes as its key when read; index 0 describes the
     * binding property.
     */
    public static final KProperty<Object>[] delegatedProperties2;

    static {
        KProperty[] properties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(WelcomeAppNotificationFragment.class, "binding",
                        "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentWelcomAppNotificationBinding;", 0))
        };
        delegatedProperties2 = properties;
    }
}
