/*
 * Fragment that uses NodeSearchTopViewModel, taken from its parent fragment's store. A selected
 * station becomes a node-selected event, and a web-view request becomes a ShowWebView event. The
 * owner, store, extras and factory producers all resolve the parent through one lazy owner, so
 * every lookup uses the same parent.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import node.BasePoiNode;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

public final class StationWebFragment extends PoiSearchBaseFragment {
    public final ViewModelLazy viewModel$delegate;

    public StationWebFragment() {
        // The view model is shared with the parent fragment.
        StationWebFragmentParentProducer parentProducer = new StationWebFragmentParentProducer(this);
        // NONE mode skips synchronization, so the parent is resolved on first access and must be
        // reached from one thread, normally the main thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StationWebFragmentOwnerProducer(parentProducer));
        viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NodeSearchTopViewModel.class),
                new StationWebFragmentStoreProducer(owner), new StationWebFragmentExtrasProducer(owner),
                new StationWebFragmentFactoryProducer(this, owner));
    }

    @Override
    public final void onStationSelected(MyStation myStation) {
        // The station's id and name become a default STATION node, which is handed to the shared
        // view model with the second argument set to false.
        Intrinsics.checkNotNullParameter(myStation, "myStation");
        ((NodeSearchTopViewModel) this.viewModel$delegate.getValue()).emitHandleNodeSelected(BasePoiNode.NodeFactory.createDefault(BasePoiNode.Companion, myStation.getNodeId(), myStation.getNodeName(), null, NodeType.STATION, null, 52), false);
    }

    @Override
    public final void openWebView(WebViewInputArg input) {
        // The input is wrapped in a ShowWebView event on the shared view model, not navigated to
        // from here.
        Intrinsics.checkNotNullParameter(input, "input");
        ((NodeSearchTopViewModel) this.viewModel$delegate.getValue()).emitEvent(new NodeSearchTopViewModel.UiEvent.ShowWebView(input));
    }
}
