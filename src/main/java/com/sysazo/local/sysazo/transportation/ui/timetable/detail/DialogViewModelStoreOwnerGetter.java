/*
 * Wraps another zero-argument function and casts its result to ViewModelStoreOwner. The caution
 * dialog feeds it a DialogFragmentGetter, so the owner is the dialog itself.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DialogViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 getter;

    public DialogViewModelStoreOwnerGetter(Function0 getter) {
        super(0);
        this.getter = getter;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.getter.invoke();
    }
}
