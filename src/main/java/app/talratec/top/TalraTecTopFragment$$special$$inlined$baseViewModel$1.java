/*
 * Owner producer for the fragment's own view model: it always returns the fragment it was built
 * with, so that view model is scoped to this fragment.
 */
package app.talratec.top;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TalraTecTopFragment$$special$$inlined$baseViewModel$1 extends Lambda implements Function0 {
    public final Fragment fragment;

    public TalraTecTopFragment$$special$$inlined$baseViewModel$1(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
