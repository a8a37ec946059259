package app.trafficinfo.nav;

import androidx.lifecycle.f1_2;

/**
 * Returns the wrapped producer's result cast to f1_2. Any other type throws ClassCastException.
 */
public final class ViewModelStoreOwnerProducer extends t20.k_2 implements s20.a_2 {
    public final s20.a_2 ownerProducer;

    public ViewModelStoreOwnerProducer(s20.a_2 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (f1_2) ownerProducer.invoke();
    }
}
