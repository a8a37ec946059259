package app.mystation;

import com.sysazo.local.sysazo.mypage.ui.mystation.MyStationNodeLinkListFragment;

/**
 * OK-button action of the register dialog shown by NodeLinkListStateObserver. It only starts
 * registration on the fragment's view model.
 */
public final class NodeLinkListConfirmAction extends t20.k_2 implements s20.a_2 {

    public final MyStationNodeLinkListFragment fragment;

    public NodeLinkListConfirmAction(MyStationNodeLinkListFragment myStationNodeLinkListFragment) {
        super(0);
        this.fragment = myStationNodeLinkListFragment;
    }

    @Override
    public final Object invoke() {
        MyStationNodeLinkListFragment myStationNodeLinkListFragment = this.fragment;
        z20.j_2<Object>[] properties = MyStationNodeLinkListFragment.delegatedProperties;
        myStationNodeLinkListFragment.getViewModel().registerMyStation();
        return h20.s_2.a;
    }
}
