/*
 * A station-picking child screen that shares its view model with its parent fragment. The
 * constructor feeds a lazily resolved parent into the store, extras and factory providers. A
 * selected station becomes a station node passed to selectPoi, and a web view request becomes an
 * event emitted by that shared view model.
 */
package poi.search.top;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.mypage.MyStation;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class PoiSearchTopChildFragment extends SearchMyStationFragment {
    public final ViewModelLazy viewModel;

    public PoiSearchTopChildFragment() {
        PoiSearchTopChildFragment$ParentFragmentProvider parentFragmentProvider = new PoiSearchTopChildFragment$ParentFragmentProvider(this);
        // NONE mode skips locking, so this lazy must be read from one thread; it resolves the
        // parent once for all three providers.
        Lazy lazyByMode = LazyKt.lazy(LazyThreadSafetyMode.NONE, new PoiSearchTopChildFragment$OwnerStoreProvider(parentFragmentProvider));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PoiSearchTopViewModel.class), new PoiSearchTopChildFragment$ViewModelStoreProvider(lazyByMode), new PoiSearchTopChildFragment$CreationExtrasProvider(lazyByMode), new PoiSearchTopChildFragment$ViewModelFactoryProvider(this, lazyByMode));
    }

    @Override
    public final void onStationSelected(MyStation myStation) {
        Intrinsics.checkNotNullParameter(myStation, "myStation");
        // Builds a station node from the saved station's name and id, with the country fixed to
        // Japan.
        Poi.Node node = new Poi.Node(myStation.getNodeName(), null, myStation.getNodeId(), CountryCode.JAPAN, null, "", NodeType.STATION, null, null, 16082);
        ((PoiSearchTopViewModel) this.viewModel.getValue()).selectPoi(node);
    }

    @Override
    public final void openWebView(WebViewInputArg webViewInputArg) {
        Intrinsics.checkNotNullParameter(webViewInputArg, "input");
        PoiSearchTopViewModel searchTopViewModel = (PoiSearchTopViewModel) this.viewModel.getValue();
        Objects.requireNonNull(searchTopViewModel);
        searchTopViewModel.emitEvent(new PoiSearchTopViewModel.PoiSearchTopEvent.ShowWebView(webViewInputArg));
    }
}
