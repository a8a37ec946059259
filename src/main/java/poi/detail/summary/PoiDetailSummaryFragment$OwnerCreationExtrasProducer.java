/*
 * Resolves creation extras for PoiDetailSummaryFragment's parent-scoped view model. It takes the
 * owner from the shared lazy and uses that owner's default extras when the owner implements
 * HasDefaultViewModelProviderFactory. If the owner does not implement it, or returns null, it
 * falls back to CreationExtras.Empty.
 */
package poi.detail.summary;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class PoiDetailSummaryFragment$OwnerCreationExtrasProducer extends Lambda implements Function0 {
    public final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        // Reading the shared lazy resolves the owner once; the store and factory producers reuse
        // the same owner.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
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
        // Never returns null, so the view model provider always gets an extras object.
        return extras == null ? CreationExtras.Empty.INSTANCE : extras;
    }

    public PoiDetailSummaryFragment$OwnerCreationExtrasProducer(Lazy ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
