package com.sysazo.local.sysazo.transportation.ui.timetable.search;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;
import com.sysazo.local.sysazo.domainmodel.transportation.node.NodeLink;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import java.util.List;

import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;
import app.map.layer.CommonUtils;
import app.route.LinkSelection;
import app.timetable.search.OriginalRouteEditNavigation;
import app.timetable.search.TimetableDirectionListBaseFragment;
import app.timetable.search.TimetableDirectionListViewModel;
import app.timetable.search.TimetableNavDirections;
import app.timetable.search.TimetableWidgetNavDirections;
import app.timetable.search.WebViewNavigationAction;
import node.BasePoiNode;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the directions of the node given in the navigation arguments. Opened to register a
 * bookmark (the input names the asking screen in navigationId), it sends the chosen link back as a
 * LinkSelection; otherwise a direction opens its timetable.
 */
public final class TimetableDirectionListFragment extends TimetableDirectionListBaseFragment implements FragmentValueSender, FragmentKeyedSender {
    public final TimetableNavDirections.Companion navigationCompanion = TimetableNavDirections.Companion;

    /**
     * The floating original-route card's edit button emits ShowError (with the route-detail
     * analytics), which opens the original route edit screen with the route being created.
     * NavigateBack leaves the screen. ShowRetry has no known target yet.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvent(), this, event -> {
            if (event == TimetableDirectionListViewModel.Event.ShowError.INSTANCE) {
                FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new OriginalRouteEditNavigation(this), 1, null);
            } else if (event == TimetableDirectionListViewModel.Event.NavigateBack.INSTANCE) {
                FragmentKt.findNavController(this).popBackStack();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public final void onDirectionSelected(String key, NodeLink nodeLink, TransportDirectionType transportDirectionType, String directionName) {
        TimetableDirectionListInputArg input = getArgsViewModel().input;
        BasePoiNode node = input.getNode();
        Integer navigationId = input.getNavigationId();
        if (navigationId != null) {
            sendLinkSelection(new LinkSelection.SingleLinkSelection(node, node.getRuby(), nodeLink, directionName, transportDirectionType), navigationId);
            return;
        }
        // In the timetable widget's set-up the chosen line and direction go to the widget setting.
        if (FragmentKt.findNavController(this).getGraph().getId() == R.id.app_widget_nav_graph) {
            final TimetableWidgetSettingParameter parameter = new TimetableWidgetSettingParameter(BaseNode.Companion.create(node.getId(), node.getName()),
                    nodeLink.id, nodeLink.name, transportDirectionType, directionName);
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null,
                    navigate -> new TimetableWidgetNavDirections.ToTimetableWidgetSetting(parameter), 1, null);
            return;
        }
        // Only a Poi node knows its country; a missing country counts as domestic.
        CountryCode country = node instanceof Poi.Node ? ((Poi.Node) node).country : null;
        boolean international = country != null && !CommonUtils.isJapan(country);
        final TimetableDetailInputArg.Normal detailInput = new TimetableDetailInputArg.Normal(node.getId(), node.getName(), node.getRuby(),
                nodeLink.id, nodeLink.name, nodeLink.color, nodeLink.linkType, directionName, transportDirectionType,
                input.getSpecifiedTime(), international, null, null, country, input.getCreatingRoute(),
                input.getCanAddOriginalRouteSection(), "方面一覧画面", input.getOriginalRouteName(), input.getOriginalRouteKey());
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null,
                navigate -> new TimetableNavDirections.ToTimetableDetail(detailInput), 1, null);
    }

    /**
     * A multi-link pair chosen on the arrival node screen while registering a bookmark goes back to
     * the asking screen.
     */
    @Override
    public final void onRouteSectionSelected(LinkSelection.MultiLinkSelection multiLinkSelection) {
        Integer navigationId = getArgsViewModel().input.getNavigationId();
        sendLinkSelection(multiLinkSelection, navigationId);
    }

    @Override
    public final void onDirectTorveRaSelected(final DirectTorveRaInputType inputType) {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null,
                navigate -> new TimetableNavDirections.ToDirectTorveRaList(inputType), 1, null);
    }

    @Override
    public final void onWebViewSelected(WebViewInputArg webViewInputArg) {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null,
                new WebViewNavigationAction((WebViewInputArg.PageInputArg) webViewInputArg), 1, null);
    }

    @Override
    public final void onMultiLinkDetailSelected(final MultiLinkTimetableDetailInput timetableDetailInput) {
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null,
                navigate -> new TimetableNavDirections.ToMultiLinkTimetableDetail(timetableDetailInput), 1, null);
    }

    /**
     * Pops back to the asking screen (inclusive false) and hands it the selection; with no asking
     * screen it goes back one step. The key is the one the bookmark list observes: the simple name
     * of LinkSelection (the selections' own key is its qualified name).
     */
    private void sendLinkSelection(LinkSelection selection, Integer navigationId) {
        String key = FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(LinkSelection.class));
        FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, selection, navigationId, false, key, 0, null);
    }

    @Override
    public final Object getDirections() {
        return this.navigationCompanion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public void sendResult(Fragment fragment, Object obj, Integer num, boolean z, String str) {
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (LinkSelection) obj, num, z, str);
    }

    @Override
    public void sendResultWithKey(Fragment fragment, Object obj, Integer num, String str) {
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, fragment, (LinkSelection) obj, num, str);
    }
}
