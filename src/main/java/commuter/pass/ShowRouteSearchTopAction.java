/*
 * Positive-button action of the registration info dialog. It first navigates from the list
 * fragment using NavigateLambda. It then launches a coroutine in the list view model's scope that
 * logs the route-search-top analytics event. Navigation is requested before the logging job is
 * scheduled, and neither step waits for the other.
 */
package commuter.pass;

import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListFragment;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ShowRouteSearchTopAction extends Lambda implements Function0 {
    public final GaldeBexListFragment fragment;

    public ShowRouteSearchTopAction(GaldeBexListFragment galdeBexListFragment) {
        super(0);
        this.fragment = galdeBexListFragment;
    }

    @Override
    public final Object invoke() {
        GaldeBexListFragment galdeBexListFragment = this.fragment;
        galdeBexListFragment.navigate(galdeBexListFragment, null, NavigateLambda.INSTANCE);
        GaldeBexListFragment fragment = this.fragment;
        KProperty<Object>[] kPropertyArr = GaldeBexListFragment.bindingProperties;
        GaldeBexListViewModel viewModel = fragment.getViewModel();
        // The null continuation suits the launch builder, which calls create with its own
        // completion to get the instance it runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowRouteSearchTopEventCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
