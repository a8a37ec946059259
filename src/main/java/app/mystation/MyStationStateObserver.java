/*
 * Reacts to my-station UI events on the fragment. A station list event navigates to node search, a
 * detail event navigates to the TalraTec detail screen, and a limit error event shows a dialog.
 * Any other event is ignored, and Unit is returned.
 */
package app.mystation;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationFragment;
import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;

import app.combine.FragmentDialogs;
import app.text.UiText;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class MyStationStateObserver extends Lambda implements Function1 {

    public final MyStationFragment fragment;

    public MyStationStateObserver(MyStationFragment myStationFragment) {
        super(1);
        this.fragment = myStationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MyStationViewModel.UiEvent uiEvent = (MyStationViewModel.UiEvent) obj;
        Intrinsics.checkNotNullParameter(uiEvent, "it");
        MyStationFragment myStationFragment = this.fragment;
        Objects.requireNonNull(myStationFragment);
        if (uiEvent instanceof MyStationViewModel.UiEvent.ShowMyStationList) {
            // Navigation goes through sendWithOptions with no options; the lambda keeps the event
            // and builds the direction when invoked.
            myStationFragment.sendWithOptions(myStationFragment, null, new MyStationNodeSearchNavigation(uiEvent));
        } else if (uiEvent instanceof MyStationViewModel.UiEvent.ShowTalraTecDetail) {
            myStationFragment.sendWithOptions(myStationFragment, null, new TalraTecDetailNavigation(uiEvent));
        } else if (uiEvent instanceof MyStationViewModel.UiEvent.ShowMyStationLimitErrorDialog) {
            UiText.Companion uiTextFactory = UiText.Companion;
            // The limit dialog has a fixed title, a message formatted with the current station
            // list size, and only a close button.
            FragmentDialogs.showSysazoDialog$default(myStationFragment, new UiText.Resource(com.sysazo.local.sysazo.R.string.my_page_my_station_limit_error_title), uiTextFactory.format(com.sysazo.local.sysazo.R.string.my_page_my_station_limit_error_message, ((MyStationViewModel.UiEvent.ShowMyStationLimitErrorDialog) uiEvent).getMyStationListSize()), null, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.close), null, null, null, null, 2028);
        }
        return Unit.INSTANCE;
    }
}
