/*
 * Supplies the factory for a view model lazy in one of two modes, chosen by constructor. With an
 * assisted factory and a CustomAppealDialogFragment, it builds a factory from the fragment's
 * viewModelFactory and the input in its navigation arguments. With a fragment and an owner lazy,
 * it returns the owner's default factory or falls back to the fragment's own.
 */
package com.sysazo.local.sysazo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.di.CustomAppealDialogViewModel;

import app.viewmodel.factory.AssistedViewModelFactory;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {

    public final AssistedViewModelFactory factory;
    public final CustomAppealDialogFragment fragment;
    public final Fragment ownerFragment;
    public final Lazy lazyOwner;

    public ViewModelFactoryProvider(AssistedViewModelFactory assistedViewModelFactory, CustomAppealDialogFragment customAppealDialogFragment) {
        super(0);
        this.factory = assistedViewModelFactory;
        this.fragment = customAppealDialogFragment;
        this.ownerFragment = null;
        this.lazyOwner = null;
    }

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazyOwner) {
        super(0);
        this.factory = null;
        this.fragment = null;
        this.ownerFragment = fragment;
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        // A non-null lazyOwner always selects the default-factory mode. Otherwise both factory and
        // fragment must be non-null, as the first constructor leaves them.
        if (lazyOwner != null) {
            return defaultFactory();
        }
        // The field is read at invoke time, so it only has to be set before the view model is
        // first requested.
        CustomAppealDialogViewModel.Factory factory = fragment.viewModelFactory;
        if (factory != null) {
            // navArgs is read here, so a fragment without arguments throws from ArgumentsProvider
            // before any factory is built.
            return this.factory.create(factory, fragment.navArgs.getValue().input);
        }
        // This call always throws. The throw null after it is never reached and only ends the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        throw null;
    }

    private ViewModelProvider.Factory defaultFactory() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) lazyOwner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
        // If the owner does not offer a default factory, ownerFragment's default factory is used
        // instead.
        ViewModelProvider.Factory factory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
        if (factory == null) {
            factory = ownerFragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if the fallback also gave null.
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
