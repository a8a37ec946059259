/*
 * Adapts an owner producer into the body of the owner lazy, casting its result so a producer of
 * another type fails with ClassCastException on first access.
 */
package com.sysazo.local.sysazo.uicommon.system.login;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoutFragment$StoreOwnerProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer;

    public LogoutFragment$StoreOwnerProvider(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }

}
