package myfolder;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo.MyFolderTopFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MyFolderPoiSelectAction extends Lambda implements Function0 {
    public final MyFolderTopFragment fragment;
    public final LanraZo spot;

    @Override 
    public final Object invoke() {
        MyFolderTopFragment fragment = this.fragment;
        MyFolderTopFragment.Factory factory = MyFolderTopFragment.Companion;
        PoiSearchType searchType = fragment.getArgs().getInput().getSearchType();
        // Each branch casts searchType again to read its own fields; the instanceof check
        // guarantees those casts succeed.
        if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
            MyFolderTopFragment fragment2 = this.fragment;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment2, fragment2, new PoiSelectResult.RoutePoiSelectResult.PoiResult(this.spot.getPoi(), ((PoiSearchType.RoutePoiSearchType) searchType).getRoutePoiType()), ((PoiSearchType.RoutePoiSearchType) searchType).getNavigationId(), false, ((PoiSearchType.RoutePoiSearchType) searchType).getKey(), 4, null);
        } else if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
            MyFolderTopFragment fragment3 = this.fragment;
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(fragment3, fragment3, new PoiSelectResult.HomeOrOfficeResult(this.spot.getPoi()), ((PoiSearchType.HomeOfficeSearch) searchType).getNavigationId(), false, null, 12, null);
        } else {
            MyFolderTopFragment fragment4 = this.fragment;
            // PoiDetailNavigation receives the whole spot rather than just its POI, unlike the two
            // result branches.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment4, fragment4, null, new PoiDetailNavigation(this.spot), 1, null);
        }
        return Unit.INSTANCE;
    }

    public MyFolderPoiSelectAction(MyFolderTopFragment myFolderTopFragment, LanraZo lanraZo) {
        super(0);
        this.fragment = myFolderTopFragment;
        this.spot = lanraZo;
    }
}
