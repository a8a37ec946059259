/*
 * Calls the wrapped provider and casts the result to ViewModelStoreOwner; a provider that returns
 * another type throws ClassCastException. The shared owner lazy caches the outcome.
 */
package com.sysazo.local.sysazo.route.ui.condition;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlightCompanyViewModelStoreOwnerLambda extends Lambda implements Function0 {

    public final Function0 provider;

    public FlightCompanyViewModelStoreOwnerLambda(final Function0 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
