package poi.search.top;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import node.BasePoiNode;

/**
 * Station web page that forwards station picks and web-view requests to the view model it shares
 * with its parent fragment.
 */
public final class StationWebFragment extends PoiSearchBaseFragment {
    public final androidx.lifecycle.c1_2 viewModel$delegate;

    public StationWebFragment() {
        // The view model is shared with the parent fragment.
        StationWebFragmentParentProducer parentProducer = new StationWebFragmentParentProducer(this);
        h20.f owner = bf.c_2.j(3, new StationWebFragmentOwnerProducer(parentProducer));
        viewModel$delegate = (androidx.lifecycle.c1_2) androidx.fragment.app.o0_2.e(this, t20.z_2.a(NodeSearchTopViewModel.class),
                new StationWebFragmentStoreProducer(owner), new StationWebFragmentExtrasProducer(owner),
                new StationWebFragmentFactoryProducer(this, owner));
    }

    @Override
    public final void onStationSelected(MyStation myStation) {
        // The node is built from only the station's id and name with type STATION. Its other
        // fields are left null.
        d30.d0_2.S(myStation, "myStation");
        ((NodeSearchTopViewModel) this.viewModel$delegate.getValue()).emitNodeSelected(BasePoiNode.NodeFactory.create$default(BasePoiNode.Companion, myStation.getNodeId(), myStation.getNodeName(), null, NodeType.STATION, null, 52), false);
    }

    @Override
    public final void openWebView(WebViewInputArg input) {
        // Emits a ShowWebView event on the shared view model instead of navigating from this
        // fragment.
        d30.d0_2.S(input, "input");
        ((NodeSearchTopViewModel) this.viewModel$delegate.getValue()).emitEvent(new NodeSearchTopViewModel.UiEvent.ShowWebView(input));
    }
}
