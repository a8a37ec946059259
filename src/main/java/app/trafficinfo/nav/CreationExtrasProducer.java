package app.trafficinfo.nav;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.r_2;

/**
 * Uses the owner's creation extras only when the owner is an r_2 and returns non-null extras.
 */
public final class CreationExtrasProducer extends t20.k_2 implements s20.a_2 {
    public final h20.f lazyOwner;

    public CreationExtrasProducer(h20.f lazyOwner) {
        super(0);
        this.lazyOwner = lazyOwner;
    }

    @Override
    public final Object invoke() {
        f1_2 owner = o0_2.c(lazyOwner);
        boolean hasDefaults = owner instanceof r_2;
        i1.a_2 extras = null;
        r_2 defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (r_2) owner;
        } else {
            defaultsOwner = null;
        }
        if (defaultsOwner != null) {
            extras = defaultsOwner.getDefaultViewModelCreationExtras();
        }
        // Falls back to empty extras when the owner provides none.
        return extras == null ? i1.a_2.a_3.b : extras;
    }
}
