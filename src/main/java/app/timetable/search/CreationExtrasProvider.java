package app.timetable.search;

/**
 * Uses the owner's default creation extras when it has them. If the owner has none, or they are
 * null, the fixed fallback extras are returned.
 */
public final class CreationExtrasProvider extends t20.k_2 implements s20.a_2 {
    public final h20.f ownerLazy;

    public CreationExtrasProvider(h20.f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        androidx.lifecycle.f1_2 storeOwner = androidx.fragment.app.o0_2.c(this.ownerLazy);
        androidx.lifecycle.r_2 returnN = storeOwner instanceof androidx.lifecycle.r_2 ? (androidx.lifecycle.r_2) storeOwner : null;
        i1.a_2 defaultViewModelCreationExtras = returnN != null ? returnN.getDefaultViewModelCreationExtras() : null;
        return defaultViewModelCreationExtras == null ? i1.a_2.a_3.b : defaultViewModelCreationExtras;
    }
}
