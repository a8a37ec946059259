/*
 * Takes a pair of a RouteSearchTopTransferMethodUiModel and a string, and sets the GroupieAdapter
 * to show either a single TransferMethodItem or nothing. The item copies the model's mode, enabled
 * methods, member type and flags, takes the string from the pair, and gets a click handler built
 * from the fragment and the model.
 */
package route.top;

import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.route.condition.TransferMethodItem;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.GroupieAdapter;

public final class RouteSearchResultListBuilder extends Lambda implements Function1 {
    public final TotalNaviTopFragment fragment;
    public final GroupieAdapter adapter;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Pair<RouteSearchTopTransferMethodUiModel, String> pair = (Pair) obj;
        RouteSearchTopTransferMethodUiModel uiModel = pair.getFirst();
        TotalNaviTopFragment fragment = this.fragment;
        String str = pair.getSecond();
        // A collapsed model yields EmptyList, so update clears any item shown before; an expanded
        // model gives exactly one item.
        List list = uiModel.isExpanded ? CollectionsKt.listOf(new TransferMethodItem(uiModel.routeSearchMode, uiModel.enabledTransferMethods, uiModel.memberType, uiModel.shouldShowPremiumIcon, str, uiModel.useSectionTransferMethod, uiModel.useFreePass18Ticket, new RouteSearchClickHandler(fragment, uiModel))) : EmptyList.INSTANCE;
        this.adapter.update(list);
        return Unit.INSTANCE;
    }

    public RouteSearchResultListBuilder(GroupieAdapter adapter, TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = totalNaviTopFragment;
    }
}
