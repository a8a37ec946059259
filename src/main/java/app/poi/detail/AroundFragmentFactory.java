/*
 * A shared, stateless zero-argument function that builds a new PoiDetailAroundFragment on every
 * invoke; PoiDetailTab.AroundTab returns it as its fragment factory.
 */
package app.poi.detail;

import app.poi.detail2.PoiDetailAroundFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AroundFragmentFactory extends Lambda implements Function0 {
    public static final AroundFragmentFactory instance = new AroundFragmentFactory();

    public AroundFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new PoiDetailAroundFragment();
    }
}
