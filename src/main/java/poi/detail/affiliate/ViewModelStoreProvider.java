package poi.detail.affiliate;

import androidx.fragment.app.v0_2;

import stdlib.Lazy;

import functions.Function0;

import runtime.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        // The owner is read through the Lazy only when this provider is invoked.
        return v0_2.t(this.owner, "owner.viewModelStore");
    }
    
    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.owner = lazy;
    }
}
