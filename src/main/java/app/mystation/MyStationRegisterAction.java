package app.mystation;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationFragment;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

import java.util.Objects;

/**
 * Opens the train service info detail for the station's link by sending an event through the view
 * model instead of navigating directly.
 */
public final class MyStationRegisterAction extends t20.k_2 implements s20.a_2 {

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
        z20.j_2<Object>[] properties = MyStationFragment.delegatedProperties;
        MyStationViewModel viewModel = myStationFragment.getViewModel();
        // Link id and name are both required and are checked before the input arg is built.
        String linkId = this.station.getLinkId();
        String linkName = this.station.getLinkName();
        Objects.requireNonNull(viewModel);
        d30.d0_2.S(linkId, "linkId");
        d30.d0_2.S(linkName, "linkName");
        TalraTecDetailInputArg.SearchLink input = new TalraTecDetailInputArg.SearchLink(linkId, linkName, 4);
        // The ShowTalraTecDetail event type is the one MyStationStateObserver turns into
        // TalraTecDetailNavigation.
        MyStationViewModel.UiEvent.ShowTalraTecDetail event = new MyStationViewModel.UiEvent.ShowTalraTecDetail(input);
        // Emits the event from the view model's coroutine scope
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new EmitUiEvent(viewModel, event, null), 3);
        return h20.s_2.a;
    }
}
