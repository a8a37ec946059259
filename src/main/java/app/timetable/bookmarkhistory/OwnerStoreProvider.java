package app.timetable.bookmarkhistory;

import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Casts the wrapped provider's result to ViewModelStoreOwner. A result of any other type throws
 * ClassCastException when first invoked.
 */
public final class OwnerStoreProvider extends t20.k_2 implements s20.a_2 {
    public final s20.a_2 provider;

    public OwnerStoreProvider(s20.a_2 function0) {
        super(0);
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
