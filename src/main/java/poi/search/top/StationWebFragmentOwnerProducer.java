package poi.search.top;

public final class StationWebFragmentOwnerProducer extends t20.k_2 implements s20.a_2 {
    public final s20.a_2 ownerProducer;

    public StationWebFragmentOwnerProducer(s20.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The cast fails if the wrapped producer returns a value of any other type.
        return (androidx.lifecycle.f1_2) ownerProducer.invoke();
    }
}
