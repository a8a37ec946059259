package app.route.detail;

/**
 * Supplies the parent owner's ViewModelStore, so pages share the detail view model.
 */
public final class ParentOwnerViewModelStoreProvider extends t20.k_2 implements s20.a_2 {
    public final h20.f owner;

    public ParentOwnerViewModelStoreProvider(h20.f owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.v0_2.t(owner, "owner.viewModelStore");
    }
}
