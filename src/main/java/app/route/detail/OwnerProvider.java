package app.route.detail;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The produced value must be a ViewModelStoreOwner, otherwise the cast throws.
 */
public final class OwnerProvider extends t20.k_2 implements s20.a_2 {
    public final s20.a_2 producer;

    public OwnerProvider(s20.a_2 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) producer.invoke();
    }
}
