package poi.search.top;

/**
 * Producer that StationWebFragment uses to obtain the view model store from the shared owner.
 */
public final class StationWebFragmentStoreProducer extends t20.k_2 implements s20.a_2 {
    public final h20.f owner;

    public StationWebFragmentStoreProducer(h20.f owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.v0_2.t(owner, "owner.viewModelStore");
    }
}
