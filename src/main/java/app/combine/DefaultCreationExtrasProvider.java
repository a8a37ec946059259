/*
 * Produces view-model creation extras for an owner held in a lazy delegate, which is forced on
 * every call. If the owner implements HasDefaultViewModelProviderFactory, its own default extras
 * are used. If it does not, or if those extras are null, the shared empty CreationExtras instance
 * is returned, so callers never receive null.
 */
package app.combine;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;


public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerDelegate;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerDelegate.getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        HasDefaultViewModelProviderFactory factoryOwner;
        if (hasDefaults) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        return extras == null ? androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE : extras;
    }

    public DefaultCreationExtrasProvider(Lazy ownerDelegate) {
        super(0);
        this.ownerDelegate = ownerDelegate;
    }
}
