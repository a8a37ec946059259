/*
 * Supplies the lazy initializer for the illumination overlay: each invoke builds a new
 * illumination condition limited to a zoom range of 8 to 21.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.illumination.NTIlluminationCondition;

import app.map3.FloatPair;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IlluminationConditionFactory extends Lambda implements Function0 {
    /**
     * Shared instance that IlluminationLayer passes to LazyKt.lazy, so it runs once per layer.
     */
    public static final IlluminationConditionFactory instance = new IlluminationConditionFactory();

    public IlluminationConditionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NTIlluminationCondition nTIlluminationCondition = new NTIlluminationCondition();
        nTIlluminationCondition.setZoomRange(new FloatPair(8.0f, 21.0f));
        return nTIlluminationCondition;
    }
}
