/*
 * Suspend block of two arguments that, for a received RouteSearchMode, may start a coroutine that
 * enables a given TransferMethod on the TotalNaviTopViewModel. Nothing happens when the mode is
 * null, when the view model's route-use-section value is null, or when the method is not allowed
 * for that mode. Each invoke makes a fresh copy through create, stores the mode in it and runs
 * invokeSuspend at once.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import route3.RouteRulesKt;
import route3.TransferMethod;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.top.TotalNaviTopViewModel$setupUseSectionTransferMethod$1", f = "TotalNaviTopViewModel.kt", l = {}, m = "invokeSuspend")
public final class UseSectionTransferMethodSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create from the first argument and read only inside invokeSuspend.
    public Object mode;
    public final TotalNaviTopViewModel viewModel;
    public final TransferMethod transferMethod;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RouteSearchMode routeSearchMode = (RouteSearchMode) this.mode;
        if (routeSearchMode != null) {
            // A null route-use-section value stops here, before the allowed-methods check.
            if (this.viewModel.getRouteUseSection().getValue() == null) {
                return Unit.INSTANCE;
            }
            TotalNaviTopViewModel viewModel = this.viewModel;
            TransferMethod transferMethod = this.transferMethod;
            // The launch happens only if the mode's allowed methods contain this transfer method;
            // otherwise the block just returns Unit.
            if (RouteRulesKt.getAllowedTransferMethods(routeSearchMode).contains(transferMethod)) {
                // The enabling work runs in the view model's scope with the default start, so this
                // block returns without waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> EnableTransferMethodContinuationKt.toEnableTransferMethod(viewModel, routeSearchMode, transferMethod, continuation));
            }
        }
        return Unit.INSTANCE;
    }

    public UseSectionTransferMethodSetup(TotalNaviTopViewModel totalNaviTopViewModel, TransferMethod transferMethod, Continuation<? super UseSectionTransferMethodSetup> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = totalNaviTopViewModel;
        this.transferMethod = transferMethod;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        UseSectionTransferMethodSetup setup = new UseSectionTransferMethodSetup(viewModel, transferMethod, (Continuation) continuation);
        setup.mode = obj;
        return (Continuation<Unit>) (Continuation) setup;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object mode, Object continuation) {
        // The cast to RouteSearchMode means a first argument of any other type fails with
        // ClassCastException before any work is done.
        return ((UseSectionTransferMethodSetup) (Object) create((RouteSearchMode) mode, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
