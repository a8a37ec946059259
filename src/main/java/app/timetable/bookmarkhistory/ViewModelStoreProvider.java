package app.timetable.bookmarkhistory;

/**
 * Supplies the viewModelStore of the lazily resolved owner for the view model lookup.
 */
public final class ViewModelStoreProvider extends t20.k_2 implements s20.a_2 {
    public final h20.f ownerLazy;

    public ViewModelStoreProvider(h20.f ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        return androidx.fragment.app.v0_2.t(this.ownerLazy, "owner.viewModelStore");
    }
}
