/*
 * PoiDetailTab.VelviVexTab returns this shared instance as its factory, so the tab can be asked
 * for it repeatedly without allocating.
 */
package app.poi.detail;

import velvivex.VelviVexFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory; every invoke returns a new VelviVexFragment.
 */
public final class VelviVexFragmentFactory extends Lambda implements Function0 {
    public static final VelviVexFragmentFactory instance = new VelviVexFragmentFactory();

    public VelviVexFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new VelviVexFragment();
    }
}
