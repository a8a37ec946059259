/*
 * Runs when deletion of a pass has been confirmed. It reads the pass number from the captured
 * response and shows a loading indicator through the list view model's error handler. It then
 * launches DeleteGaldeBexCoroutine for that pass number in the view model's scope. The job is tied
 * to the view model, not to the fragment, so it is cancelled when the view model is cleared.
 */
package commuter.pass;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListFragment;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineStart;

public final class DeletePassAction extends Lambda implements Function0 {
    public final GaldeBexListFragment fragment;
    public final GaldeBexResponse response;

    public DeletePassAction(GaldeBexListFragment galdeBexListFragment, GaldeBexResponse galdeBexResponse) {
        super(0);
        this.fragment = galdeBexListFragment;
        this.response = galdeBexResponse;
    }

    @Override
    public final Object invoke() {
        GaldeBexListFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = GaldeBexListFragment.bindingProperties;
        GaldeBexListViewModel viewModel = fragment.getViewModel();
        String str = this.response.passNo;
        Objects.requireNonNull(viewModel);
        // A null pass number throws here, before the loading indicator is shown.
        Intrinsics.checkNotNullParameter(str, "passNo");
        // Loading is shown synchronously, before the coroutine is even scheduled, so the indicator
        // appears at once.
        viewModel.getErrorHandler().showLoading(null);
        // With the default start mode the coroutine is scheduled right away. invoke returns
        // without waiting for the deletion to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteGaldeBexCoroutine(viewModel, str).invoke(continuation));
        return Unit.INSTANCE;
    }
}
