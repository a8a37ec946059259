/*
 * Runs the location step of the welcome flow. For the life of the view, it watches the setting
 * results of LocationSettingViewModel. On each result, it picks the next destination from two
 * navigation arguments and from whether a notification step still follows on Android 13 and later.
 * The same notification condition decides whether the fourth progress indicator is visible. The
 * next button hands its clicks to a ClickDispatcher. Both view models come lazily from the
 * activity's ViewModelStore, so their state is shared with other fragments of that activity that
 * use the same classes.
 */
package com.sysazo.local.sysazo.view.splash;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.permission.LocationSettingViewModel;

import kotlin.jvm.functions.Function1;

import app.binding2.WelcomeAppLocationBinding;

import app.combine.FlowExtKt;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavArgsLazy;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;

import app.di.AppLaunchViewModel;

import app.route.summary2.ClickDispatcher;

import androidx.navigation.NavOptions;
import kotlin.jvm.internal.PropertyReference1Impl;

import app.permission.coroutines.PermissionResult;


import app.fragment.result.FragmentValueSender;


import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.ui.welcome.ToFirstLaunchWebViewAction;
import app.ui.welcome.ToWebViewWithFlagAndTokenAction;
import app.ui.welcome.ToWebViewWithTokenAction;
import app.ui.welcome.WelcomeAppLocationFragmentArgs;
import app.ui.welcome.WelcomeAppNavRoutes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class WelcomeAppLocationFragment extends Fragment implements FragmentValueSender {
    /**
     * Every getDirections call returns this same companion instance.
     */
    public final WelcomeAppNavRoutes.Companion indicatorCompanion = WelcomeAppNavRoutes.Companion;
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Activity-scoped AppLaunchViewModel, read only in the observer's last branch, where neither a
     * notification step nor the induction page applies.
     */
    public final ViewModelLazy authViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), new WelcomeAppLocationFragmentViewModelStoreOwner(this), new WelcomeAppLocationFragmentCreationExtras(this), new WelcomeAppLocationFragmentViewModelFactory(this));
    /**
     * Activity-scoped LocationSettingViewModel; each of its setting results drives navigation.
     */
    public final ViewModelLazy locationViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationSettingViewModel.class), new WelcomeAppLocationFragmentViewModelStoreOwnerSecond(this), new WelcomeAppLocationFragmentCreationExtrasSecond(this), new WelcomeAppLocationFragmentViewModelFactorySecond(this));
    /**
     * Binds the view inflated from the constructor's layout, so reading it is valid only while the
     * view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, WelcomeAppLocationBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Source of seamlessLoginToken and shouldShowWelcomeAppInductionWebView, which the observer
     * reads again on every result.
     */
    public final NavArgsLazy argumentsLazy = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WelcomeAppLocationFragmentArgs.class), new WelcomeAppLocationFragmentArgumentsProvider(this));

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WelcomeAppLocationFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentWelcomAppLocationBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    public WelcomeAppLocationFragment() {
        super(R.layout.app_fragment_welcom_app_location);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // True when a notification permission step still follows on Android 13+
        boolean z = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            z = true;
        }
        // Copied into a final local so the local class can capture it. The value is computed once
        // per view creation, so enabling notifications afterwards does not change it for this
        // view.
        final boolean notificationStepFollows = z;
        // As a local class it keeps a reference to the enclosing fragment, which it uses for
        // arguments, navigation and the view model.
        final class LocationSettingResultObserver extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object settingResult) {
                // Fails if a null result arrives. The result's content is not read, so any emitted
                // result triggers the decision below.
                Intrinsics.checkNotNullParameter((PermissionResult) settingResult, "it");
                WelcomeAppLocationFragment welcomeAppLocationFragment = WelcomeAppLocationFragment.this;
                boolean showInductionWebView = ((WelcomeAppLocationFragmentArgs) welcomeAppLocationFragment.argumentsLazy.getValue()).shouldShowWelcomeAppInductionWebView;
                String str = ((WelcomeAppLocationFragmentArgs) welcomeAppLocationFragment.argumentsLazy.getValue()).seamlessLoginToken;
                // The notification check wins over the flag and token. For example, flag true with
                // token "abc" goes to ToWebViewWithFlagAndTokenAction while notifications are off
                // on Android 13+, but to ToWebViewWithTokenAction otherwise.
                if (notificationStepFollows) {
                    // Flag and token are forwarded as they are, including a null token.
                    welcomeAppLocationFragment.sendWithOptions(welcomeAppLocationFragment, null, new ToWebViewWithFlagAndTokenAction(showInductionWebView, str));
                } else if (showInductionWebView) {
                    // An empty token is treated like a missing one, so both lead to the
                    // first-launch web view.
                    if (str == null || str.length() == 0) {
                        welcomeAppLocationFragment.sendWithOptions(welcomeAppLocationFragment, null, ToFirstLaunchWebViewAction.instance);
                    } else {
                        welcomeAppLocationFragment.sendWithOptions(welcomeAppLocationFragment, null, new ToWebViewWithTokenAction(str));
                    }
                } else {
                    // This is the only branch that does not navigate from here; instead, it calls
                    // into the activity-scoped view model.
                    AppLaunchViewModel.markWidgetLaunch((AppLaunchViewModel) welcomeAppLocationFragment.authViewModel.getValue());
                }
                return Unit.INSTANCE;
            }

            public LocationSettingResultObserver() {
                super(1);
            }
        }
        // Registers the observer through the project's FlowExtKt helper with this fragment as
        // lifecycle owner. This happens again each time the view is created.
        FlowExtKt.observeInViewLifecycle(((LocationSettingViewModel) this.locationViewModel.getValue()).getSettingResults(), this, new LocationSettingResultObserver());
        View imageView = ((WelcomeAppLocationBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).indicatorFourth;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.welcomeAppLocationIndicatorFourth");
        // Uses the same flag the observer captured, so the indicator's visibility and the
        // observer's first branch always agree. Next, the button's clicks are delegated to a
        // ClickDispatcher built with this fragment.
        imageView.setVisibility(z ? View.VISIBLE : View.GONE);
        ((WelcomeAppLocationBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).nextButton.setOnClickListener(new ClickDispatcher(this, 17));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null rather than an empty list for the allowed ids.
        return null;
    }

    @Override
    public final Object getDirections() {
        // Returns the shared WelcomeAppNavRoutes companion.
        return this.indicatorCompanion;
    }

    @Override
    public final void sendToRequestCode(Fragment targetFragment, int id, boolean cancel, Function1 function1) {
        // Forwards to the shared helper with this fragment as sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, targetFragment, id, cancel, function1);
    }

    @Override
    public final void sendWithOptions(Fragment targetFragment, NavOptions options, Function1 function1) {
        // The observer's navigation calls end here and go through sendIfAllowed with this fragment
        // as sender.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, targetFragment, options, function1);
    }
}
