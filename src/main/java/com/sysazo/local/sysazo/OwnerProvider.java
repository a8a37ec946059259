/*
 * Invokes the wrapped function and casts its result to ViewModelStoreOwner. A result that is not
 * an owner fails with ClassCastException when the owner lazy is first read.
 */
package com.sysazo.local.sysazo;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {

    public final Function0 function;

    public OwnerProvider(Function0 function) {
        super(0);
        this.function = function;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) function.invoke();
    }

}
