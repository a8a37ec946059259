/*
 * Supplies the ViewModelProvider.Factory for the view model lazy. It resolves the shared owner
 * lazy and uses that owner's default factory, with the fragment's own default factory as the
 * fallback. Intrinsics then throws with the given message if the chosen factory is still null.
 */
package app.selvonex.coroutine;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactorySupplier extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Lazy owner;

    public ViewModelFactorySupplier(Fragment fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner ownerValue = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerValue instanceof HasDefaultViewModelProviderFactory
                ? (HasDefaultViewModelProviderFactory) ownerValue
                : null;
        // Falls back when the owner does not implement HasDefaultViewModelProviderFactory or
        // returns a null factory; in BaseSelvoNexFragment the owner is that same fragment.
        if (hasDefaultViewModelProviderFactory == null || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = fragment.getDefaultViewModelProviderFactory();
        }
        Intrinsics.checkNotNullExpressionValue(factory, "(owner as? HasDefaultVie\u2026tViewModelProviderFactory");
        return factory;
    }
}
