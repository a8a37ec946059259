package app.lanrazo.historyedit;

import androidx.fragment.app.v0_2;
import h20.Lazy;
import s20.Function0;
import t20.Lambda;

/**
 * Reads the view model store of the lazily resolved owner. The owner is only resolved when the
 * store is first needed.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object invoke() {
        return v0_2.t(this.$owner$delegate, "owner.viewModelStore");
    }
}
