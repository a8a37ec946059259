/*
 * Supplies the CreationExtras for building the view model. It resolves the shared owner lazy and,
 * when the owner implements HasDefaultViewModelProviderFactory, returns that owner's default
 * creation extras. If the owner lacks that interface or its extras are null, CreationExtras.Empty
 * is returned, so the result is never null.
 */
package app.selvonex.coroutine;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda implements Function0
{
    public final Lazy owner;

    public CreationExtrasSupplier(Lazy owner)
    {
        super(0);
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerValue = (ViewModelStoreOwner) owner.getValue();
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory =
                ownerValue instanceof HasDefaultViewModelProviderFactory defaultFactory
                        ? defaultFactory : null;
        CreationExtras creationExtras =
                hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
