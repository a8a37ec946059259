/*
 * Lazy initializer for the snow depth overlay: each invoke builds a condition that starts hidden
 * and in 3D mode, so nothing draws until SnowDepthLayer.show sets it visible.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.snowdepth.NTSnowDepthCondition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SnowDepthConditionFactory extends Lambda implements Function0 {
    public static final SnowDepthConditionFactory instance = new SnowDepthConditionFactory();

    public SnowDepthConditionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NTSnowDepthCondition nTSnowDepthCondition = new NTSnowDepthCondition();
        nTSnowDepthCondition.setIsVisible(false);
        nTSnowDepthCondition.setIs3D(true);
        return nTSnowDepthCondition;
    }
}
