/*
 * Actions for an unused-section item on the top screen. The primary action sends the section's
 * line and section names to the view model. The secondary action opens the detail screen for the
 * section's link, using a search link sent through the fragment.
 */
package route.top;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;

public final class UnUseSectionActionHandler implements RouteSearchUnUseSectionItem.RouteSearchSectionActions {
    public final TotalNaviTopFragment fragment;
    public final RouteUnUseSection section;

    public UnUseSectionActionHandler(TotalNaviTopFragment totalnavi_top_fragment, RouteUnUseSection routeUnUseSection) {
        this.fragment = totalnavi_top_fragment;
        this.section = routeUnUseSection;
    }

    @Override // route.top.RouteSearchUnUseSectionItem.RouteSearchSectionActions
    public void onPrimaryAction() {
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        // The section's two names are passed as they are. This handler does not transform them.
        this.fragment.getViewModel().updateNames(this.section.lineName, this.section.sectionName);
    }

    @Override // route.top.RouteSearchUnUseSectionItem.RouteSearchSectionActions
    public void onSecondaryAction() {
        // The link list holds exactly one id, this section's linkId. The top fragment's id
        // resource is also passed into the search link.
        TalraTecDetailInputArg.SearchLink searchLink = new TalraTecDetailInputArg.SearchLink(CollectionsKt.listOf(this.section.linkId), null, Integer.valueOf(R.id.totalnavi_top_fragment), null, 10);
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        totalNaviTopFragment.sendWithOptions(totalNaviTopFragment, null, new TalraTecDetailAction(searchLink));
    }
}
