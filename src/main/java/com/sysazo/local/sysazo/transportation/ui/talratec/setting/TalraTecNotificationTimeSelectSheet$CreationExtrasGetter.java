/*
 * Produces the CreationExtras for the time sheet's view model from the shared store owner Lazy,
 * falling back to CreationExtras.Empty when the owner offers no defaults.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalraTecNotificationTimeSelectSheet$CreationExtrasGetter extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Lazy owner;

    public TalraTecNotificationTimeSelectSheet$CreationExtrasGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final CreationExtras invoke() {
        // Reading the Lazy resolves the owner on first use; through ViewModelStoreOwnerProvider
        // and FragmentProvider that owner is the sheet itself.
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.owner.getValue());
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)owner : null;
        CreationExtras creationExtras = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : null;
        // Extras from the owner pass through unchanged; an owner without default factory support
        // or a null result both end as Empty.INSTANCE.
        return creationExtras == null ? CreationExtras.Empty.INSTANCE : creationExtras;
    }
}
