package app.map.overlay2;

import com.sysazo.components.map3.render.manager.thunder.NTThunderCondition;

/**
 * A single shared factory. Each invoke returns a new NTThunderCondition with its default settings.
 */
public final class ThunderConditionFactory extends t20.k_2 implements s20.a_2 {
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
