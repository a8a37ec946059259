/*
 * Adapts a no-argument producer into one returning a ViewModelStoreOwner, for the pager owner
 * lazy; the cast throws ClassCastException if the produced value is not an owner.
 */
package app.route.initialsettings;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagerOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0 producer;

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.producer.invoke();
    }

    public PagerOwnerProvider(Function0 function0) {
        super(0);
        this.producer = function0;
    }
}
