/*
 * Supplies view model creation extras on demand. It resolves the shared owner lazy and asks the
 * owner for its default extras, and falls back to the empty extras set.
 */
package app.timetable3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy lazyOwner;

    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.lazyOwner = lazy;
    }

    @Override
    public Object invoke() {
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.lazyOwner.getValue();
        // An owner that does not implement the default-factory interface has no default extras, so
        // the steps below return the empty set for it.
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        androidx.lifecycle.viewmodel.CreationExtras extras = null;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        }
        // A null result from the owner also falls back to the empty set, so callers never receive
        // null.
        if (extras == null) {
            return CreationExtras.Empty.INSTANCE;
        }
        return extras;
    }
}
