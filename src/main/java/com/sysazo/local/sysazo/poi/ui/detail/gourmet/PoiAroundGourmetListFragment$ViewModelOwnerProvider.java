package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import androidx.lifecycle.ViewModelStoreOwner;

import functions.NoArgFunction;

import jvmsupport.LambdaBase;

public final class PoiAroundGourmetListFragment$ViewModelOwnerProvider extends LambdaBase implements NoArgFunction {
    public final NoArgFunction provider;

    @Override
    public final java.lang.Object invoke() {
        // The cast makes a provider that returns something other than a ViewModelStoreOwner fail
        // here with ClassCastException.
        return (ViewModelStoreOwner) this.provider.invoke();
    }

    public PoiAroundGourmetListFragment$ViewModelOwnerProvider(NoArgFunction ownerProducer) {
        super(0);
        this.provider = ownerProducer;
    }
}
