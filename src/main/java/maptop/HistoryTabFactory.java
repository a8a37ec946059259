/*
 * Supplies one shared zero-argument function that builds a new MeldeRiaFragment on each invoke,
 * and MapTopTab's HISTORY entry holds its INSTANCE as that tab's fragment factory.
 */
package maptop;

import melderia.coroutines.MeldeRiaFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HistoryTabFactory extends FunctionReferenceImpl implements Function0 {
    public static final HistoryTabFactory INSTANCE = new HistoryTabFactory();

    public HistoryTabFactory() {
        super(0, MeldeRiaFragment.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new MeldeRiaFragment();
    }
}
