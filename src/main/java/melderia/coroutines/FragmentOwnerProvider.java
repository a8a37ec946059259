/*
 * Returns the captured fragment. BaseMeldeRiaFragment wraps it in StoreOwnerProvider to serve as
 * the lazy view model owner.
 */
package melderia.coroutines;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The same fragment is returned on every call. Because the owner is lazy, it is read only
        // once.
        return this.$this_viewModels;
    }
}
