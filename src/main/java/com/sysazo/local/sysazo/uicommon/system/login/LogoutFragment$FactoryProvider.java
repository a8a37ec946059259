/*
 * Picks the view model factory for LogoutFragment: the store owner's default factory when it
 * offers one, otherwise the fragment's own default factory.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutFragment$FactoryProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;
    /**
     * Fallback source of a factory when the owner cannot supply one.
     */
    public final Fragment this$0;

    public LogoutFragment$FactoryProvider(Fragment fragment, Lazy lazy) {
        super(0);
        this.this$0 = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.$owner$delegate.getValue());
        HasDefaultViewModelProviderFactory factoryOwner =
                (HasDefaultViewModelProviderFactory) (owner instanceof HasDefaultViewModelProviderFactory ? owner : null);
        // The assignment in the condition runs only when the owner implements the interface, and a
        // null result also falls through to the fragment. LogoutFragment's owner is the fragment
        // itself, so both paths reach the same fragment.
        if (factoryOwner == null || (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            defaultViewModelProviderFactory = this.this$0.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }

}
