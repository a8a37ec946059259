/*
 * Turns a search word into a road search that runs in the road search top view model's scope. The
 * fragment supplies the view model at call time, and the word is checked for null. The load action
 * coroutine then receives both the view model and a SearchAction wrapping the word.
 */
package trafficinfo.search;

import com.sysazo.local.sysazo.transportation.ui.trafficinfo.search.TrafficInformationRoadSearchTopFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument callback that submits the captured search word by launching
 * TrafficInfoRoadSearchLoadAction with a SearchAction for it.
 */
public final class SubmitRoadSearchWordAction extends Lambda<Unit> implements Function0<Unit> {

    public final TrafficInformationRoadSearchTopFragment fragment;
    public final String searchWord;

    public SubmitRoadSearchWordAction(TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment, String str) {
        super(0);
        this.fragment = trafficInformationRoadSearchTopFragment;
        this.searchWord = str;
    }

    @Override
    public final Unit invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        TrafficInformationRoadSearchTopFragment trafficInformationRoadSearchTopFragment = this.fragment;
        KProperty<Object>[] properties = TrafficInformationRoadSearchTopFragment.properties;
        RoadSearchTopViewModel viewModel = trafficInformationRoadSearchTopFragment.getViewModel();
        String str = this.searchWord;
        // Both checks run before the coroutine starts, so a null view model or a null search word
        // throws here and nothing is launched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(str, "searchWord");
        // viewModelScope lets the load keep running after the fragment's view goes away and
        // cancels it when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrafficInfoRoadSearchLoadAction(viewModel, new RoadSearchTopViewModel.RoadSearchAction.SearchAction(str), null));
    }
}
