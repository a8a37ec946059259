/*
 * Runs the first welcome screen. The layout is inflated by Fragment from the id given to the
 * constructor and then bound through a reflection-based view-binding delegate. The fourth progress
 * indicator is shown only when a notification step still follows. The terms text becomes two
 * clickable spans, and the main button's clicks go to a ClickDispatcher. Navigation requests go
 * through the FragmentValueSender helpers, which always receive this fragment as the sender. The
 * AppLaunchViewModel comes lazily from the activity's ViewModelStore, so fragments of the same
 * activity that ask for that class get the same instance.
 */
package com.sysazo.local.sysazo.view.splash;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import transportation.originalroute.ui.ClickDispatcher;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function1;

import app.binding2.WelcomeAppBindingBase;

import kotlin.reflect.KProperty;

import androidx.navigation.NavArgsLazy;

import java.util.List;
import java.util.Objects;

import app.di.AppLaunchViewModel;

import androidx.navigation.NavOptions;
import kotlin.jvm.internal.PropertyReference1Impl;


import app.fragment.result.FragmentValueSender;

import by.kirich1409.viewbindingdelegate.CreateMethod;

import app.ui.welcome.ExternalLinkSpan;
import app.ui.welcome.WelcomeAppFragmentArgs;
import app.ui.welcome.WelcomeAppFragmentLinkSpan;
import app.ui.welcome.WelcomeAppNavActions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class WelcomeAppFragment extends Fragment implements FragmentValueSender {
    /**
     * Every getDirections call returns this same shared companion instance.
     */
    public final WelcomeAppNavActions.Companion indicatorCompanion = WelcomeAppNavActions.Companion;
    /**
     * Holds one property reference, filled once in the static initializer. It is used only as the
     * property key passed to the binding delegate's getValue.
     */
    public static final KProperty<Object>[] bindingProperties;
    /**
     * BIND mode binds the view that Fragment has already inflated and does not inflate a new one,
     * so the binding can only be read while the fragment's view exists.
     */
    public final ViewBindingProperty bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, WelcomeAppBindingBase.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    /**
     * Parses navigation arguments lazily from the bundle the provider returns. The provider throws
     * when the fragment has no arguments, so the first read fails instead of yielding defaults.
     */
    public final NavArgsLazy argumentsLazy = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(WelcomeAppFragmentArgs.class), new WelcomeAppFragmentArgumentsProvider(this));
    public static final Companion Companion;
    /**
     * Store, creation extras and factory all come from requireActivity(), which makes the view
     * model activity-scoped. The fragment must be attached when the lazy is first read.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppLaunchViewModel.class), new WelcomeAppFragmentViewModelStoreOwner(this), new WelcomeAppFragmentCreationExtras(this), new WelcomeAppFragmentViewModelFactory(this));

    static {
        KProperty[] properties = new KProperty[1];
        // Describes the binding property by name and getter signature. It is only handed to the
        // delegate and is never invoked as a getter here.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(WelcomeAppFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/databinding/AppFragmentWelcomeAppBinding;", 0);
        Reflection.property1(bindingProperty);
        properties[0] = bindingProperty;
        bindingProperties = properties;
        Companion = new Companion();
    }

    public WelcomeAppFragment() {
        // Passing the layout id makes Fragment inflate the view, which the BIND-mode delegate then
        // binds.
        super(R.layout.app_fragment_welcome_app);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        WelcomeAppBindingBase binding = getBinding();
        View imageView = binding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.welcomeAppIndicatorFourth");
        // The fourth step is only shown on Android 13+ while notifications are still disabled
        imageView.setVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled() ? View.VISIBLE : View.GONE);
        TextView textView = getBinding().textView;
        // The spans below use fixed character offsets into this localized string, so each
        // translation must place its link words at exactly those positions.
        String terms = getString(R.string.app_welcome_app_terms_and_policy);
        Intrinsics.checkNotNullExpressionValue(terms, "getString(R.string.app_w\u2026ome_app_terms_and_policy)");
        SpannableString spannable = new SpannableString(terms);
        // Spans characters 0 to 3, because the end index 4 is exclusive. If the string is shorter
        // than 17 characters, the next setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(new WelcomeAppFragmentLinkSpan(this), 0, 4, 18);
        // Spans characters 7 to 16, leaving characters 4 to 6 as plain text between the two links.
        spannable.setSpan(new ExternalLinkSpan(this), 7, 17, 18);
        textView.setText(spannable);
        // Without LinkMovementMethod the clickable spans would still be drawn but would not react
        // to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Button clicks are delegated to a ClickDispatcher built with this fragment.
        getBinding().button.setOnClickListener(new ClickDispatcher(this, 13));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // Returns null rather than an empty list for the allowed ids.
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.indicatorCompanion;
    }

    @Override
    public final void sendToRequestCode(Fragment targetFragment, int id, boolean cancel, Function1 function1) {
        // Forwards to the shared helper with this fragment as sender and all other arguments
        // unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, targetFragment, id, cancel, function1);
    }

    @Override
    public final void sendWithOptions(Fragment targetFragment, NavOptions options, Function1 function1) {
        // Routes through sendIfAllowed, passing this fragment as sender plus the target, options
        // and callback as given.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, targetFragment, options, function1);
    }

    public final WelcomeAppBindingBase getBinding() {
        // Each call reads through the delegate with the stored property key. The cast fails with
        // ClassCastException if the delegate yields another binding type.
        return (WelcomeAppBindingBase) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public static final class Companion {
    }
}
