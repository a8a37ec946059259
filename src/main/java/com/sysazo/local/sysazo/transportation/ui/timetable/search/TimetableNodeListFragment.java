package com.sysazo.local.sysazo.transportation.ui.timetable.search;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.node.RubyNode;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.transportation.TransportationLink;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg;

import java.util.List;

import app.combine.FragmentDialogs;
import app.fragment.result.FragmentValueSender;
import app.timetable.search.NavigateToDirectionListAction;
import app.timetable.search.TimetableDirectionListNavDirectionsAlt;
import app.timetable.search.TimetableNodeListFragmentArgs;
import app.timetable.search.TimetableNodeListFragmentBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the nodes of the link given in the navigation arguments. Picking one opens the direction
 * list of that node, as the timetable top and the bus stop list do.
 */
public final class TimetableNodeListFragment extends TimetableNodeListFragmentBase implements FragmentValueSender {
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(TimetableNodeListFragmentArgs.class), new Function0<Bundle>() {
        @Override
        public final Bundle invoke() {
            Bundle arguments = TimetableNodeListFragment.this.getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + TimetableNodeListFragment.this + " has null arguments");
        }
    });
    public final TimetableDirectionListNavDirectionsAlt.Companion navigationCompanion = TimetableDirectionListNavDirectionsAlt.Companion;

    public final TimetableNodeListFragmentArgs getArgs() {
        return (TimetableNodeListFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public final TransportationLink getInputArg() {
        return getArgs().link;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The subtitle is the link name, as the link list shows the company name.
        FragmentDialogs.setActionBarSubtitle(this, getArgs().link.getName());
    }

    /**
     * The node of a domestic link is opened as a station with its id, name and reading only; the
     * direction list takes its other arguments at their defaults.
     */
    @Override
    public final void onNodeSelected(RubyNode rubyNode) {
        Poi.Node node = new Poi.Node(rubyNode.getName(), rubyNode.ruby, rubyNode.getId(), CountryCode.JAPAN, null, "", NodeType.STATION, null, null, 0x610);
        TimetableDirectionListInputArg input = new TimetableDirectionListInputArg(node, null, true, null, null, false, true, null, true, null, null);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(this, this, null, new NavigateToDirectionListAction(input), 1, null);
    }

    @Override
    public final Object getDirections() {
        return this.navigationCompanion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
