/*
 * Supplies one shared zero-argument function that builds a new MapTopBottomSheetLayerFragment on
 * each invoke, and MapTopTab's LAYER entry holds its INSTANCE as the tab's fragment factory.
 */
package maptop;

import app.route.mapsheet.MapTopBottomSheetLayerFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LayerTabFactory extends FunctionReferenceImpl implements Function0 {
    public static final LayerTabFactory INSTANCE = new LayerTabFactory();

    public LayerTabFactory() {
        super(0, MapTopBottomSheetLayerFragment.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new MapTopBottomSheetLayerFragment();
    }
}
