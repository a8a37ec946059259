package app.route.detail;

/**
 * Supplies the ViewModelStore of the lazily resolved owner.
 */
public final class OwnerViewModelStoreProvider extends t20.k_2 implements s20.a_2 {
    public final h20.f owner;

    public OwnerViewModelStoreProvider(h20.f owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.v0_2.t(owner, "owner.viewModelStore");
    }
}
