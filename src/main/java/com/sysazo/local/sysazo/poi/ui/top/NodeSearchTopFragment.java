/*
 * Turns user actions on a node search screen into either a result sent back to the calling screen
 * or a navigation built from the PoiSearchTopDirections companion. Each handler reads the search
 * type from getArgs() when it runs and picks its branch by instanceof checks. Every navigation
 * goes through sendWithOptions, which passes this fragment and a direction-building function to
 * FragmentValueSendHelper.sendIfAllowed. This fragment also supplies getDirections and
 * getAllowedIds. Route point results go through FragmentSendHelper, and their values are cast to
 * RoutePoiSelectResult, so callers must pass that type.
 */
package com.sysazo.local.sysazo.poi.ui.top;

import androidx.fragment.app.Fragment;

import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.mypage.MyStationNodeLinkListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.ConfusableNodeDialogInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import congestion.ui.CongestionMarker;

import app.combine.FragmentDialogs;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import java.util.List;

import androidx.navigation.NavOptions;

import node.BasePoiNode;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import poi.search.top.PoiSearchTopDirections;


import app.text.UiText;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import navigation2.NavigationDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NodeSearchTopFragment extends poi.search.top.NodeSearchTopFragment implements FragmentValueSender, CongestionMarker, FragmentKeyedSender {

    /**
     * The one directions companion returned by getDirections; every navigation function below
     * casts its argument back to this companion type before building a direction.
     */
    public final PoiSearchTopDirections.Companion navigation = PoiSearchTopDirections.Companion;
    /**
     * Holds exactly one container id, node_search_top_fragment, and is returned unchanged by
     * getAllowedIds.
     */
    public final List<Integer> containerIds = CollectionsKt.listOf(com.sysazo.local.sysazo.R.id.node_search_top_fragment);

    /**
     * Passes flag and tag straight through; the value is cast first, so anything other than a
     * RoutePoiSelectResult throws ClassCastException before the helper runs.
     */
    @Override
    public final void sendResult(Fragment fragment, Object value, Integer navigationId, boolean flag, String tag) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (PoiSelectResult.RoutePoiSelectResult) value, navigationId, flag, tag);
    }

    /**
     * Unlike sendResult, this also hands this fragment to the helper as the sender, next to the
     * target fragment; the value is cast the same way.
     */
    @Override
    public final void sendResultWithKey(Fragment fragment, Object value, Integer navigationId, String tag) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (PoiSelectResult.RoutePoiSelectResult) value, navigationId, tag);
    }

    /**
     * Updates history, then tests the search type against five kinds in a fixed order, and the
     * first match acts and returns; a type that matches none of them gets only the history step.
     */
    @Override
    public final void onNodeSelected(final BasePoiNode node, boolean isOparatedOverseas) {
        Intrinsics.checkNotNullParameter(node, "node");
        // Nodes flagged as overseas are never written to history, whatever the search type.
        if (!isOparatedOverseas) {
            getSearchViewModel().registerAndDeleteHistory(node);
        }
        BasePoiImpl basePoiCreateDefault;
        PoiSearchType.ScreenType.NodeSearch searchType = getArgs().input.getSearchType();
        // For route point searches no screen is opened; the node is turned into a BasePoi of type
        // NODE and sent back as a result.
        if (searchType instanceof PoiSearchType.RoutePoiSearchType) {
            BasePoiType basePoiType = BasePoiType.NODE;
            // Only a Poi.Node carries location, country and address name; any other BasePoiNode
            // becomes a poi with those fields and the ruby all null, keeping only name and id.
            if (node instanceof Poi.Node) {
                BasePoi.BasePoiFactory basePoiFactory = BasePoi.Companion;
                String name = node.getName();
                String id = node.getId();
                Poi.Node poiNode = (Poi.Node) node;
                basePoiCreateDefault = basePoiFactory.create(name, id, poiNode.location, poiNode.country, basePoiType, node.getRuby(), poiNode.addressName);
            } else {
                basePoiCreateDefault = BasePoi.Companion.create(node.getName(), node.getId(), null, null, basePoiType, null, null);
            }
            PoiSearchType.RoutePoiSearchType routePoiSearchType = (PoiSearchType.RoutePoiSearchType) searchType;
            // The result pairs the built poi with the search type's route poi type and is
            // addressed to that type's navigation id; the return right after stops any navigation
            // from following.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, new PoiSelectResult.RoutePoiSelectResult.PoiResult(basePoiCreateDefault, routePoiSearchType.getRoutePoiType()), routePoiSearchType.getNavigationId(), false, null, 12, null);
            return;
        }
        // Basic and empty (timetable) searches open the timetable direction list, but not for
        // overseas nodes, which get an alert instead.
        if (searchType instanceof PoiSearchType.BasicNodeSearch || searchType instanceof PoiSearchType.EmptyNodeSearch) {
            if (isOparatedOverseas) {
                showOverseasNodeAlert();
                return;
            } else {
                // Runs only when sendIfAllowed invokes it, and captures the node as its input.
                final class NavigateToTimetableDirectionList extends Lambda implements Function1 {
                    NavigateToTimetableDirectionList() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object obj) {
                        PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                        Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                        // Built with null as the fourth argument, whereas the bookmark branch
                        // below passes its navigationId there; all other arguments match between
                        // the two branches.
                        TimetableDirectionListInputArg timetableDirectionListInputArg = new TimetableDirectionListInputArg(node, null, true, null, null, false, true, null, true, null, null);
                        return new PoiSearchTopDirections.ToTimetableDirectionList(timetableDirectionListInputArg);
                    }
                }
                sendWithOptions(this, null, new NavigateToTimetableDirectionList());
                return;
            }
        }
        // Bookmark registration blocks overseas nodes like the basic branch, but builds its input
        // once here, before the function, so the function only wraps it.
        if (searchType instanceof PoiSearchType.TimetableBookmarkRegistration) {
            if (isOparatedOverseas) {
                showOverseasNodeAlert();
                return;
            }
            // The fourth argument is the bookmark search type's navigationId, the one difference
            // from the basic timetable input.
            final TimetableDirectionListInputArg timetableDirectionListInputArg = new TimetableDirectionListInputArg(node, null, true, ((PoiSearchType.TimetableBookmarkRegistration) searchType).navigationId, null, false, true, null, true, null, null);
            final class NavigateToBookmarkDirectionList extends Lambda implements Function1 {
                NavigateToBookmarkDirectionList() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                    Intrinsics.checkNotNullParameter(timetableDirectionListInputArg, "input");
                    return new PoiSearchTopDirections.ToTimetableDirectionList(timetableDirectionListInputArg);
                }
            }
            sendWithOptions(this, null, new NavigateToBookmarkDirectionList());
            return;
        }
        // No overseas check runs in this branch, so overseas nodes reach the TalraTec detail
        // screen; only the node id is passed on.
        if (searchType instanceof PoiSearchType.DefaultNodeSearch) {
            final class NavigateToTalraTecDetail extends Lambda implements Function1 {
                NavigateToTalraTecDetail() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                    return new PoiSearchTopDirections.ToTalraTecDetail(new TalraTecDetailInputArg.SearchNode(node.getId()));
                }
            }
            sendWithOptions(this, null, new NavigateToTalraTecDetail());
            return;
        }
        // The node is reduced to a BaseNode of id and name, then paired with the my-station list
        // carried by the search type; as the last branch it needs no return.
        if (searchType instanceof PoiSearchType.MyStationSearch) {
            final MyStationNodeLinkListInputArg myStationNodeLinkListInputArg = new MyStationNodeLinkListInputArg(BaseNode.Companion.create(node.getId(), node.getName()), ((PoiSearchType.MyStationSearch) searchType).myStationList);
            final class NavigateToMyStationNodeLinkList extends Lambda implements Function1 {
                NavigateToMyStationNodeLinkList() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                    Intrinsics.checkNotNullParameter(myStationNodeLinkListInputArg, "input");
                    return new PoiSearchTopDirections.ToMyStationNodeLinkList(myStationNodeLinkListInputArg);
                }
            }
            sendWithOptions(this, null, new NavigateToMyStationNodeLinkList());
        }
    }

    /**
     * The null check on the input sits inside the navigation function, so it runs only when
     * sendIfAllowed invokes that function, not when this method is called.
     */
    @Override
    public final void showConfusableNodeDialog(final ConfusableNodeDialogInputArg confusableNodeDialogInputArg) {
        final class NavigateToConfusableNodeDialog extends Lambda implements Function1 {
            NavigateToConfusableNodeDialog() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                Intrinsics.checkNotNullParameter(confusableNodeDialogInputArg, "input");
                return new PoiSearchTopDirections.ToConfusableNodeDialog(confusableNodeDialogInputArg);
            }
        }
        sendWithOptions(this, null, new NavigateToConfusableNodeDialog());
    }

    /**
     * Works only for TransferRouteSearch screens and rebuilds the search as a TOTALNAVI
     * RouteSearch aimed at totalnavi_top_fragment, keeping the route poi type and the screen's
     * layout mode.
     */
    @Override
    public final void onSearchInput(PoiSearchInput poiSearchInput) {
        Intrinsics.checkNotNullParameter(poiSearchInput, "input");
        PoiSearchType.ScreenType.NodeSearch searchType = getArgs().input.getSearchType();
        // Cast only when the type matches, otherwise null, so the mismatch can be reported with a
        // readable message instead of a ClassCastException.
        PoiSearchType.TransferRouteSearch transferRouteSearch = (PoiSearchType.TransferRouteSearch) (!(searchType instanceof PoiSearchType.TransferRouteSearch) ? null : searchType);
        if (transferRouteSearch == null) {
            String str;
            // Example: for a BasicNodeSearch value the message reads "Cast failed BasicNodeSearch
            // to" followed by the KClass text of TransferRouteSearch; a null type gives "Cast
            // failed null to".
            if (searchType == null || (str = ((ClassReference) Reflection.getOrCreateKotlinClass(searchType.getClass())).getSimpleName()) == null) {
                str = "null";
            }
            String message = ("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(PoiSearchType.TransferRouteSearch.class)).toString();
            throw new IllegalArgumentException(message);
        }
        // The input is built eagerly here, so a bad search type fails before any navigation is
        // attempted.
        final PoiSearchResultInputArg poiSearchResultInputArg = new PoiSearchResultInputArg(new PoiSearchType.RouteSearch(com.sysazo.local.sysazo.R.id.totalnavi_top_fragment, transferRouteSearch.getRoutePoiType(), RouteSearchMode.TOTALNAVI, null), poiSearchInput, getArgs().input.getLayoutMode());
        // With no prior search input the result screen is opened by ToPoiSearchResult; when the
        // screen already came with one, the PopUpSelf direction is used instead, and
        // onSearchSubmitted applies the same rule.
        if (getArgs().input.getSearchInput() == null) {
            final class NavigateToPoiSearchResult extends Lambda implements Function1 {
                NavigateToPoiSearchResult() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                    Intrinsics.checkNotNullParameter(poiSearchResultInputArg, "input");
                    return new PoiSearchTopDirections.ToPoiSearchResult(poiSearchResultInputArg);
                }
            }
            sendWithOptions(this, null, new NavigateToPoiSearchResult());
        } else {
            final class NavigateToPoiSearchResultPopUpSelf extends Lambda implements Function1 {
                NavigateToPoiSearchResultPopUpSelf() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                    Intrinsics.checkNotNullParameter(poiSearchResultInputArg, "input");
                    return new PoiSearchTopDirections.ToPoiSearchResultPopUpSelf(poiSearchResultInputArg);
                }
            }
            sendWithOptions(this, null, new NavigateToPoiSearchResultPopUpSelf());
        }
    }

    /**
     * Unlike onSearchInput, this keeps the screen's own search type and accepts any type, building
     * the result input inside the function, so getArgs() is read when the function runs.
     */
    @Override
    public final void onSearchSubmitted(final PoiSearchInput poiSearchInput) {
        Intrinsics.checkNotNullParameter(poiSearchInput, "input");
        if (getArgs().input.getSearchInput() == null) {
            final class NavigateToPoiSearchResult extends Lambda implements Function1 {
                NavigateToPoiSearchResult() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                    PoiSearchResultInputArg poiSearchResultInputArg = new PoiSearchResultInputArg(NodeSearchTopFragment.this.getArgs().input.getSearchType(), poiSearchInput, NodeSearchTopFragment.this.getArgs().input.getLayoutMode());
                    return new PoiSearchTopDirections.ToPoiSearchResult(poiSearchResultInputArg);
                }
            }
            sendWithOptions(this, null, new NavigateToPoiSearchResult());
        } else {
            final class NavigateToPoiSearchResultPopUpSelf extends Lambda implements Function1 {
                NavigateToPoiSearchResultPopUpSelf() {
                    super(1);
                }

                @Override
                public final Object invoke(Object obj) {
                    PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                    PoiSearchResultInputArg poiSearchResultInputArg = new PoiSearchResultInputArg(NodeSearchTopFragment.this.getArgs().input.getSearchType(), poiSearchInput, NodeSearchTopFragment.this.getArgs().input.getLayoutMode());
                    return new PoiSearchTopDirections.ToPoiSearchResultPopUpSelf(poiSearchResultInputArg);
                }
            }
            sendWithOptions(this, null, new NavigateToPoiSearchResultPopUpSelf());
        }
    }

    // Tells the user that timetables are not available for nodes outside the country.
    public final void showOverseasNodeAlert() {
        FragmentDialogs.showSysazoDialog$default(this, null, new UiText.Resource(com.sysazo.local.sysazo.R.string.timetable_is_overseas_node_alert), new UiText.Resource(com.sysazo.local.sysazo.R.string.ok), null, null, null, null, null, null, 2041);
    }

    /**
     * Delegates with this fragment as sender, passing the request code, flag and block unchanged.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean flag, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, flag, block);
    }

    /**
     * Every navigation in this class calls this with this fragment and null options, so no custom
     * NavOptions are ever applied.
     */
    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, block);
    }

    /**
     * Returns the same companion instance on every call, from the navigation field.
     */
    @Override
    public final Object getDirections() {
        return this.navigation;
    }

    /**
     * Returns the stored single-entry list, not a copy.
     */
    @Override
    public final List<Integer> getAllowedIds() {
        return this.containerIds;
    }

    /**
     * Does not call the inherited onBackPressed; back instead navigates to SelvoNex with the
     * current search type, read when the function runs.
     */
    @Override
    public final void onBackPressed() {
        final class NavigateToSelvoNex extends Lambda implements Function1 {
            NavigateToSelvoNex() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                PoiSearchType.ScreenType.NodeSearch searchType = NodeSearchTopFragment.this.getArgs().input.getSearchType();
                Intrinsics.checkNotNullParameter(searchType, "searchType");
                return new PoiSearchTopDirections.ToSelvoNex(searchType);
            }
        }
        this.sendWithOptions(this, null, new NavigateToSelvoNex());
    }

    /**
     * Takes its direction from the shared NavigationDirections companion rather than
     * PoiSearchTopDirections, passing true as the second argument to createWebView.
     */
    @Override
    public final void openWebView(final WebViewInputArg webViewInputArg) {
        Intrinsics.checkNotNullParameter(webViewInputArg, "input");
        final class NavigateToWebView extends Lambda implements Function1 {
            NavigateToWebView() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                PoiSearchTopDirections.Companion navigation = (PoiSearchTopDirections.Companion) obj;
                Intrinsics.checkNotNullParameter(navigation, "$this$navigate");
                Intrinsics.checkNotNullParameter(webViewInputArg, "input");
                return NavigationDirections.Companion.createWebView(webViewInputArg, true);
            }
        }
        this.sendWithOptions(this, null, new NavigateToWebView());
    }
}
