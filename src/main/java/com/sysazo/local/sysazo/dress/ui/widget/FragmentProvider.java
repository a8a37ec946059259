/*
 * Returns the fragment it was built with. In the progress dialog this is the producer wrapped by
 * ViewModelStoreOwnerProvider, which makes the fragment itself the view model owner.
 */
package com.sysazo.local.sysazo.dress.ui.widget;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {

    public final Fragment $this_viewModelLazy;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModelLazy = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModelLazy;
    }

}
