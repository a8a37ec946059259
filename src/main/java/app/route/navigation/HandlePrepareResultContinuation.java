/*
 * Holds the suspended state of NavigationRouteViewModel.handlePrepareNavigationResult so that the
 * call can be resumed. L$0 and L$1 keep values across suspension, label records where to continue,
 * and result stores the value delivered on resumption.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel", f = "NavigationRouteViewModel.kt", l = {523, 533}, m = "handlePrepareNavigationResult")
public final class HandlePrepareResultContinuation extends ContinuationImpl {
    public NavigationRouteViewModel L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final NavigationRouteViewModel this$0;

    public HandlePrepareResultContinuation(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super HandlePrepareResultContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the next handlePrepareNavigationResult call as a
        // resumption of this continuation rather than a fresh start, which is why the other
        // arguments are passed as null and false.
        this.label |= Integer.MIN_VALUE;
        return NavigationRouteViewModel.handlePrepareNavigationResult(this.this$0, null, false, this);
    }
}
