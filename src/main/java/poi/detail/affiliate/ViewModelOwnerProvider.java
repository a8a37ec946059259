/*
 * Wraps another provider and casts its result to ViewModelStoreOwner; it is the initializer of the
 * shared owner lazy.
 */
package poi.detail.affiliate;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda implements Function0 {
    public final Function0 provider;

    @Override
    public final Object invoke() {
        // A result that is not a ViewModelStoreOwner fails here with ClassCastException.
        return (ViewModelStoreOwner) this.provider.invoke();
    }
    
    public ViewModelOwnerProvider(Function0 function0) {
        super(0);
        this.provider = function0;
    }
}
