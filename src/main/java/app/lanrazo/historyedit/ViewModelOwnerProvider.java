/*
 * Adapts any no-argument function into a ViewModelStoreOwner supplier by casting its result on
 * each call.
 */
package app.lanrazo.historyedit;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 $provider;

    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.$provider = function0;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here.
        return (ViewModelStoreOwner)this.$provider.invoke();
    }
}
