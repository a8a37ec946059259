/*
 * Creates a new NTThunderCondition on each invoke. ThunderLayer passes the single shared instance
 * to Kotlin's lazy, so the condition is only built on first use.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.thunder.NTThunderCondition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThunderConditionFactory extends Lambda implements Function0 {
    public static final ThunderConditionFactory instance;

    public ThunderConditionFactory() {
        super(0);
    }

    static {
        instance = new ThunderConditionFactory();
    }

    @Override
    public final NTThunderCondition invoke() {
        return new NTThunderCondition();
    }
}
