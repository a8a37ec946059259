/*
 * Returns the very fragment it was constructed with; in the edit-map screen this makes that
 * fragment the ViewModel owner.
 */
package com.sysazo.local.sysazo.mypage.ui.poi;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentProvider extends Lambda implements Function0 {
    public final Fragment $this_parentFragmentViewModels;

    public ParentFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_parentFragmentViewModels = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$this_parentFragmentViewModels;
    }
}
