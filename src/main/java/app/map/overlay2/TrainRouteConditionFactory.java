/*
 * Builds the train route condition for TrainRouteLayer's lazy holder, creating a new one on each
 * invoke. The static instance lets every layer share the same factory object.
 */
package app.map.overlay2;

import com.sysazo.components.map3.render.manager.trainroute.NTTrainRouteCondition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrainRouteConditionFactory extends Lambda implements Function0 {
    public static final TrainRouteConditionFactory instance;

    public TrainRouteConditionFactory() {
        super(0);
    }

    static {
        instance = new TrainRouteConditionFactory();
    }

    @Override
    public final NTTrainRouteCondition invoke() {
        // The condition starts hidden, so isVisible reports false until show is called.
        NTTrainRouteCondition condition = new NTTrainRouteCondition();
        condition.setVisible(false);
        return condition;
    }
}
