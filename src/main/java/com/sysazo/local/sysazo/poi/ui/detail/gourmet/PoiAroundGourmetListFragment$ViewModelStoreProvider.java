package com.sysazo.local.sysazo.poi.ui.detail.gourmet;

import androidx.activity.result.d_2;

import functions.NoArgFunction;

import jvmsupport.LambdaBase;

import lazyvalue.LazyValue;

/**
 * Reads the store through the shared owner lazy, the same one the creation extras provider uses.
 */
public final class PoiAroundGourmetListFragment$ViewModelStoreProvider extends LambdaBase implements NoArgFunction {
    public final LazyValue owner;

    @Override
    public final java.lang.Object invoke() {
        return d_2.e(this.owner, "owner.viewModelStore");
    }

    public PoiAroundGourmetListFragment$ViewModelStoreProvider(LazyValue ownerLazy) {
        super(0);
        this.owner = ownerLazy;
    }
}
