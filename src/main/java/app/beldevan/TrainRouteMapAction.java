/*
 * Click callback for the last row of the area list; it sends the shared TrainRouteMapLambda
 * through the fragment's helper and returns Unit.
 */
package app.beldevan;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class TrainRouteMapAction extends Lambda implements Function0 {
    public final SelvoNexFragment fragment;

    public TrainRouteMapAction(SelvoNexFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SelvoNexFragment fragment = this.fragment;
        // The fragment is both sender and target, the same way the fragment's own callbacks send.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, TrainRouteMapLambda.instance, 1, null);
        return Unit.INSTANCE;
    }
}
