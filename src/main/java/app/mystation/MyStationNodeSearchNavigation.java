/*
 * Navigation function that turns a ShowMyStationList event into a direction to the node search top
 * screen, searching within the event's station list in list layout.
 */
package app.mystation;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.poi.NodeSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.mystation.TransitionDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyStationNodeSearchNavigation extends Lambda implements Function1 {

    public final MyStationViewModel.UiEvent state;

    public MyStationNodeSearchNavigation(MyStationViewModel.UiEvent uiEvent) {
        super(1);
        this.state = uiEvent;
    }

    @Override
    public final Object invoke(Object obj) {
        TransitionDirections.Companion transitionDirections = (TransitionDirections.Companion) obj;
        Intrinsics.checkNotNullParameter(transitionDirections, "$this$navigate");
        // The state must be a ShowMyStationList; any other event fails the cast with
        // ClassCastException. The receiver is only null-checked and plays no other part.
        NodeSearchTopInputArg arg = new NodeSearchTopInputArg(new PoiSearchType.MyStationSearch(((MyStationViewModel.UiEvent.ShowMyStationList) this.state).getMyStationList()), com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode.LIST, null);
        return new TransitionDirections.NodeSearchTopDirection(arg);
    }
}
