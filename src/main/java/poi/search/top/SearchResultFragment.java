/*
 * Search fragment whose PoiSearchTopViewModel is scoped to its parent fragment, so it shares the
 * parent's instance. POI selection and web-view requests are not handled here; they are forwarded
 * as events to that shared view model. The search type comes from a required fragment argument and
 * decides one of the flags used when history is reloaded.
 */
package poi.search.top;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import app.combine.FragmentDialogs;
import app.combine.RequiredArgumentDelegate;
import kotlin.Lazy;
import kotlin.reflect.KProperty;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;
import kotlin.LazyKt;
import java.util.Objects;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SearchResultFragment extends BaseHiltSearchFragment {
    public static final Companion Companion;
    public static final KProperty<Object>[] delegatedProperties;
    public final RequiredArgumentDelegate searchTypeArg = (RequiredArgumentDelegate) FragmentDialogs.fragmentArgumentDelegate(this, "poi_search_type");
    public final ViewModelLazy viewModel;

    public static final class Companion {
    }

    static {
        // Property reference passed to the argument delegate when searchType is read. reload reads
        // it through index 0.
        PropertyReference1Impl searchTypeReference = new PropertyReference1Impl(SearchResultFragment.class, "searchType", "getSearchType()Lcom/sysazo/local/sysazo/uicommon/parameter/poi/PoiSearchType;", 0);
        delegatedProperties = new KProperty[]{searchTypeReference};
        Companion = new Companion();
    }

    public SearchResultFragment() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        // One Lazy with NONE thread safety is shared by the store, extras and factory providers,
        // so all three see the same owner. NONE is not synchronized, so the first read must happen
        // on a single thread.
        Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new OwnerProvider(parentFragmentProvider));
        // The parent fragment is resolved only when viewModel is first read. Reading it before the
        // fragment is attached under a parent throws.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PoiSearchTopViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
    }

    @Override
    public final boolean canDeleteHistory() {
        return true;
    }

    @Override
    public final void openPoiDetail(Poi poi2) {
        Intrinsics.checkNotNullParameter(poi2, "poi");
        PoiSearchTopViewModel poiSearchTopViewModel = (PoiSearchTopViewModel) this.viewModel.getValue();
        Objects.requireNonNull(poiSearchTopViewModel);
        poiSearchTopViewModel.emitEvent(new PoiSearchTopViewModel.PoiSearchTopEvent.SelectPoiOrShowPoiDetail(poi2, true));
    }

    @Override
    public final void openWebView(WebViewInputArg webViewInputArg) {
        Intrinsics.checkNotNullParameter(webViewInputArg, "input");
        PoiSearchTopViewModel poiSearchTopViewModel = (PoiSearchTopViewModel) this.viewModel.getValue();
        Objects.requireNonNull(poiSearchTopViewModel);
        poiSearchTopViewModel.emitEvent(new PoiSearchTopViewModel.PoiSearchTopEvent.ShowWebView(webViewInputArg));
    }

    @Override
    public final void reload() {
        // The first flag is false. The second is true unless the search type is HomeOfficeSearch;
        // for example, a home/office search passes false and false.
        getViewModel().fetchHistory(false, true ^ (((PoiSearchType) this.searchTypeArg.getValue(this, delegatedProperties[0])) instanceof PoiSearchType.HomeOfficeSearch));
    }
}
