/*
 * Supplies the Bundle a SavedStateRegistry stores, by delegating to the object b according to the
 * fixed kind a. The object must match the cast for its kind, or saveState throws
 * ClassCastException.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

/**
 * Produces a saved-state Bundle chosen by a. Kinds 0–2 have explicit casts; any other value treats
 * b as SavedStateHandle.
 */
public final class d_2 implements SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public d_2(Object source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Bundle saveState() {
        switch (this.a) {
            case 0:
                return ComponentActivity.c((ComponentActivity) this.b);
            case 1:
                return FragmentActivity.h((FragmentActivity) this.b);
            case 2:
                return ((FragmentManager) this.b).saveAllStateInternal();
            default:
                // Every kind outside 0 to 2, including negative values, goes through the handle's
                // own provider.
                return ((SavedStateHandle) this.b).savedStateProvider().saveState();
        }
    }
}
