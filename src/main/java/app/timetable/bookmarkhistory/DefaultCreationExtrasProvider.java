/*
 * Supplies the CreationExtras for a view model lazy. It resolves the shared owner on first call
 * and uses that owner's default extras when it offers them.
 */
package app.timetable.bookmarkhistory;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class DefaultCreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    public DefaultCreationExtrasProvider(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }

        CreationExtras extras;
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }

        // Owners that lack HasDefaultViewModelProviderFactory, or that return null, fall back to
        // CreationExtras.Empty, so the caller always gets a non-null value.
        if (extras == null)
            extras = CreationExtras.Empty.INSTANCE;
        return extras;
    }
}
