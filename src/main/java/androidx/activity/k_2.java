package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Adds access to the back-press dispatcher on top of a0.
 */
public interface k_2 extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
