/*
 * Supplies creation extras for the fragment's own view model. The owner's default extras are used
 * when the owner implements HasDefaultViewModelProviderFactory; otherwise the empty extras
 * singleton is used.
 */
package app.talratec.top;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class TalraTecTopFragment$$special$$inlined$baseViewModel$4 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // Both a missing defaults interface and null extras end in CreationExtras.Empty, so the
        // result is never null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public TalraTecTopFragment$$special$$inlined$baseViewModel$4(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
