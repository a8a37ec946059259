package melderia.coroutines;

import androidx.fragment.app.v0_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Lazy $owner$delegate;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Gives the view model the store of the lazily resolved owner.
        return v0_2.t(this.$owner$delegate, "owner.viewModelStore");
    }
}
