package androidx.activity;

import androidx.lifecycle.a0;

/**
 * Adds access to the back-press dispatcher on top of a0.
 */
public interface k_2 extends a0 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
