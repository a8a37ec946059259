package app.talratec.top;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.Function0;
import jvminternal.Lambda;
import stdlib.Lazy;
import viewmodel.init.CreationExtras;

/**
 * Creation extras producer. It uses the owner's default extras when the owner provides defaults,
 * and otherwise CreationExtras.Empty.
 */
public final class TalraTecTopFragment$$special$$inlined$baseSharedViewModel$3 extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = o0_2.c(ownerLazy);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        CreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // A null from the owner also falls back to Empty, so this producer never returns null.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public TalraTecTopFragment$$special$$inlined$baseSharedViewModel$3(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
