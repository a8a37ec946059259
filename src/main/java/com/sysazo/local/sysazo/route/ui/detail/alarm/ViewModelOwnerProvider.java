/*
 * Adapts a fragment producer into the ViewModelStoreOwner producer that the shared lazy wraps.
 * Fragment implements ViewModelStoreOwner, so the cast holds for any fragment returned.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    public final Function0<? extends Fragment> $ownerProducer;

    public ViewModelOwnerProvider(Function0<? extends Fragment> function0) {
        super(0);
        this.$ownerProducer = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner) this.$ownerProducer.invoke();
    }
}
