/*
 * Keeps the state of SelvoNexViewModel's loadSelectStationNodeId, named in its DebugMetadata,
 * between suspensions: a step label, the last result and view model references. On resume,
 * invokeSuspend records the result and calls model.loadAreaAround with three zero arguments,
 * passing itself as continuation.
 */
package app.selvonex.coroutine;

import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel", f = "SelvoNexViewModel.kt", l = {251}, m = "loadSelectStationNodeId")
public final class LoadSelectStationNodeIdContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final SelvoNexViewModel model;
    public SelvoNexViewModel viewModel;

    public LoadSelectStationNodeIdContinuation(
            SelvoNexViewModel model,
            Continuation<? super LoadSelectStationNodeIdContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit while the lower bits of label keep the step number.
        this.label |= Integer.MIN_VALUE;
        return model.loadAreaAround(0, 0, 0, this);
    }
}
