package poi.detail.summary;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import core.LazyValue;
import functions.Action0;
import runtime.LambdaBase;
import viewmodelextras.ModelCreationExtras;

/**
 * Supplies creation extras for the view model scoped to the parent fragment.
 */
public final class PoiDetailSummaryFragment$OwnerCreationExtrasProducer extends LambdaBase implements Action0 {
    public final LazyValue ownerLazy;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = FragmentViewModelLazyKt.viewModelOwner(ownerLazy);
        boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
        ModelCreationExtras extras = null;
        HasDefaultViewModelProviderFactory defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // An owner without default factory support, or one returning null extras, yields the empty
        // extras instead of null.
        return extras == null ? ModelCreationExtras.Empty.INSTANCE : extras;
    }

    public PoiDetailSummaryFragment$OwnerCreationExtrasProducer(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
