/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner, failing with
 * ClassCastException if it is not one; BaseSelvoNexFragment wraps FragmentSupplier, making the
 * fragment the owner.
 */
package app.selvonex.coroutine;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    public final Function0 supplier;

    public ViewModelOwnerSupplier(Function0 supplier) {
        super(0);
        this.supplier = supplier;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) supplier.invoke();
    }
}
