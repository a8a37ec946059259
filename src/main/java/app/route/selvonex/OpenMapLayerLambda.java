/*
 * Click handler for the map row that BuildAreaListLambda appends last. It asks the value send
 * helper to navigate using the direction built by NavigateToTrainRouteLambda.
 */
package app.route.selvonex;

import com.sysazo.local.sysazo.route.ui.selvonex.areaselect.SelvoNexAreaSelectFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * 路線レイヤーの地図画面へ遷移する
 */
public final class OpenMapLayerLambda extends Lambda implements Function0 {
    public final SelvoNexAreaSelectFragment fragment;

    @Override
    public Object invoke() {
        SelvoNexAreaSelectFragment self = fragment;
        // A new NavigateToTrainRouteLambda is made on each click. The arguments are therefore read
        // when that lambda runs, not when the list is built.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(self, self, null, new NavigateToTrainRouteLambda(self), 1, null);
        return Unit.INSTANCE;
    }

    public OpenMapLayerLambda(SelvoNexAreaSelectFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
