/*
 * Returns, when invoked, the view-model store of the lazily produced owner, which for the font
 * size sheet is the sheet itself, so its view model lives as long as that fragment.
 */
package com.sysazo.local.sysazo.map.parts;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class MapFontSizeSelectSheet$OwnerViewModelStore extends Lambda implements Function0 {
    public final /* synthetic */ Lazy $owner$delegate;

    @Override
    public final Object invoke() {
        return ((ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }

    public MapFontSizeSelectSheet$OwnerViewModelStore(Lazy lazy$delegate) {
        super(0);
        this.$owner$delegate = lazy$delegate;
    }
}
