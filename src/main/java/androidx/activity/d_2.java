package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.n_2;
import androidx.fragment.app.y;
import androidx.lifecycle.SavedStateHandle;

/**
 * Produces a saved-state Bundle chosen by a. Kinds 0–2 have explicit casts; any other value treats
 * b as s0_2.
 */
public final class d_2 implements v1.b_2.b_3 {
    public final int a;
    public final Object b;

    public d_2(Object source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Bundle a() {
        // b must match the type cast in the selected case, or a ClassCastException is thrown.
        switch (this.a) {
            case 0:
                return ComponentActivity.c((ComponentActivity) this.b);
            case 1:
                return n_2.h((n_2) this.b);
            case 2:
                return ((y) this.b).d0();
            default:
                return androidx.lifecycle.s0_2.a((SavedStateHandle) this.b);
        }
    }
}
