/*
 * Answers one of two lookups chosen by kind. Kind 0 returns target itself as a Fragment. Any other
 * kind forces target as a Lazy of a ViewModelStoreOwner and returns that owner's ViewModelStore. A
 * target of the wrong type throws ClassCastException.
 */
package app.combine;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerLookup extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return (Fragment) target;
            default:
                return ((ViewModelStoreOwner) ((Lazy) target).getValue()).getViewModelStore();
        }
    }

    public OwnerLookup(Object target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
