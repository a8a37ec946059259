/*
 * Routes a button tap to one of four handlers, chosen by $r8$classId and fed the two values
 * captured at construction, each cast to the type that id needs. Id 0 reports a backup status
 * change for a dress manage row. Id 1 passes a menu item to a card callback, id 2 forwards a call
 * action, and any other id starts a reroute search for a walking route section. An instance serves
 * as the ButtonStateCallback of a button, so onClick runs once per tap.
 */
package app.dress4;

import app.mypage.MyPageCardItem;
import app.mypage.MyPageMenuItem;

import app.route.contents.DetailActionsItem;
import app.route.contents.RouteSectionViewModel;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;
import app.route.navigation.RerouteSearchCoroutine;

import app.dravetia.DraveTiaPageItem;
import app.dravetia.DraveTiaPageItemFragment;
import app.dravetia.SectionDataSet;

import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

import java.util.Objects;

import status.model.ButtonStateViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DressActionRunnable implements ButtonStateViewModel.ButtonStateCallback {
    public final int $r8$classId;
    /**
     * First captured value: the dress row model for id 0, the card for id 1, the action string for
     * id 2, and the section view model for any other id.
     */
    public final Object f$0;
    /**
     * Second captured value: the backup status for id 0, the menu item for id 1, the action
     * handler for id 2, and the move section for any other id.
     */
    public final Object f$1;

    // The class id selects which of the merged click handlers runs.
    @Override
    public final void onClick() {
        switch ($r8$classId) {
            case 0:
                {
                    // DressManageItemModel.bind builds id 0 with the row itself and the backup
                    // status it computed for the button, so the status reported is the one the
                    // button shows, keyed by the row's product id.
                    DressManageItemModel itemModel = (DressManageItemModel) f$0;
                    BackupStatus backupStatus = (BackupStatus) f$1;
                    Intrinsics.checkNotNullParameter(itemModel, "this$0");
                    Intrinsics.checkNotNullParameter(backupStatus, "$backUpState");
                    itemModel.actionHandler.onStatusChanged(itemModel.item.productId, backupStatus);
                    return;
                }
            // Id 1 is a menu button of a my page card. It passes the menu item to the card's click
            // callback.
            case 1:
                {
                    MyPageCardItem cardItem = (MyPageCardItem) f$0;
                    MyPageMenuItem menuItem = (MyPageMenuItem) f$1;
                    Intrinsics.checkNotNullParameter(cardItem, "this$0");
                    Intrinsics.checkNotNullParameter(menuItem, "$it");
                    cardItem.onItemClick.invoke(menuItem);
                    return;
                }
            case 2:
                {
                    String action = (String) f$0;
                    DetailActionsItem.ActionHandler actionHandler = (DetailActionsItem.ActionHandler) f$1;
                    Intrinsics.checkNotNullParameter(actionHandler, "$actionHandler");
                    // A null action is dropped rather than passed on. Id 2 is the call button, as
                    // in DraveTiaClickListener.
                    if (action != null) {
                        actionHandler.onCallClick(action);
                    }
                    return;
                }
            default:
                {
                    RouteSectionViewModel sectionViewModel = (RouteSectionViewModel) f$0;
                    RouteSection.MoveSection moveSection = (RouteSection.MoveSection) f$1;
                    Intrinsics.checkNotNullParameter(sectionViewModel, "this$0");
                    Intrinsics.checkNotNullParameter(moveSection, "$moveSection");
                    // With no palette item set, the tap does nothing. The move section captured in
                    // f$1 is only null-checked; the section that gets rerouted is the one held by
                    // the palette's sections.
                    DraveTiaPageItem rerouteAction = sectionViewModel.sectionPalette;
                    if (rerouteAction != null) {
                        DraveTiaPageItemFragment fragment = rerouteAction.fragment;
                        int sectionIndex = rerouteAction.sectionIndex;
                        SectionDataSet.OnTheWay sections = rerouteAction.sections;
                        DraveTiaPageItemFragment.Companion companion = DraveTiaPageItemFragment.Companion;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        Intrinsics.checkNotNullParameter(sections, "$sections");
                        RouteSection.MoveSection targetSection = sections.move;
                        // Only walking sections can be rerouted; any other move type throws
                        // IllegalArgumentException with the move type in its message.
                        if (!(targetSection instanceof RouteSection.MoveSection.Walk)) {
                            String message = "the specified move type does not allowed to reroute. "
                                    + targetSection.getMove();
                            throw new IllegalArgumentException(message.toString());
                        }
                        NavigationRouteViewModel routeViewModel = fragment.getRouteViewModel();
                        Objects.requireNonNull(routeViewModel);
                        Intrinsics.checkNotNullParameter(targetSection, "moveSection");
                        if (targetSection instanceof RouteSection.MoveSection.Walk) {
                            // Starts the reroute search in the view model's scope, using the
                            // section index from the reroute action. A tap is a fresh request:
                            // neither retry-only nor a retry.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(routeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RerouteSearchCoroutine(routeViewModel, false, sectionIndex, false,
                                            targetSection));
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The arguments are the two captured values followed by the id; DressManageItemModel passes
     * (this, backupStatus, 0).
     */
    public DressActionRunnable(Object first, Object second, int kind) {
        this.$r8$classId = kind;
        this.f$0 = first;
        this.f$1 = second;
    }
}
