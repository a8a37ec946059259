/*
 * Returns the fragment it was built with; the sheet wraps itself in this so
 * ViewModelStoreOwnerProvider resolves the sheet as its view model's store owner.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalraTecNotificationDateSelectSheet$FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public TalraTecNotificationDateSelectSheet$FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }

}
