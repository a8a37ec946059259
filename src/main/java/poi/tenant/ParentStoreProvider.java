package poi.tenant;

import androidx.fragment.app.v0_2;

import t20.k_2;

/**
 * Hands over the view model store of the lazily resolved parent.
 */
public final class ParentStoreProvider extends k_2 implements s20.a_2 {
    public final h20.f lazy;

    public ParentStoreProvider(h20.f lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.lazy, "owner.viewModelStore");
    }
}
