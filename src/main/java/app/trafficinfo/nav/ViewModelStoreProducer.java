package app.trafficinfo.nav;

import androidx.fragment.app.v0_2;

/**
 * Supplies the view model store for the shared view model, taken from lazyOwner.
 */
public final class ViewModelStoreProducer extends t20.k_2 implements s20.a_2 {
    public final h20.f lazyOwner;

    public ViewModelStoreProducer(h20.f lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(lazyOwner, "owner.viewModelStore");
    }
}
