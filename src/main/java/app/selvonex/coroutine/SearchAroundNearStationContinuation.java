/*
 * Holds the state of SelvoNexViewModel's searchAroundNearStation, named in its DebugMetadata,
 * between suspensions: a step label, the last result, a Poi.Node and view model references. On
 * resume, invokeSuspend stores the result, marks label, and calls model.selectCurrentLocationArea
 * with itself as continuation.
 */
package app.selvonex.coroutine;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.selvonex.top.SelvoNexViewModel", f = "SelvoNexViewModel.kt", l = {314, 322, 342}, m = "searchAroundNearStation")
public final class SearchAroundNearStationContinuation extends ContinuationImpl {
    public int label;
    public Poi.Node node;
    public Object result;
    public final SelvoNexViewModel model;
    public SelvoNexViewModel viewModel;

    public SearchAroundNearStationContinuation(SelvoNexViewModel model, Continuation<? super SearchAroundNearStationContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set; the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return model.selectCurrentLocationArea(this);
    }
}
