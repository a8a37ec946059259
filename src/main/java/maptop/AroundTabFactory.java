/*
 * Supplies one shared zero-argument function that builds a new MapTopAroundSheetFragment on each
 * invoke, and MapTopTab's AROUND entry holds its INSTANCE as the tab's fragment factory.
 */
package maptop;

import app.maptop.around.MapTopAroundSheetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AroundTabFactory extends FunctionReferenceImpl implements Function0 {
    public static final AroundTabFactory INSTANCE = new AroundTabFactory();

    public AroundTabFactory() {
        // Describes this function as a reference to the no-argument constructor of
        // MapTopAroundSheetFragment.
        super(0, MapTopAroundSheetFragment.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new MapTopAroundSheetFragment();
    }
}
