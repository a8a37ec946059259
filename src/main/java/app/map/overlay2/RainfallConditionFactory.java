/*
 * Lazy initializer for the rainfall overlay: each invoke creates a rainfall condition with snow
 * edges turned on, and RainfallLayer passes the shared instance to LazyKt.lazy, so each layer has
 * one condition.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.rainfall.NTRainfallCondition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RainfallConditionFactory extends Lambda implements Function0 {
    public static final RainfallConditionFactory instance = new RainfallConditionFactory();

    public RainfallConditionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        NTRainfallCondition nTRainfallCondition = new NTRainfallCondition();
        nTRainfallCondition.setSnowEdge(true);
        return nTRainfallCondition;
    }
}
