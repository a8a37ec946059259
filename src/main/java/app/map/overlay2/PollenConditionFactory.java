/*
 * Lazy initializer for the pollen overlay: each invoke returns a fresh pollen condition with its
 * default settings, and PollenLayer wraps the shared instance in LazyKt.lazy so each layer has one
 * condition.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.pollen.NTPollenCondition;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PollenConditionFactory extends Lambda implements Function0 {
    public static final PollenConditionFactory instance = new PollenConditionFactory();

    public PollenConditionFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new NTPollenCondition();
    }
}
