/*
 * Shows a welcome page for a separate travel app. One button passes SysazoApp.JAPAN_TRAVEL to
 * CommonUtils.openStore, and the other hands its clicks to a ClickDispatcher. When the default
 * locale equals Locale.JAPAN, onResume navigates onward at once with
 * WelcomeAppJapanTravelNavigationAction, so those users pass this page on every resume. Binding,
 * lazy navigation arguments and value sending follow the same pattern as the other welcome
 * fragments, with WelcomeAppDirections.Companion returned as the directions.
 */
package com.sysazo.local.sysazo.view.splash;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import transportation.originalroute.ui.ClickDispatcher;

import app.launch.SysazoApp;
import support.CommonUtils;
import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;

import app.binding2.WelcomeJapanTravelBindingBase;

import kotlin.reflect.KProperty;

import androidx.navigation.NavArgsLazy;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import androidx.navigation.NavOptions;
import kotlin.jvm.internal.PropertyReference1Impl;


import app.fragment.result.FragmentValueSender;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.ui.welcome.WelcomeAppDirections;
import app.ui.welcome.WelcomeAppJapanTravelFragmentArgs;
import app.ui.welcome.WelcomeAppJapanTravelNavigationAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class WelcomeAppJapanTravelFragment extends Fragment implements FragmentValueSender {
    /**
     * Single property key for the binding delegate, filled once in the static initializer.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * Binds the view Fragment inflated from the constructor's layout, so the binding is valid only
     * while that view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, WelcomeJapanTravelBindingBase.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Lazily parses arguments from the bundle the provider returns. The provider throws if the
     * fragment has no arguments.
     */
    public final NavArgsLazy argumentsLazy = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WelcomeAppJapanTravelFragmentArgs.class), new WelcomeAppJapanTravelFragmentArgumentsProvider(this));
    /**
     * Every getDirections call returns this same companion instance.
     */
    public final WelcomeAppDirections.Companion indicatorCompanion = WelcomeAppDirections.Companion;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WelcomeAppJapanTravelFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentWelcomeAppJapanTravelBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    public WelcomeAppJapanTravelFragment() {
        // Fragment inflates this layout itself, which the BIND-mode delegate depends on.
        super(R.layout.app_fragment_welcome_app_japan_travel);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Users with a Japanese locale move on without seeing this page
        if (Intrinsics.areEqual(Locale.JAPAN, Locale.getDefault())) {
            // Locale.equals compares language, country, variant, script and extensions. A default
            // of ja_JP skips the page, but plain ja or ja with another country stays on it. The
            // helper gets this fragment as both sender and target, and null options.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new WelcomeAppJapanTravelNavigationAction(this), 1, null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // After the base call, the first button opens the store with the clicked view's context
        // and the second delegates to a ClickDispatcher. Each click handler reads the binding
        // through the delegate again.
        super.onViewCreated(view, bundle);
        ((WelcomeJapanTravelBindingBase) this.bindingDelegate.getValue(this, bindingProperties[0])).firstButton.setOnClickListener(v -> CommonUtils.openStore(v.getContext(), SysazoApp.JAPAN_TRAVEL));
        ((WelcomeJapanTravelBindingBase) this.bindingDelegate.getValue(this, bindingProperties[0])).secondButton.setOnClickListener(new ClickDispatcher(this, 14));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null rather than an empty list for the allowed ids.
        return null;
    }

    @Override
    public final Object getDirections() {
        // Returns the shared WelcomeAppDirections companion.
        return this.indicatorCompanion;
    }

    @Override
    public final void sendToRequestCode(Fragment targetFragment, int id, boolean cancel, Function1 function1) {
        // Forwards to the shared helper with this fragment as sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, targetFragment, id, cancel, function1);
    }

    @Override
    public final void sendWithOptions(Fragment targetFragment, NavOptions options, Function1 function1) {
        // Routes through sendIfAllowed with this fragment as sender and the other arguments
        // unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, targetFragment, options, function1);
    }
}
