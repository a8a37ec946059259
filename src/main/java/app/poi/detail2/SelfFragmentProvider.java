/*
 * Supplier that returns the captured fragment itself, used as the owner producer so a view model
 * is scoped to that fragment, not to its parent.
 */
package app.poi.detail2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelfFragmentProvider extends Lambda implements Function0 {

    public final Fragment fragment;

    public SelfFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
