/*
 * Produces the CreationExtras for building a view model: it resolves the store owner from a shared
 * lazy value and takes that owner's default extras.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.sydelia;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasProducer extends Lambda implements Function0 {

    public final Lazy ownerLazy;
    @Override
    public final Object invoke() {

        CreationExtras creationExtras;

        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.ownerLazy.getValue());

        if (owner instanceof HasDefaultViewModelProviderFactory) {
            creationExtras = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        else {
            creationExtras = null;
        }
        // Both an owner without a default factory and a factory whose extras are null end up with
        // CreationExtras.Empty, so invoke never returns null.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }

    public CreationExtrasProducer(Lazy lazy) {

        super(0);
        this.ownerLazy = lazy;
    }
}
