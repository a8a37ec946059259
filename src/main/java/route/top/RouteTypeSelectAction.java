/*
 * Nothing is resolved at construction. invoke reads the current view model from the fragment and
 * the place type from the event.
 */
package route.top;

import androidx.lifecycle.ViewModelKt;

import app.lanrazo.MyPlaceType;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Selects the my-place type carried by the UI event through fetchMyPlace, launched in the
 * scope taken from the view model.
 */
public final class RouteTypeSelectAction extends Lambda implements Function0 {
    public final TotalNaviTopFragment fragment;
    public final TotalNaviTopViewModel.UiEvent routeTypeHolder;

    public RouteTypeSelectAction(TotalNaviTopFragment fragment, TotalNaviTopViewModel.UiEvent routeTypeHolder) {
        super(0);
        this.fragment = fragment;
        this.routeTypeHolder = routeTypeHolder;
    }

    @Override
    public final Object invoke() {
        TotalNaviTopViewModel viewModel = fragment.getViewModel();
        // The event must be a MyPlaceEvent. Any other UiEvent, such as
        // DefaultRouteTypeListener.INSTANCE, makes this cast throw.
        MyPlaceType type = ((MyPlaceEvent) routeTypeHolder).type;
        // viewModelScope ties the fetch to the view model's life, so the fetch is cancelled when
        // the view model is cleared.
        FetchMyPlaceCoroutineKt.fetchMyPlace(viewModel, ViewModelKt.getViewModelScope(viewModel), type);
        return Unit.INSTANCE;
    }
}
