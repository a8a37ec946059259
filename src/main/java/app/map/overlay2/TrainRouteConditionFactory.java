package app.map.overlay2;

import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteCondition;

public final class TrainRouteConditionFactory extends t20.k_2 implements s20.a_2 {
    public static final TrainRouteConditionFactory instance;

    public TrainRouteConditionFactory() {
        super(0);
    }

    static {
        instance = new TrainRouteConditionFactory();
    }

    @Override
    public final NTTrainRouteCondition invoke() {
        // The condition starts hidden, so isVisible2 reports false until show is called.
        NTTrainRouteCondition condition = new NTTrainRouteCondition();
        condition.setVisible(false);
        return condition;
    }
}
