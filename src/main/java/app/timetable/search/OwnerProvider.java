package app.timetable.search;

/**
 * Casts whatever the wrapped provider returns; any other type throws ClassCastException.
 */
public final class OwnerProvider extends t20.k_2 implements s20.a_2 {
    public final s20.a_2 owner;

    public OwnerProvider(s20.a_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return (androidx.lifecycle.f1_2) owner.invoke();
    }
}
