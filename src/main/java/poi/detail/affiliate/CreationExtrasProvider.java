package poi.detail.affiliate;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import stdlib.Lazy;

import functions.Function0;

import runtime.Lambda;

import viewmodel.init.CreationExtras;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        ViewModelStoreOwner ownerOf = o0_2.c(this.owner);
        CreationExtras obj = null;
        // An owner without default-factory support, or one that returns null extras, falls back to
        // CreationExtras.Empty, so the result is never null.
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = ownerOf instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) ownerOf : null;
        if (hasDefaultViewModelProviderFactory != null) {
            obj = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        return obj == null ? CreationExtras.Empty.INSTANCE : obj;
    }
    
    public CreationExtrasProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
