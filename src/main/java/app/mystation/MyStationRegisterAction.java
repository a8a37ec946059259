/*
 * Zero-argument action that takes a station's link id and name, wraps them in a TalraTec detail
 * search input and emits it as a ShowTalraTecDetail event through the fragment's view model,
 * returning Unit.
 */
package app.mystation;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationFragment;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyStationRegisterAction extends Lambda implements Function0 {

    public final MyStationFragment fragment;
    public final MyStation station;

    public MyStationRegisterAction(MyStationFragment myStationFragment, MyStation myStation) {
        super(0);
        this.fragment = myStationFragment;
        this.station = myStation;
    }

    @Override
    public final Object invoke() {
        MyStationFragment myStationFragment = this.fragment;
        // The view model is read from the fragment on each call, so the action uses whatever view
        // model the fragment returns at that moment.
        MyStationViewModel viewModel = myStationFragment.getViewModel();
        // The link id and name come from the station captured when the action was created.
        String linkId = this.station.getLinkId();
        String linkName = this.station.getLinkName();
        Objects.requireNonNull(viewModel);
        // A null view model, link id or link name throws before any event is built.
        Intrinsics.checkNotNullParameter(linkId, "linkId");
        Intrinsics.checkNotNullParameter(linkName, "linkName");
        TalraTecDetailInputArg.SearchLink input = new TalraTecDetailInputArg.SearchLink(linkId, linkName, 4);
        // The ShowTalraTecDetail event type is the one MyStationStateObserver turns into
        // TalraTecDetailNavigation.
        MyStationViewModel.UiEvent.ShowTalraTecDetail event = new MyStationViewModel.UiEvent.ShowTalraTecDetail(input);
        // Emits the event from the view model's coroutine scope
        MyStationEmitEventCoroutineKt.emitEvent(viewModel, event);
        return Unit.INSTANCE;
    }
}
