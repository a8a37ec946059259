/*
 * Chooses the ViewModelProvider.Factory that creates TimetableFilterEditViewModel. It reads the
 * same lazy owner as OwnerViewModelStore and OwnerCreationExtras, so the store, the extras and the
 * factory all come from one owner.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelFactory extends Lambda implements Function0 {
    /**
     * Fallback source of the factory when the owner provides none.
     */
    public final Fragment fragment;
    public final Lazy lazyOwner;

    public OwnerViewModelFactory(Fragment $outer, Lazy $outer2) {
        super(0);
        this.fragment = $outer;
        this.lazyOwner = $outer2;
    }
    @Override
    public Object invoke() {
        ViewModelProvider.Factory factory;
        ViewModelStoreOwner owner = ((ViewModelStoreOwner) this.lazyOwner.getValue());
        // The owner is cast only if it implements HasDefaultViewModelProviderFactory; otherwise
        // factoryOwner stays null and the fragment's factory is used.
        HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory) (!(owner instanceof HasDefaultViewModelProviderFactory) ? null : owner);
        // Prefers the owner's default factory and falls back to the fragment's.
        if (factoryOwner == null || (factory = factoryOwner.getDefaultViewModelProviderFactory()) == null) {
            factory = this.fragment.getDefaultViewModelProviderFactory();
        }
        return factory;
    }
}
