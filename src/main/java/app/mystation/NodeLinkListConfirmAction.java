/*
 * Zero-argument action that asks the node link list fragment's view model to register the station;
 * NodeLinkListStateObserver uses it as the OK action of the register dialog.
 */
package app.mystation;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationNodeLinkListFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class NodeLinkListConfirmAction extends Lambda implements Function0 {

    public final MyStationNodeLinkListFragment fragment;

    public NodeLinkListConfirmAction(MyStationNodeLinkListFragment myStationNodeLinkListFragment) {
        super(0);
        this.fragment = myStationNodeLinkListFragment;
    }

    @Override
    public final Object invoke() {
        MyStationNodeLinkListFragment myStationNodeLinkListFragment = this.fragment;
        KProperty<Object>[] properties = MyStationNodeLinkListFragment.delegatedProperties;
        // The view model is fetched on each call, and the action returns Unit whatever
        // registration does.
        myStationNodeLinkListFragment.getViewModel().registerMyStation();
        return Unit.INSTANCE;
    }
}
