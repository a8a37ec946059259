package poi.search.top;

public final class StationWebFragmentExtrasProducer extends t20.k_2 implements s20.a_2 {
    public final h20.f owner;

    public StationWebFragmentExtrasProducer(h20.f owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Extras are read only when the owner also implements androidx.lifecycle.r_2. Otherwise,
        // or when the owner returns null, the empty default below is used.
        androidx.lifecycle.f1_2 storeOwner = androidx.fragment.app.o0_2.c(owner);
        boolean hasDefaults = storeOwner instanceof androidx.lifecycle.r_2;
        i1.a_2 extras = null;
        androidx.lifecycle.r_2 defaultsOwner;
        if (hasDefaults) {
            defaultsOwner = (androidx.lifecycle.r_2) storeOwner;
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
