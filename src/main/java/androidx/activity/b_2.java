package androidx.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

/**
 * The kind selects which context callback runs. Any non-zero kind casts b to FragmentActivity, so b must be
 * one.
 */
public final class b_2 implements OnContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public b_2(ComponentActivity componentActivity, int kind) {
        this.a = kind;
        this.b = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Only kind 0 is treated as a ComponentActivity; every other value takes the default
        // branch.
        switch (this.a) {
            case 0:
                ComponentActivity.b(this.b, context);
                return;
            default:
                FragmentActivity.g((FragmentActivity) this.b, context);
                return;
        }
    }
}
