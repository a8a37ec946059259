package androidx.activity;

import android.content.Context;

import androidx.fragment.app.n_2;

/**
 * The kind selects which context callback runs. Any non-zero kind casts b to n_2, so b must be
 * one.
 */
public final class b_2 implements d.b_2 {
    public final int a;
    public final ComponentActivity b;

    public b_2(ComponentActivity componentActivity, int kind) {
        this.a = kind;
        this.b = componentActivity;
    }

    @Override
    public final void a(Context context) {
        // Only kind 0 is treated as a ComponentActivity; every other value takes the default
        // branch.
        switch (this.a) {
            case 0:
                ComponentActivity.b(this.b, context);
                return;
            default:
                n_2.g((n_2) this.b, context);
                return;
        }
    }
}
