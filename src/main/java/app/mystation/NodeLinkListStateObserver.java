/*
 * Shows the node link list fragment's dialogs for its view model events. A register event asks for
 * confirmation, and a limit error event reports the station count. Any other event is ignored, and
 * Unit is returned.
 */
package app.mystation;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationNodeLinkListFragment;

import app.combine.FragmentDialogs;
import app.text.UiText;
import app.mystation.MyStationNodeLinkListViewModel.MyStationEvent;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NodeLinkListStateObserver extends Lambda implements Function1 {

    public final MyStationNodeLinkListFragment fragment;

    public NodeLinkListStateObserver(MyStationNodeLinkListFragment myStationNodeLinkListFragment) {
        super(1);
        this.fragment = myStationNodeLinkListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MyStationEvent it = (MyStationEvent) obj;
        // A null event throws before any dialog is considered.
        Intrinsics.checkNotNullParameter(it, "it");
        MyStationNodeLinkListFragment myStationNodeLinkListFragment = this.fragment;
        KProperty<Object>[] properties = MyStationNodeLinkListFragment.delegatedProperties;
        Objects.requireNonNull(myStationNodeLinkListFragment);
        if (it instanceof MyStationEvent.ShowRegisterDialog) {
            UiText.Companion uiTextFactory = UiText.Companion;
            // The register dialog's message is formatted with the event's link names; OK runs
            // NodeLinkListConfirmAction, which starts registration through the view model, while
            // the cancel button gets no action of its own.
            FragmentDialogs.showSysazoDialog$default(myStationNodeLinkListFragment, new UiText.Resource(com.sysazo.local.sysazo.R.string.my_page_my_station_register_title), uiTextFactory.format(com.sysazo.local.sysazo.R.string.my_page_my_station_register_message, ((MyStationEvent.ShowRegisterDialog) it).getLinksName()), new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), new NodeLinkListConfirmAction(myStationNodeLinkListFragment), new UiText.Resource(com.sysazo.local.sysazo.R.string.cancel), null, null, null, null, 2016);
        } else if (it instanceof MyStationEvent.ShowLimitErrorDialog) {
            UiText.Companion uiTextFactory2 = UiText.Companion;
            // The limit error dialog matches the one in MyStationStateObserver: a fixed title, a
            // message with the station list size and a single close button.
            FragmentDialogs.showSysazoDialog$default(myStationNodeLinkListFragment, new UiText.Resource(com.sysazo.local.sysazo.R.string.my_page_my_station_limit_error_title), uiTextFactory2.format(com.sysazo.local.sysazo.R.string.my_page_my_station_limit_error_message, ((MyStationEvent.ShowLimitErrorDialog) it).getMyStationListSize()), null, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.close), null, null, null, null, 2028);
        }
        return Unit.INSTANCE;
    }
}
